/*
 * A FrameLayout that holds one centred ProgressBar spinner. start and stop only switch the whole
 * view between VISIBLE and GONE.
 */
package com.example.maidumall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 页面加载中的转圈视图: start() 显示, stop() 隐藏
 */
public class ActivityLoadView extends FrameLayout {

    public ActivityLoadView(Context context) {
        this(context, null);
    }

    public ActivityLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        // GONE rather than INVISIBLE, so the view takes up no layout space while it is hidden.
        setVisibility(GONE);
    }
}
