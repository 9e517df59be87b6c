package com.example.maidumall.social;

import com.example.maidumall.Session;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;

import java.io.IOException;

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
