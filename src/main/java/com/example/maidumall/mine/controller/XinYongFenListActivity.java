/*
 * Simple page titled 信用分 that shows the credit string extra after the label; the back icon closes
 * it.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 信用分页，显示传入的当前信用分 credit
 */
public class XinYongFenListActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_simple_page;
    }

    /**
     * If credit is missing, getStringExtra returns null and the text ends with "null".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.simple_title_tv)).setText("信用分");
        findViewById(R.id.simple_back_iv).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.simple_content_tv)).setText("当前信用分：" + getIntent().getStringExtra("credit"));
    }
}
