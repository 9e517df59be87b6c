/*
 * Shows short or long toasts through the application instance, optionally centered, from any
 * thread. Empty messages and an unset application are ignored, and calls from other threads are
 * posted to the main thread.
 */
package com.example.maidumall.common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.example.maidumall.GlobalApp;

/**
 * Toast 工具, 空文字不提示
 */
public class ToastUtil {
    /**
     * Bound to the main looper, so toasts requested from background threads run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShortToastCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showLongToastCenter(String msg) {
        show(msg, Toast.LENGTH_LONG, true);
    }

    private static void show(String msg, int duration, boolean center) {
        if (TextUtils.isEmpty(msg) || GlobalApp.getInstance() == null) {
            return;
        }
        Runnable r = () -> {
            Toast toast = Toast.makeText(GlobalApp.getInstance(), msg, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
