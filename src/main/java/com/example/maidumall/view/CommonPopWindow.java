/*
 * Wraps a focusable PopupWindow that is configured through a fluent Builder. build inflates the
 * layout and applies the size, background and animation, then passes the popup and its content
 * view to the ViewClickListener so the caller can wire up child views. Each show method first dims
 * the host Activity window when dimming is enabled. Builder.onDismiss is registered as the dismiss
 * listener and restores full opacity. The Builder keeps the context and the last built window, so
 * calling build again changes which popup onDismiss acts on.
 */
package com.example.maidumall.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装: Builder 设置布局、尺寸、动画、背景变暗, build 时把内容 View 交给 ViewClickListener。
 * 背景变暗在 Builder.onDismiss() 中恢复。
 */
public class CommonPopWindow {

    public interface ViewClickListener {
        void getChildView(PopupWindow popupWindow, View view, int layoutResId);
    }

    private final PopupWindow popupWindow;
    private final Builder builder;

    private CommonPopWindow(Builder builder, Context context) {
        this.builder = builder;
        View contentView = LayoutInflater.from(context).inflate(builder.layoutResId, null);
        // The last argument makes the popup focusable. Together with setOutsideTouchable, this
        // means a tap outside dismisses it.
        popupWindow = new PopupWindow(contentView, builder.width, builder.height, true);
        popupWindow.setOutsideTouchable(true);
        if (builder.background != null) {
            popupWindow.setBackgroundDrawable(builder.background);
        }
        // 0 means no style was set, so the platform's default animation stays.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Every dismissal, including one from an outside tap, goes through Builder.onDismiss,
        // which undoes the dimming.
        popupWindow.setOnDismissListener(builder::onDismiss);
        if (builder.listener != null) {
            // This runs before the popup is ever shown, so click handlers are in place on first
            // display; the listener also receives the popup so it can dismiss it.
            builder.listener.getChildView(popupWindow, contentView, builder.layoutResId);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public CommonPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        builder.darken();
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** 显示在 anchor 下方 */
    public CommonPopWindow showAsDown(View anchor) {
        builder.darken();
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    /** 从屏幕底部弹出 */
    public CommonPopWindow showAsBottom(View parent) {
        return showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** 显示在 anchor 上方, 左边对齐 */
    public CommonPopWindow showAsUp(View anchor, Activity activity) {
        View content = popupWindow.getContentView();
        // The content is measured no wider than the anchor and with unbounded height, so its
        // height is known before it is shown.
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // An explicit height from setSize wins. WRAP_CONTENT and MATCH_PARENT are negative, so for
        // them the measured height is used instead. Example: an anchor top at y 800 with a
        // measured height of 300 puts the popup's top at 500.
        int height = popupWindow.getHeight() > 0 ? popupWindow.getHeight() : content.getMeasuredHeight();
        // With NO_GRAVITY, x and y are absolute screen coordinates.
        return showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, location[0], location[1] - height);
    }

    public static class Builder {
        private int layoutResId;
        private ViewClickListener listener;
        private Drawable background;
        /**
         * 1 leaves the window as it is; lower values make the Activity window more transparent
         * while the popup shows, but only when backgroundDark is true.
         */
        private float backgroundAlpha = 1f;
        private boolean backgroundDark = false;
        private int animationStyle;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * This is filled in by build and used only for changing the window alpha.
         */
        private Context context;
        private CommonPopWindow window;

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setViewOnClickListener(ViewClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable background) {
            this.background = background;
            return this;
        }

        /** 弹出时 Activity 背景的透明度 (0.0-1.0), 需 setBackgroundDarkEnable(true) */
        public Builder setBackgroundAlpha(float alpha) {
            this.backgroundAlpha = alpha;
            return this;
        }

        public Builder setBackgroundDarkEnable(boolean dark) {
            this.backgroundDark = dark;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CommonPopWindow build(Context context) {
            this.context = context;
            window = new CommonPopWindow(this, context);
            return window;
        }

        /** 关闭弹窗并恢复背景 */
        public void onDismiss() {
            // The isShowing guard lets this work both as the dismiss callback, when the popup is
            // already closed, and as a direct close call.
            if (window != null && window.popupWindow.isShowing()) {
                window.popupWindow.dismiss();
            }
            if (backgroundDark) {
                // This restores full opacity, not whatever alpha the window had before.
                setWindowAlpha(1f);
            }
        }

        private void darken() {
            if (backgroundDark) {
                setWindowAlpha(backgroundAlpha);
            }
        }

        private void setWindowAlpha(float alpha) {
            // A context that is not an Activity has no window here, so dimming is skipped.
            if (context instanceof Activity) {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                // The attributes have to be set back on the window for the change to take effect.
                lp.alpha = alpha;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        }
    }
}
