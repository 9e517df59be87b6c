/*
 * Fills the simple-page layout returned by bindLayout with a review title and a back icon that
 * finishes the activity, so the title and back view ids it looks up must exist in that layout.
 */
package com.example.maidumall.remark.controller;

import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;

/**
 * 商品评价页，传入商品 product_id
 */
public class GoodsRemarkActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.simple_title_tv)).setText("商品评价");
        findViewById(R.id.simple_back_iv).setOnClickListener(v -> finish());
    }
}
