/*
 * Reuses AccountTitleActivity's layout and back button, supplying only the home_change_binding
 * title.
 */
package com.example.maidumall.accountSecurity.controller;

import com.example.maidumall.R;

/**
 * 更换手机号
 */
public class ChangeBinding1Activity extends AccountTitleActivity {

    @Override
    protected int titleRes() {
        return R.string.home_change_binding;
    }
}
