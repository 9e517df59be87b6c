/*
 * Reuses AccountTitleActivity's layout and back button, supplying only the home_real_name title.
 */
package com.example.maidumall.accountSecurity.controller;

import com.example.maidumall.R;

/**
 * 实名认证
 */
public class RealNameActivity extends AccountTitleActivity {

    @Override
    protected int titleRes() {
        return R.string.home_real_name;
    }
}
