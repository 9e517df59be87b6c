/*
 * Throttles clicks app-wide with one static timestamp, so an accepted click anywhere blocks others
 * within the interval.
 */
package com.example.maidumall.common.util;

/**
 * 防止重复点击
 */
public class OnClickUtil {
    private static final long DEFAULT_INTERVAL = 500;
    private static long lastClickTime = 0;

    /** 距上次点击不足 500ms 时返回 true */
    public static boolean isTooFast() {
        return isTooFast(DEFAULT_INTERVAL);
    }

    /** 距上次点击不足 ms 毫秒时返回 true */
    public static synchronized boolean isTooFast(long ms) {
        long now = System.currentTimeMillis();
        // A rejected call leaves lastClickTime unchanged. After an accepted click at 1000 ms, a
        // call at 1300 is refused and one at 1500 passes.
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
