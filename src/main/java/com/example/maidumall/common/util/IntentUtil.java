/*
 * Starts activities from any Context through one shared instance, optionally attaching a single
 * typed extra. Both plain-Context methods build their intent with newIntent, which adds the flag a
 * non-Activity caller needs.
 */
package com.example.maidumall.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

/**
 * 页面跳转工具
 */
public class IntentUtil {
    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> cls) {
        context.startActivity(newIntent(context, cls));
    }

    /** 带一个参数跳转, 按值的类型放入 extra */
    public void goActivityPut(Context context, Class<?> cls, String key, Object value) {
        Intent intent = newIntent(context, cls);
        // String and the boxed types are also Serializable, so they are matched before the
        // Serializable branch and stored as their own extra types. A null or any other value adds
        // no extra, but the activity still starts.
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (double) (Double) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
        context.startActivity(intent);
    }

    /** startActivityForResult 后关闭当前页 */
    public void goActivityResultKill(Activity activity, Class<?> cls, int requestCode) {
        // The intent is built directly without newIntent because the caller is always an Activity
        // here.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
        activity.finish();
    }

    private Intent newIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a context that is not an Activity, such as the Application,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
