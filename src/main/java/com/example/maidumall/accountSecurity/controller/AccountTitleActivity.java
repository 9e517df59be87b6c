/*
 * Subclasses supply only the title's string resource. The shared layout, the title text and the
 * back button that closes the screen are set up here.
 */
package com.example.maidumall.accountSecurity.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 只有标题和返回键的账户页面
 */
public abstract class AccountTitleActivity extends BaseActivity {

    /**
     * Must be a string resource id, since it is passed to TextView.setText(int).
     */
    protected abstract int titleRes();

    @Override
    public int bindLayout() {
        return R.layout.activity_account_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = findViewById(R.id.account_title_tv);
        title.setText(titleRes());
        findViewById(R.id.account_title_back).setOnClickListener(v -> finish());
    }
}
