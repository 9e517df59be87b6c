// Small stand-in for Umeng U-Share (com.umeng.socialize), written from its callers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
