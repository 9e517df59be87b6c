/*
 * Stores values in one private SharedPreferences file: primitives as their own types, other values
 * as strings, objects as class name plus JSON, and lists as JSON arrays. Every write uses apply,
 * so the disk write happens asynchronously. Readers return null or an empty list when a key is
 * missing or unreadable.
 */
package com.example.maidumall.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 工具: 基本类型直接保存, 对象和列表保存为 JSON。
 */
public class SPUtils {
    private static final String FILE_NAME = "maidumall_sp";
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** 按值的类型保存 */
    public static void setValue(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Values outside the four primitive branches are stored through toString. A Double 2.5 is
        // therefore saved as the String "2.5" and must be read back with String.class.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** 取出 key 的值, 不存在或类型不符时返回 null */
    public static <T> T getValue(Context context, String key, Class<T> clazz) {
        Object value = sp(context).getAll().get(key);
        // Reads from getAll, so the stored type must match clazz exactly. An Integer saved by
        // setValue returns null when asked for with Long.class.
        return clazz.isInstance(value) ? clazz.cast(value) : null;
    }

    /** 保存对象: 类名 + JSON */
    public static void setObject(Context context, String key, Object object) {
        if (object == null) {
            remove(context, key);
            return;
        }
        // The first line holds the class name that getObject passes to Class.forName, and Gson's
        // compact JSON follows the newline.
        sp(context).edit()
                .putString(key, object.getClass().getName() + "\n" + GSON.toJson(object))
                .apply();
    }

    /** 取出 setObject 保存的对象, 没有时返回 null */
    public static Object getObject(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null || !text.contains("\n")) {
            return null;
        }
        // Splits at the first newline, which ends the class name. A missing class or bad JSON is
        // caught and yields null.
        int split = text.indexOf('\n');
        try {
            Class<?> clazz = Class.forName(text.substring(0, split));
            return GSON.fromJson(text.substring(split + 1), clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> void setDataList(Context context, String key, List<T> list) {
        // A null list is written as the JSON null, which getDataList reads back as an empty list.
        sp(context).edit().putString(key, GSON.toJson(list)).apply();
    }

    public static <T> List<T> getDataList(Context context, String key, Class<T> clazz) {
        String json = sp(context).getString(key, null);
        List<T> list = null;
        if (json != null) {
            try {
                // The parameterized type makes elements come back as clazz. Unparseable JSON
                // leaves list null, so an empty list is returned.
                list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
