/*
 * Horizontally scrollable tab bar bound to a ViewPager. setupWithViewPager builds one equal-width
 * TextView per adapter page in an inner strip and colors the current one. redrawIndicator stores
 * the indicator position and offset on the strip, which draws the bar over its children, and then
 * scrolls the tab toward the center.
 */
package com.example.maidumall.order.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 顶部标签栏: 标题取自 ViewPager 的 getPageTitle，标签下方画一条跟随滑动的指示线
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int SELECTED_COLOR = Color.parseColor("#E9333F");
    private static final int NORMAL_COLOR = Color.parseColor("#333333");

    private final TabStrip tabStrip;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the viewport width, so a few weighted tabs still fill
        // the whole bar.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new TabStrip(context);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The pager's adapter must already be set; with no adapter the loop adds no tabs.
     */
    public void setupWithViewPager(ViewPager pager) {
        viewPager = pager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(pager.getCurrentItem());
        redrawIndicator(pager.getCurrentItem(), 0f);
    }

    /**
     * 指示线移到 position 与下一个标签之间 offset 处
     */
    public void redrawIndicator(int position, float offset) {
        tabStrip.position = position;
        tabStrip.offset = offset;
        tabStrip.invalidate();
        // Centers the tab: for example, a bar 400 wide and a tab 100 wide at left 300 scrolls to
        // 300 - 150 = 150. A position with no tab skips the scroll.
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private static class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        int position;
        float offset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            View tab = getChildAt(position);
            if (tab == null) {
                return;
            }
            float left = tab.getLeft();
            float right = tab.getRight();
            View next = getChildAt(position + 1);
            // Interpolates toward the next tab: tab 1 spanning 100..200, tab 2 spanning 200..300
            // and offset 0.5 give 150..250. At the last tab, or with offset 0, the bar stays on
            // the current tab.
            if (next != null && offset > 0) {
                left += (next.getLeft() - left) * offset;
                right += (next.getRight() - right) * offset;
            }
            // The bar covers the middle half of the span, with a quarter inset on each side, and
            // is 2 dp tall at the bottom; with 150..250 it runs from 175 to 225.
            float inset = (right - left) / 4;
            float height = getResources().getDisplayMetrics().density * 2;
            canvas.drawRect(left + inset, getHeight() - height, right - inset, getHeight(), paint);
        }
    }
}
