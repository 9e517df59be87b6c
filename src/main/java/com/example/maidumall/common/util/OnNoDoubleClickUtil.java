/*
 * A click listener base class that calls onOverClick only when at least one second has passed
 * since this instance's last accepted click. Each instance keeps its own time, and the initial 0
 * lets the first click through.
 */
package com.example.maidumall.common.util;

import android.view.View;

/**
 * 防双击的点击监听: 两次点击间隔不足 1 秒时忽略
 */
public abstract class OnNoDoubleClickUtil implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onOverClick(v);
        }
    }

    public abstract void onOverClick(View v);
}
