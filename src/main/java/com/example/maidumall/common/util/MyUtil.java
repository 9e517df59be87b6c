/*
 * Small UI helpers: enlarging a view's touch area, copying text, formatting a float to two
 * decimals and firing a scan intent. copy and qrCode report to the user through ToastUtil.
 */
package com.example.maidumall.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 杂项工具: 扩大点击区域、复制、金额两位小数、扫一扫
 */
public class MyUtil {

    /** 把 view 的点击区域向四周扩大 dp */
    public static void setTouchDelegate(View view, int dp) {
        View parent = (View) view.getParent();
        // dp is converted to pixels by screen density, so 10 dp at density 3 adds 30 px on each
        // side.
        int size = Math.round(dp * view.getResources().getDisplayMetrics().density);
        // Posted to the parent so the hit rect is read after layout. The view must already have a
        // View parent, and a parent holds only one TouchDelegate, so a later call for a sibling
        // replaces this one.
        parent.post(() -> {
            Rect rect = new Rect();
            view.getHitRect(rect);
            rect.left -= size;
            rect.top -= size;
            rect.right += size;
            rect.bottom += size;
            parent.setTouchDelegate(new TouchDelegate(rect, view));
        });
    }

    /** 复制到剪贴板并提示 */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showShortToast("复制成功");
    }

    /** 保留两位小数, 如 12.5f → "12.50" */
    public static String getFloat(float value) {
        // Float.toString keeps the float's short decimal form. For example, 12.345f becomes
        // "12.345" and rounds to "12.35", rather than using its longer binary expansion.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 扫一扫: 交给能处理扫码 intent 的应用 */
    public static void qrCode(Activity activity) {
        try {
            // No request code is used, so no scan result comes back here. If no app handles the
            // action, the catch shows a toast.
            activity.startActivity(new Intent("com.google.zxing.client.android.SCAN"));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("未找到可扫码的应用");
        }
    }
}
