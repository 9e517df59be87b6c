/*
 * Static formatting helpers for display text that share no state. They reshape server timestamps
 * and round prices through StringUtils. They also subtract a share reward from a price with a
 * floor of 1, and build strikethrough, HTML and masked-phone strings.
 */
package com.example.maidumall.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;

import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.StringUtils;

import java.math.BigDecimal;

public class TimeTvUtils {

    // 拼接时间
    public static String splitTime(String time) {
        // Input must look like "yyyy-MM-dd HH:mm…" with one space between date and time, so
        // "yyyy-MM-dd HH:mm:ss" becomes "MM/dd HH:mm". A value with no space has no split[1] and
        // throws. Null or empty input logs and returns an empty string.
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            String[] oneSplit = split[0].split("-");
            String[] secondSplit = split[1].split(":");

            return oneSplit[1] + "/" + oneSplit[2] + " " + secondSplit[0] + ":" + secondSplit[1];
        } else
            LogUtils.d("splitTimeERROR", "time = null");
        return "";
    }

    // 横线拼接
    public static String horizontalTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            String[] oneSplit = split[0].split("-");
            String[] secondSplit = split[1].split(":");

            // Same parsing as splitTime, but month and day stay joined by a hyphen, giving "MM-dd
            // HH:mm".
            return oneSplit[1] + "-" + oneSplit[2] + " " + secondSplit[0] + ":" + secondSplit[1];
        } else
            LogUtils.d("splitTimeERROR", "time = null");
        return "";
    }

    // 拼接时间 详细
    public static String splitYearTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            String[] oneSplit = split[0].split("-");
            String[] secondSplit = split[1].split(":");

            // Keeps every field, with two spaces between date and time; seconds are read here, so
            // the time part needs three colon-separated fields.
            return oneSplit[0] + "-" + oneSplit[1] + "-" + oneSplit[2] + "  " + secondSplit[0] + ":" + secondSplit[1] + ":" + secondSplit[2];
        } else
            LogUtils.d("splitTimeERROR", "time = null");
        return "";
    }

    // 拼接时间 年月日
    public static String yearMonthDay(String time) {
        if (!TextUtils.isEmpty(time)) {
            String[] split = time.split(" ");
            String[] oneSplit = split[0].split("-");
            String[] secondSplit = split[1].split(":");

            // Emits year, month and day each followed by its Chinese marker, then HH:mm.
            return oneSplit[0] + "年" + oneSplit[1] + "月" + oneSplit[2] + "日 " + secondSplit[0] + ":" + secondSplit[1];
        } else
            LogUtils.d("splitTimeERROR", "time = null");
        return "";
    }


    public static CharSequence setDecimal(double num) {
        // Values strictly between 0 and 1, such as 0.5, skip rounding and come back as the plain
        // text "0.5". Zero, negatives and values of 1 or more go through StringUtils.halfAdjust
        // and then changTVsize.
        if (0 < num && num < 1) {
            return String.valueOf(num);
        }

        String half = StringUtils.halfAdjust(num);
        if (!TextUtils.isEmpty(half)) {
            CharSequence charSequence = StringUtils.changTVsize(half);
            return charSequence;
        }

        return "";
    }

    public static CharSequence setDecimal(String num) {
        // Non-numeric text makes parseDouble throw NumberFormatException, and null throws
        // NullPointerException.
        double numDouble = Double.parseDouble(num);
        if (0 < numDouble && numDouble < 1) {
            return String.valueOf(numDouble);
        }
        String half = StringUtils.halfAdjust(numDouble);
        if (!TextUtils.isEmpty(half)) {
            CharSequence charSequence = StringUtils.changTVsize(half);
            return charSequence;
        }
        return "";
    }

    public static CharSequence setDecimal(float num) {
        if (0 < num && num < 1) {
            return String.valueOf(num);
        }

        String half = StringUtils.halfAdjust(num);
        if (!TextUtils.isEmpty(half)) {
            CharSequence charSequence = StringUtils.changTVsize(half);
            return charSequence;
        }

        return "";
    }

    public static CharSequence setDecimal(String num, float size) {
        // Parses as float, so float precision applies; size is passed on to the changTVsize
        // overload that takes a size.
        float numDouble = Float.parseFloat(num);
        if (0 < numDouble && numDouble < 1) {
            return String.valueOf(numDouble);
        }
        String half = StringUtils.halfAdjust(Float.parseFloat(num));
        if (!TextUtils.isEmpty(half)) {
            CharSequence charSequence = StringUtils.changTVsize(half, size);
            return charSequence;
        }
        return "";
    }


    /**
     * 最低价减去分享礼，结果不大于1时返回1
     */
    public static String minPrice(String price, String share) {
        // BigDecimal keeps the string's exact decimals: "10.50" minus "2" gives "8.50". "3" minus
        // "2.5" gives 0.5, which is at most 1, so "1" is returned.
        BigDecimal minSell = new BigDecimal(price);
        BigDecimal shareMoney = new BigDecimal(share);
        minSell = minSell.subtract(shareMoney);
        if (Float.parseFloat(String.valueOf(minSell)) <= 1)
            return "1";
        return String.valueOf(minSell);
    }

    public static String minPrice(float price, String share) {
        // The float is widened to double and BigDecimal keeps that binary value exactly, so the
        // returned text can carry many more digits than the float literal shows.
        BigDecimal minSell = new BigDecimal(price);
        BigDecimal shareMoney = new BigDecimal(share);
        minSell = minSell.subtract(shareMoney);
        if (Float.parseFloat(String.valueOf(minSell)) <= 1)
            return "1";

        return String.valueOf(minSell);
    }


    public static SpannableString contentLine(String text) { // 加中划线
        SpannableString content = new SpannableString(text);
        content.setSpan(new StrikethroughSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return content;
    }


    public static String zhuanMai(String realName) {
        // HTML fragment with realName in grey #595959 followed by the word 专卖 in near-black
        // #111111.
        return "<font color = \"#595959\">" + realName + "</font><font color = \"#111111\"> 专卖</font>";
    }

    public static String setTelephoneMiddleNum(String phoneNmuber) {// 设置手机号中间四位为*
        // Replaces the middle four digits of each 11-digit run, so "12345678901" becomes
        // "123****8901"; text with no such run is returned unchanged.
        return phoneNmuber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }
}
