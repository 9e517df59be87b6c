/*
 * Smooth-scrolls a RecyclerView so the target item lines up with the list's start edge, both
 * horizontally and vertically, instead of scrolling only as far as needed to show it.
 */
package com.example.maidumall.widget.scrollrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动，目标条目停在列表开头
 */
public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
