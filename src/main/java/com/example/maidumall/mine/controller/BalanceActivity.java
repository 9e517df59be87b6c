/*
 * Simple page titled 余额 that shows the userMoney string extra with a ¥ prefix; the back icon
 * closes it.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 余额页，显示我的页面传入的余额 userMoney
 */
public class BalanceActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_simple_page;
    }

    /**
     * If userMoney is missing, getStringExtra returns null and string concatenation shows "¥null".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.simple_title_tv)).setText("余额");
        findViewById(R.id.simple_back_iv).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.simple_content_tv)).setText("¥" + getIntent().getStringExtra("userMoney"));
    }
}
