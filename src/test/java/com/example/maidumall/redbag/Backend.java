package com.example.maidumall.redbag;

import com.example.maidumall.Session;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** The stand-in backend called as another phone (or the share page) would, and a user's state set up directly. */
final class Backend {
    private Backend() {
    }

    static String logIn(String mobile) {
        call(null, "send_sms", "mobile", mobile);
        return call(null, "login", "mobile", mobile, "verify_code", Session.smsCode(mobile)).get("data").getAsString();
    }

    static JsonObject call(String token, String path, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request.Builder request = new Request.Builder().url("https://app.shop.example/api/v1/" + path).post(form.build());
        if (token != null) {
            request.header("token", token);
        }
        try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend's user of this mobile (Store.USERS). */
    @SuppressWarnings("unchecked")
    static JsonObject user(String mobile) {
        try {
            Field users = Class.forName("com.example.stubserver.Store").getDeclaredField("USERS");
            users.setAccessible(true);
            return ((Map<String, JsonObject>) users.get(null)).get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A paid order of one SKU for the user: shopping credit is put on the user, and the order is made and paid
     * with it as the submit page does (create_order with use_coupon=1). Returns the order id.
     */
    static int paidOrder(String mobile, int sku) {
        user(mobile).addProperty("lock_money", "1000.00");
        String token = logIn(mobile);
        int address = call(token, "user/add_address", "name", "张三", "phone", mobile, "province", "浙江省",
                "city", "杭州市", "area", "西湖区", "address", "文三路1号").getAsJsonObject("data").get("id").getAsInt();
        String item = "{\"extendid\":" + sku + ",\"num\":1}";
        JsonObject order = call(token, "order/create_order", "address", String.valueOf(address),
                "json", "{\"" + (sku / 10000) + "\":{\"arr\":[" + item + "]}}", "pay_id", item, "use_coupon", "1");
        return order.getAsJsonObject("data").getAsJsonArray("order_ids").get(0).getAsInt();
    }
}
