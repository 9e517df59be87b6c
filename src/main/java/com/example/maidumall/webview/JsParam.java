/*
 * Holds two ids that have getters only; either may be null when it was not supplied.
 */
package com.example.maidumall.webview;

/**
 * 网页调用 jsCallAndroid 传来的参数，二选一
 */
public class JsParam {
    private String extendId;
    private String brandId;

    public String getExtendId() {
        return extendId;
    }

    public String getBrandId() {
        return brandId;
    }
}
