/*
 * Formats a millisecond duration as a fixed-width clock string, with a day count in front once it
 * reaches a full day.
 */
package com.example.maidumall.common.util;

import java.util.Locale;

/**
 * 时间格式
 */
public class TimeUtil {

    /** 毫秒转为 "HH:mm:ss", 超过一天时前面加 "x天" */
    public static String formatTime(long ms) {
        long totalSeconds = ms / 1000;
        long days = totalSeconds / 86400;
        // Hours are taken after whole days are removed, so they stay below 24. For example,
        // 90061000 ms gives "1天01:01:01".
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        // A fixed locale keeps the digits and padding independent of the device's language
        // settings.
        String hms = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + hms : hms;
    }
}
