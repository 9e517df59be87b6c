package com.example.stubserver;

import static com.example.stubserver.StubServer.fail;
import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

/** Login by sms code, tokens, user info and the unread-message count. */
final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        StubServer.route("send_sms", UserApi::sendSms);
        StubServer.route("login", UserApi::login);
        StubServer.route("logout", UserApi::logout);
        StubServer.route("user/get_userinfo", UserApi::userInfo);
        StubServer.route("user/update_nickname", UserApi::updateNickname);
        StubServer.route("notices/news_num", UserApi::newsNum);
        StubServer.route("user/setAllInfo", r -> ok(settings(r.user())));
        StubServer.route("user/setAll", UserApi::setAll);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static Object sendSms(StubServer.Req r) {
        String mobile = r.s("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        Store.SMS.put(mobile, code);
        StubServer.log("sms code for " + mobile + ": " + code);
        return obj("code", 200, "status", true, "msg", "验证码已发送");
    }

    /** Checks the sms code, creates the user on first login (binding the WeChat openid if given), issues a token. */
    private static Object login(StubServer.Req r) {
        String mobile = r.s("mobile", "");
        String code = r.s("verify_code", "");
        if (code.isEmpty() || !code.equals(Store.SMS.get(mobile))) {
            return fail("验证码错误");
        }
        Store.SMS.remove(mobile);
        JsonObject u = Store.USERS.get(mobile);
        if (u == null) {
            JsonArray notices = new JsonArray();
            JsonObject welcome = Store.home.getAsJsonObject("welcome_notice").deepCopy();
            welcome.addProperty("id", 1);
            welcome.addProperty("created_at", now());
            welcome.addProperty("read", false);
            notices.add(welcome);
            u = obj("id", Store.nextUserId++, "mobile", mobile,
                    "nickname", r.s("nickname", "用户" + mobile.substring(7)),
                    "imgpath", r.s("imgpath", Store.img("avatar")), "openid", r.s("openid", ""),
                    "money", "0.00", "lock_money", "0.00", "credit", "0", "creditByRedbags", "0",
                    "redbag_count", 0, "redbagReceive", 0, "chat_unread", 0, "notices", notices, "created_at", now());
            Store.USERS.put(mobile, u);
        } else if (!r.s("openid", "").isEmpty()) {
            u.addProperty("openid", r.s("openid"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        Store.TOKENS.put(token, u);
        return obj("code", 200, "status", true, "msg", "登录成功", "data", token);
    }

    private static Object logout(StubServer.Req r) {
        r.user();
        Store.TOKENS.remove(r.token);
        return obj("code", 200, "status", true, "msg", "已退出登录");
    }

    private static Object userInfo(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject d = obj("phone", u.get("mobile"), "orderCount", String.valueOf(orderCount(u)));
        for (String k : new String[]{"id", "nickname", "imgpath", "credit", "creditByRedbags", "money", "lock_money",
                "redbag_count", "redbagReceive"}) {
            d.add(k, u.get(k));
        }
        return ok(d);
    }

    /** The token's user takes the new nickname (ReviseNameActivity refuses an empty one before it asks). */
    private static Object updateNickname(StubServer.Req r) {
        r.user().addProperty("nickname", r.s("nickname", ""));
        return obj("code", 200, "status", true, "msg", "修改成功");
    }

    static int orderCount(JsonObject u) {
        int n = 0;
        for (JsonElement o : Store.ORDERS) {
            n += o.getAsJsonObject().get("user_id").getAsInt() == u.get("id").getAsInt() ? 1 : 0;
        }
        return n;
    }

    /** The user's switches (1 on, 0 off, on until changed): five notices and others viewing the red-bag records. */
    static final String[] SETTING_KEYS = {"allowSendLogisticsNotice", "allowSendAccountNotice",
            "allowSendAftersaleNotice", "allowSendRedbagNotice", "allowSendCustomerNotice", "allowOthersViewRecords"};

    static JsonObject settings(JsonObject u) {
        JsonObject s = new JsonObject();
        for (String k : SETTING_KEYS) {
            s.addProperty(k, u.has(k) ? u.get(k).getAsInt() : 1);
        }
        return s;
    }

    private static Object setAll(StubServer.Req r) {
        JsonObject u = r.user();
        String key = r.s("key", "");
        if (!java.util.Arrays.asList(SETTING_KEYS).contains(key)) {
            return fail("参数错误");
        }
        u.addProperty(key, r.i("status", 0) == 1 ? 1 : 0);
        return obj("code", 200, "status", true, "msg", "设置成功");
    }

    /** messageCount: unread notices; count: unread customer-service messages. */
    private static Object newsNum(StubServer.Req r) {
        JsonObject u = r.user();
        int unread = 0;
        for (JsonObject n : Store.list(u.getAsJsonArray("notices"))) {
            unread += n.get("read").getAsBoolean() ? 0 : 1;
        }
        return ok(obj("messageCount", unread, "count", u.get("chat_unread")));
    }
}
