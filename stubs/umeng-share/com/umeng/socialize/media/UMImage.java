// Small stand-in for Umeng U-Share (com.umeng.socialize), written from its callers.
package com.umeng.socialize.media;

import android.content.Context;

/** 分享用的图片：网络地址或本地资源 */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }
}
