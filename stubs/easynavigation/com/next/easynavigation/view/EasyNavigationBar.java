// Small stand-in for EasyNavigation (com.next.easynavigation), written from its callers.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs, one per icon, each with a red message point at the icon's top right.
 * Set it up with the fluent setters, then build(). The callers give icons only (no titles) and no
 * ViewPager, so the text and scrolling settings have nothing to act on.
 */
public class EasyNavigationBar extends LinearLayout {
    private int[] mNormalIconItems = {};
    private int mIconSize;
    private int mNavigationHeight;
    private ImageView.ScaleType mScaleType;
    private int mMsgPointTextSize;
    private int mMsgPointSize;
    private OnTabClickListener mOnTabClickListener;
    private OnTabLoadListener mOnTabLoadListener;
    private int mSelectedIndex;
    private final List<TextView> mMsgPoints = new ArrayList<>();

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultSetting();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Back to the default sizes (icon 22dp, bar 60dp, point 18dp with 11sp text). */
    public EasyNavigationBar defaultSetting() {
        mNormalIconItems = new int[]{};
        mIconSize = 22;
        mNavigationHeight = 60;
        mScaleType = ImageView.ScaleType.CENTER_INSIDE;
        mMsgPointTextSize = 11;
        mMsgPointSize = 18;
        mSelectedIndex = 0;
        return this;
    }

    /** Drawable ids of the tab icons; one tab per icon. */
    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIconItems = normalIconItems;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar iconSize(int iconSize) {
        mIconSize = iconSize;
        return this;
    }

    // Text settings: they style tab titles, which callers do not give.
    public EasyNavigationBar tabTextSize(int tabTextSize) {
        return this;
    }

    public EasyNavigationBar tabTextTop(int tabTextTop) {
        return this;
    }

    public EasyNavigationBar textSizeType(int textSizeType) {
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        return this;
    }

    /** In dp. */
    public EasyNavigationBar navigationHeight(int navigationHeight) {
        mNavigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar scaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /** Swiping of a bound ViewPager; no pager is bound here. */
    public EasyNavigationBar canScroll(boolean canScroll) {
        return this;
    }

    /** In sp. */
    public EasyNavigationBar msgPointTextSize(int msgPointTextSize) {
        mMsgPointTextSize = msgPointTextSize;
        return this;
    }

    /** In dp. */
    public EasyNavigationBar msgPointSize(int msgPointSize) {
        mMsgPointSize = msgPointSize;
        return this;
    }

    /** 0 is the plain row, the only mode used. */
    public EasyNavigationBar mode(int mode) {
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener onTabLoadListener) {
        mOnTabLoadListener = onTabLoadListener;
        return this;
    }

    /** Builds the tabs from the settings, then tells the load listener. */
    public void build() {
        removeAllViews();
        mMsgPoints.clear();
        setOrientation(HORIZONTAL);
        int iconSize = dp(mIconSize);
        for (int i = 0; i < mNormalIconItems.length; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(mScaleType);
            icon.setImageResource(mNormalIconItems[i]);
            tab.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));

            TextView point = new TextView(getContext());
            point.setTextColor(Color.WHITE);
            point.setTextSize(TypedValue.COMPLEX_UNIT_SP, mMsgPointTextSize);
            point.setGravity(Gravity.CENTER);
            point.setIncludeFontPadding(false);
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.parseColor("#FF3B30"));
            red.setCornerRadius(dp(mMsgPointSize) / 2f);
            point.setBackground(red);
            point.setMinWidth(dp(mMsgPointSize));
            point.setPadding(dp(3), 0, dp(3), 0);
            point.setTranslationX(iconSize / 2f);
            point.setTranslationY(-iconSize / 2f);
            point.setVisibility(GONE);
            tab.addView(point, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    dp(mMsgPointSize), Gravity.CENTER));
            mMsgPoints.add(point);

            tab.setOnClickListener(v -> onTabClick(v, position));
            addView(tab, new LayoutParams(0, dp(mNavigationHeight), 1f));
        }
        if (mOnTabLoadListener != null) {
            mOnTabLoadListener.onTabLoadCompleteEvent();
        }
    }

    // A listener returning true from onTabSelectEvent keeps the current tab selected.
    private void onTabClick(View view, int position) {
        if (position == mSelectedIndex) {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabReSelectEvent(view, position);
            }
            return;
        }
        if (mOnTabClickListener == null || !mOnTabClickListener.onTabSelectEvent(view, position)) {
            mSelectedIndex = position;
        }
    }

    /** Shows count on the tab's point (99+ above 99); 0 or less hides it. */
    public void setMsgPointCount(int position, int count) {
        TextView point = mMsgPoints.get(position);
        if (count <= 0) {
            point.setVisibility(GONE);
        } else {
            point.setText(count > 99 ? "99+" : String.valueOf(count));
            point.setVisibility(VISIBLE);
        }
    }

    public interface OnTabClickListener {
        /** Return true to keep the current tab selected. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }
}
