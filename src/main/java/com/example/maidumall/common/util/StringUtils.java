/*
 * Text helpers for empty checks, two-decimal rounding, shrinking part of a price or count with
 * RelativeSizeSpan, and counting or joining the non-empty strings of an array.
 */
package com.example.maidumall.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文字工具: 空判断、金额四舍五入与字号、数组中非空项
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /** 四舍五入保留两位小数 */
    public static String halfAdjust(double num) {
        // BigDecimal.valueOf goes through the double's decimal string, so 2.675 rounds half up to
        // "2.68" and 3 becomes "3.00".
        return BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 金额小数部分缩小显示 */
    public static CharSequence changTVsize(String value) {
        return changTVsize(value, 0.7f);
    }

    /** 金额小数部分按 size 比例显示 */
    public static CharSequence changTVsize(String value, float size) {
        SpannableString span = new SpannableString(value);
        int dot = value.indexOf('.');
        if (dot >= 0) {
            // The span runs from the dot to the end, so in "12.50" the part ".50" is shrunk. Text
            // without a dot is returned unstyled.
            span.setSpan(new RelativeSizeSpan(size), dot, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 最后一个字缩小显示, 如 "3张" 的 "张" */
    public static CharSequence changeLastSize(String value) {
        SpannableString span = new SpannableString(value);
        if (value.length() > 0) {
            // Empty text gets no span because there is no last character.
            span.setSpan(new RelativeSizeSpan(0.6f), value.length() - 1, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 数组中非空项的个数 */
    public static int arrayUnEmptyLength(String[] array) {
        int count = 0;
        if (array != null) {
            for (String s : array) {
                if (!TextUtils.isEmpty(s)) {
                    count++;
                }
            }
        }
        return count;
    }

    /** 数组中非空项用 "," 连接 */
    public static String arrayUnEmptyString(String[] array) {
        StringBuilder sb = new StringBuilder();
        if (array != null) {
            for (String s : array) {
                if (!TextUtils.isEmpty(s)) {
                    // The separator goes only between kept items. {"a", "", null, "b"} gives
                    // "a,b", and arrayUnEmptyLength gives 2 for the same array.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(s);
                }
            }
        }
        return sb.toString();
    }
}
