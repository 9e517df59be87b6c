/*
 * Stores whether the user has agreed to the privacy agreement in a private SharedPreferences file.
 * Access goes through a synchronized singleton that is rebuilt whenever the application context
 * changes.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用偏好: 是否已同意隐私协议
 */
public class MyPreferences {

    private static final String NAME = "my_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    /**
     * Replaced whenever getInstance receives a context whose application context differs from the
     * stored one.
     */
    private static MyPreferences instance;
    private final SharedPreferences preferences;
    private final Context app;

    private MyPreferences(Context context) {
        // Only the application context is kept, so the static instance never holds on to an
        // activity passed in as the context.
        app = context.getApplicationContext();
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MyPreferences getInstance(Context context) {
        // 每个 Application 一份 (测试中应用会重建)
        if (instance == null || instance.app != context.getApplicationContext()) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    public boolean hasAgreePrivacyAgreement() {
        // Returns false until setAgreePrivacyAgreement has stored a value.
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        // apply updates the in-memory values immediately and writes to disk in the background, so
        // the next read already sees the new value.
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
