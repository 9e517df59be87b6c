package com.example.maidumall.social;

import com.example.maidumall.Session;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** The stand-in backend called as another phone would: a second user signs in by sms code and acts. */
final class Backend {
    private Backend() {
    }

    /** Signs the mobile in (creating its user on first login) and returns the token. */
    static String logIn(String mobile) {
        call(null, "send_sms", "mobile", mobile);
        return call(null, "login", "mobile", mobile, "verify_code", Session.smsCode(mobile)).get("data").getAsString();
    }

    /** A static field of the backend's (e.g. Store.USERS), read as the server keeps it. */
    static Object server(String className, String field) {
        try {
            Field f = Class.forName("com.example.stubserver." + className).getDeclaredField(field);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The user of this token orders this many lines of one T-shirt to an address of theirs, paying with shopping
     * credit (given to them here, as a promotion would); returns the order id.
     */
    @SuppressWarnings("unchecked")
    static String paidOrder(String token, String mobile, int lines) {
        ((Map<String, JsonObject>) server("Store", "USERS")).get(mobile).addProperty("lock_money", "9999.00");
        String address = call(token, "user/add_address", "name", "张三", "phone", mobile, "province", "浙江省",
                "city", "杭州市", "area", "西湖区", "address", "文三路1号").getAsJsonObject("data").get("id").getAsString();
        StringBuilder arr = new StringBuilder();
        for (int i = 0; i < lines; i++) {
            arr.append(i == 0 ? "" : ",").append("{\"extendid\":10101,\"num\":1}");
        }
        return call(token, "order/create_order", "json", "{\"1\":{\"arr\":[" + arr + "]}}", "address", address,
                "use_coupon", "1", "pay_id", "{\"extendid\":10101,\"num\":1}")
                .getAsJsonObject("data").getAsJsonArray("order_ids").get(0).getAsString();
    }

    /** A new user of this mobile orders and draws a red bag, which then waits for help; returns its bounty. */
    static String redBag(String mobile) {
        String token = logIn(mobile);
        String order = paidOrder(token, mobile, 1);
        assertTrue(call(token, "redbags/lottery", "order_id", "[" + order + "]").get("status").getAsBoolean());
        return call(token, "redbags/mylist", "page", "1").getAsJsonObject("data").getAsJsonArray("data").get(0)
                .getAsJsonObject().get("bounty").getAsString();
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
}
