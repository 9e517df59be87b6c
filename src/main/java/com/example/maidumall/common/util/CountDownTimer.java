/*
 * Runs a countdown on the main thread against SystemClock.elapsedRealtime. start fixes an end time
 * and posts the tick runnable. Each run recomputes the remaining time, reports it through onTick
 * and posts itself again, and calls onFinish once no time is left. cancel sets a flag and removes
 * the pending tick. start clears both, so the timer can be restarted.
 */
package com.example.maidumall.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 倒计时: 每 interval 毫秒回调一次 onTick(剩余毫秒), 结束时回调 onFinish; 可 cancel 后再 start
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countdownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long stopTimeInFuture;
    private boolean cancelled = false;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            // The remaining time is recomputed from the end time, so late runs do not add up to
            // drift.
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            // Example: 2500 ms with a 1000 ms interval reports about 2500, 1500 and 500. The last
            // wait is only 500 ms, and then onFinish runs.
            handler.postDelayed(this, Math.min(left, countdownInterval));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public synchronized CountDownTimer start() {
        cancelled = false;
        // Removing any pending tick stops a restart from running two chains at once.
        handler.removeCallbacks(tick);
        // A zero or negative duration calls onFinish at once, synchronously and with no onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public synchronized void cancel() {
        // Removing the callback alone would not stop a run that has already started. The flag
        // makes that run return without posting again.
        cancelled = true;
        handler.removeCallbacks(tick);
    }
}
