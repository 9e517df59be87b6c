/*
 * Reuses AccountTitleActivity's layout and back button, supplying only the home_user_log_out
 * title.
 */
package com.example.maidumall.accountSecurity.controller;

import com.example.maidumall.R;

/**
 * 注销账号
 */
public class UserLogOutActivity extends AccountTitleActivity {

    @Override
    protected int titleRes() {
        return R.string.home_user_log_out;
    }
}
