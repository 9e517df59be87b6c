/*
 * Writes messages to logcat at error level under the fixed tag MyLog; a null message is logged as
 * the text "null".
 */
package com.example.maidumall.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class MyLogUtils {
    private static final String TAG = "MyLog";

    public static void Log_e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
