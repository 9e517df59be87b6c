/*
 * Wraps one shared Gson instance to turn JSON text into a single field, a typed list or a bean,
 * and to turn a list back into JSON. getFieldValue and jsonToArrayList absorb parse failures and
 * return an empty value, while parseJsonToBean lets Gson's exceptions reach the caller.
 */
package com.example.maidumall.common.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 工具
 */
public class GsonUtil {
    /**
     * Every method reuses this instance instead of building a new Gson per call.
     */
    private static final Gson GSON = new Gson();

    /** 取 JSON 对象某个字段的文字, 对象/数组返回其 JSON; 没有该字段或不是 JSON 时返回 "" */
    public static String getFieldValue(String json, String field) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (root == null || !root.isJsonObject()) {
                return "";
            }
            JsonObject object = root.getAsJsonObject();
            JsonElement value = object.get(field);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            // Primitives come back unquoted and objects or arrays come back as JSON text. For
            // example, in {"a":1,"b":{"c":2}} field a gives "1" and field b gives {"c":2}.
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** JSON 数组转列表, 失败时返回空列表 */
    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> clazz) {
        ArrayList<T> list = null;
        try {
            // The parameterized ArrayList type makes Gson build elements of clazz rather than
            // generic maps. A null result, as from null input, falls through to the new empty list
            // below.
            list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list != null ? list : new ArrayList<>();
    }

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String parseListToJson(List<?> list) {
        return GSON.toJson(list);
    }
}
