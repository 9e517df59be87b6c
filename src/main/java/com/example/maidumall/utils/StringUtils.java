/*
 * Formats money strings to two decimal places with half-up rounding through BigDecimal. Both
 * formatters share one parser and hand back input they cannot parse unchanged, with null turned
 * into an empty string.
 */
package com.example.maidumall.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额保留两位小数
 */
public class StringUtils {

    /** 保留两位小数, 如 "12.5" → "12.50"; 不是数字时原样返回 */
    public static String getTwoDecimal(String num) {
        BigDecimal value = parse(num);
        // Example: "3.456" rounds to "3.46" and "12.5" pads to "12.50"; toPlainString keeps the
        // output free of exponent forms such as 1E+2.
        return value == null ? (num == null ? "" : num) : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 最多两位小数, 去掉末尾的 0, 如 "12.50" → "12.5" */
    public static String getTwoDecimal2(String num) {
        BigDecimal value = parse(num);
        if (value == null) {
            return num == null ? "" : num;
        }
        // Example: "2.005" rounds to 2.01 and "3.10" strips to 3.1.
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Any value that rounds to zero, such as "0.00" or "-0.001", is returned as "0".
        return scaled.signum() == 0 ? "0" : scaled.toPlainString();
    }

    private static BigDecimal parse(String num) {
        if (TextUtils.isEmpty(num)) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed first. Text that BigDecimal rejects makes the
            // caller fall back to the raw input.
            return new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
