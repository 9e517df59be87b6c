/*
 * Stores and reads string values in one private SharedPreferences file, opened through the
 * application instance so that callers need no Context.
 */
package com.example.maidumall.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.maidumall.GlobalApp;

/**
 * 保存少量文字 (SharedPreferences)
 */
public class SharePreUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return GlobalApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringData(String key, String value) {
        // apply() writes to disk in the background, but getStringData sees the new value at once.
        sp().edit().putString(key, value).apply();
    }

    public static String getStringData(String key) {
        // A key that was never saved yields the empty string.
        return sp().getString(key, "");
    }
}
