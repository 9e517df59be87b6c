/*
 * Simple page titled 关于商城 whose back icon closes it.
 */
package com.example.maidumall.mine.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 商家/关于商城页
 */
public class BusinessActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_simple_page;
    }

    /**
     * Only the title and back button are set; the content text of the shared layout stays as the
     * layout defines it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.simple_title_tv)).setText("关于商城");
        findViewById(R.id.simple_back_iv).setOnClickListener(v -> finish());
    }
}
