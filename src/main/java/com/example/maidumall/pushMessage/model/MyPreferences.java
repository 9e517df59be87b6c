package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用偏好: 是否已同意隐私协议
 */
public class MyPreferences {

    private static final String NAME = "my_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_agreement";
    private static MyPreferences instance;
    private final SharedPreferences preferences;

    private MyPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    public boolean hasAgreePrivacyAgreement() {
        return preferences.getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setAgreePrivacyAgreement(boolean agree) {
        preferences.edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }
}
