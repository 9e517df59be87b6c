/*
 * Reports each scroll of this WebView to one listener as exactly one of three events: reached the
 * bottom, at the top, or somewhere in between.
 */
package com.example.maidumall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 可监听滚动到顶部、底部的 WebView
 */
public class McWebView extends WebView {
    private OnScrollChangeListener listener;

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public McWebView(Context context) {
        super(context);
    }

    public McWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public McWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        // 内容高度按缩放比例换算成像素
        float contentHeight = getContentHeight() * getScale();
        // A 1 px tolerance absorbs rounding. The bottom is checked first, so a page shorter than
        // the view reports onPageEnd even at scroll 0.
        if (contentHeight - (getHeight() + getScrollY()) <= 1) {
            listener.onPageEnd(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            listener.onPageTop(l, t, oldl, oldt);
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
