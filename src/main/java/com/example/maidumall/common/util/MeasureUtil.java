/*
 * Reads the screen width in pixels from the resources' current display metrics.
 */
package com.example.maidumall.common.util;

import android.content.Context;

/**
 * 屏幕测量
 */
public class MeasureUtil {

    /** 屏幕宽度 (px) */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
