/*
 * Converts dp to pixels and turns amounts into short text with at most two decimals.
 */
package com.example.maidumall.utils;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 尺寸换算与金额文字
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /** 金额文字: 最多两位小数, 去掉末尾的 0 ("12.50" → "12.5", "10.00" → "10"); 不是数字时原样返回 */
    public static String setTxtStr(String money) {
        if (TextUtils.isEmpty(money)) {
            return "";
        }
        try {
            return format(new BigDecimal(money.trim()));
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /** 同 setTxtStr, 整数不带小数点 */
    public static String setMoneyD(double money) {
        return format(BigDecimal.valueOf(money));
    }

    private static String format(BigDecimal value) {
        // Rounds HALF_UP and then strips zeros: 12.345 becomes 12.35, and 100 becomes 1E+2, which
        // toPlainString prints as 100.
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        if (scaled.signum() == 0) {
            return "0";
        }
        return scaled.toPlainString();
    }
}
