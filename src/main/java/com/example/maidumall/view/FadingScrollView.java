/*
 * Fades a chosen view in as the content scrolls and reports scrolling and stopping to one
 * listener. Each scroll change sets the view's alpha, forwards the scroll, and reports
 * onScrollStop(false). It then restarts a 100 ms timer whose Runnable reports onScrollStop(true),
 * so "stopped" fires once scrolling has been quiet that long.
 */
package com.example.maidumall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 滚动时渐显标题栏的 NestedScrollView, 滚动和停止通过 ScrollViewListener 回调
 */
public class FadingScrollView extends NestedScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldX, int oldY);

        void onScrollStop(boolean isStop);
    }

    private static final int STOP_DELAY = 100;
    private ScrollViewListener scrollViewListener;
    /**
     * When this is null, no fading happens.
     */
    private View fadingView;
    /**
     * This is optional; when it is null or not yet laid out, the fading view's own height is used.
     */
    private View fadingHeightView;
    private final Runnable stopCheck = () -> {
        if (scrollViewListener != null) {
            scrollViewListener.onScrollStop(true);
        }
    };

    public FadingScrollView(Context context) {
        super(context);
    }

    public FadingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    /** 随滚动渐显的 View */
    public void setFadingView(View view) {
        this.fadingView = view;
    }

    /** 渐显完成所需的滚动距离取这个 View 的高度 */
    public void setFadingHeightView(View view) {
        this.fadingHeightView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (fadingView != null) {
            int height = fadingHeightView != null && fadingHeightView.getHeight() > 0
                    ? fadingHeightView.getHeight() : fadingView.getHeight();
            // Alpha is the scroll offset divided by the fade height, clamped to 0..1, and a
            // negative offset counts as 0. Example: with height 200, t 50 gives 0.25 and t 400
            // gives 1; a zero height shows the view fully.
            fadingView.setAlpha(height > 0 ? Math.min(1f, Math.max(0, t) / (float) height) : 1f);
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
            scrollViewListener.onScrollStop(false);
        }
        // Removing the pending check before posting it again debounces it, so only the timer from
        // the last scroll event fires.
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY);
    }
}
