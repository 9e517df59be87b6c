/*
 * Scrolls the list by 2 px about every 16 ms while running is true, so its items move upward.
 * start and stop set the flag and manage the single posted Runnable, and detaching from the window
 * stops it.
 */
package com.example.maidumall.widget.scrollrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动向上滚动的列表 (中奖记录)，start() 开始、stop() 停止
 */
public class ScrollRecyclerView extends RecyclerView {
    // 每次滚动的像素和间隔
    private static final int STEP = 2;
    private static final long INTERVAL = 16;
    private boolean running;

    /**
     * The task posts itself again on every tick and stops once running turns false.
     */
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                scrollBy(0, STEP);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public ScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void start() {
        if (running) {
            // Any pending tick is cleared first, so two loops never run at once.
            stop();
        }
        running = true;
        postDelayed(scrollTask, INTERVAL);
    }

    public void stop() {
        running = false;
        removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Posting stops when the view leaves the window, so the queued Runnable no longer keeps
        // scrolling it.
        stop();
        super.onDetachedFromWindow();
    }
}
