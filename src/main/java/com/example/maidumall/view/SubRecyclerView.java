/*
 * Keeps scrolling parents from taking over touch gestures that start on this list.
 */
package com.example.maidumall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在可滚动父布局中的 RecyclerView: 按下时不让父布局拦截触摸
 */
public class SubRecyclerView extends RecyclerView {

    public SubRecyclerView(Context context) {
        super(context);
    }

    public SubRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SubRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs only on ACTION_DOWN. The request then lasts for that gesture and is cleared
        // when the gesture ends, so each new touch sets it again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
