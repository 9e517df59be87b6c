// Small stand-in for Umeng U-Share (com.umeng.socialize), written from its callers.
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }
}
