/*
 * Reuses the generic goods page layout, sets its title and back button and hides the refresh view.
 * Nothing in this class loads items.
 */
package com.example.maidumall.goods.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 我的收藏
 */
public class CollectedListActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.page_title_tv)).setText("我的收藏");
        findViewById(R.id.page_back_iv).setOnClickListener(v -> finish());
        // GONE hides the refresh view and takes away its space as well.
        findViewById(R.id.page_refresh).setVisibility(View.GONE);
    }
}
