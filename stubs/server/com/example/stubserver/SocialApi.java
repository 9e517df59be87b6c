package com.example.stubserver;

import static com.example.stubserver.StubServer.fail;
import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Messages and friends: the message types with unread counts and each type's list (a user's "notices", which
 * others add with notify()), the friend list with remarks, user search, adding and deleting friends, a user's
 * business card, and reminding a user of a red bag that waits for help.
 */
final class SocialApi {
    /** Message types in the order the message centre lists them; the welcome notice is type 1. */
    static final String[] TYPES = {"系统通知", "物流通知", "账户通知", "售后通知", "红包通知"};
    static final int TYPE_REDBAG = 5;
    /** Friendships: user id → (friend's user id → remark, "" for none), in the order added. */
    static final Map<Integer, Map<Integer, String>> FRIENDS = new HashMap<>();

    static void register() {
        StubServer.route("notices/types", SocialApi::types);
        StubServer.route("notices/list", SocialApi::list);
        StubServer.route("user/friendList", SocialApi::friendList);
        StubServer.route("user/friendUpdate", SocialApi::friendUpdate);
        StubServer.route("user/friendDelete", SocialApi::friendDelete);
        StubServer.route("user/searchUser", SocialApi::searchUser);
        StubServer.route("user/friendAdd", SocialApi::friendAdd);
        StubServer.route("user/userInfo", SocialApi::userInfo);
        StubServer.route("redbags/share_notice", SocialApi::shareNotice);
    }

    /** Adds an unread message of this type (1-5) for the user; orderId 0 for none. */
    static void notify(JsonObject user, int type, String title, String content, int orderId, String image) {
        JsonArray notices = user.getAsJsonArray("notices");
        JsonObject n = obj("id", notices.size() + 1, "type", type, "title", title, "content", content,
                "created_at", UserApi.now(), "read", false);
        if (orderId != 0) {
            n.add("text", obj("orderId", orderId, "image", image));
        }
        notices.add(n);
    }

    static JsonObject userById(int id) {
        for (JsonObject u : Store.USERS.values()) {
            if (u.get("id").getAsInt() == id) {
                return u;
            }
        }
        return null;
    }

    private static Map<Integer, String> friends(JsonObject u) {
        return FRIENDS.computeIfAbsent(u.get("id").getAsInt(), k -> new LinkedHashMap<>());
    }

    private static List<JsonObject> notices(JsonObject u, int type) {
        Store.list(Store.ORDERS).forEach(OrderApi::progress); // orders that shipped meanwhile add their messages
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : Store.list(u.getAsJsonArray("notices"))) {
            if (n.get("type").getAsInt() == type) {
                l.add(0, n);
            }
        }
        return l;
    }

    /** Each type with its newest message and the number unread. */
    private static Object types(StubServer.Req r) {
        JsonObject u = r.user();
        JsonArray data = new JsonArray();
        for (int t = 1; t <= TYPES.length; t++) {
            List<JsonObject> l = notices(u, t);
            int unread = 0;
            for (JsonObject n : l) {
                unread += n.get("read").getAsBoolean() ? 0 : 1;
            }
            data.add(obj("type", t, "title", TYPES[t - 1], "num", unread,
                    "content", l.isEmpty() ? "暂无消息" : l.get(0).get("title").getAsString(),
                    "created_at", l.isEmpty() ? "" : l.get(0).get("created_at").getAsString()));
        }
        return ok(data);
    }

    /** One type's messages, newest first, 10 a page; the page shown is marked read. */
    private static Object list(StubServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> l = notices(u, r.i("type", 0));
        JsonArray data = new JsonArray();
        for (JsonObject n : Store.page(l, r.i("page", 1), 10)) {
            n.addProperty("read", true);
            data.add(obj("title", n.get("title"), "memo", n.get("content"), "created_at", n.get("created_at"),
                    "text", n.has("text") ? n.get("text") : null));
        }
        return ok(obj("current_page", r.i("page", 1), "last_page", Math.max(1, (l.size() + 9) / 10), "data", data));
    }

    private static Object friendList(StubServer.Req r) {
        JsonArray lists = new JsonArray();
        for (Map.Entry<Integer, String> f : friends(r.user()).entrySet()) {
            JsonObject friend = userById(f.getKey());
            lists.add(obj("user", obj("id", friend.get("id"), "nickname", friend.get("nickname"), "imgpath", friend.get("imgpath")),
                    "remark", f.getValue()));
        }
        return ok(obj("lists", lists));
    }

    private static Object friendUpdate(StubServer.Req r) {
        Map<Integer, String> friends = friends(r.user());
        int id = r.i("friendId", 0);
        if (!friends.containsKey(id)) {
            return fail("对方还不是您的好友");
        }
        friends.put(id, r.s("remark", ""));
        return obj("code", 200, "status", true, "msg", "备注修改成功");
    }

    private static Object friendDelete(StubServer.Req r) {
        if (friends(r.user()).remove(r.i("friendId", 0)) == null) {
            return fail("对方还不是您的好友");
        }
        return obj("code", 200, "status", true, "msg", "删除成功");
    }

    private static Object friendAdd(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject friend = userById(r.i("friendId", 0));
        if (friend == null) {
            return fail("用户不存在");
        }
        if (friend == u) {
            return fail("不能添加自己为好友");
        }
        if (friends(u).containsKey(friend.get("id").getAsInt())) {
            return fail("对方已是您的好友");
        }
        friends(u).put(friend.get("id").getAsInt(), "");
        notify(friend, 1, u.get("nickname").getAsString() + "添加您为好友", "您可以在消息-我的好友中查看TA的名片", 0, null);
        return obj("code", 200, "status", true, "msg", "添加成功");
    }

    /** The user with this mobile (none or one), whether they are my friend, and their red bags waiting for help. */
    private static Object searchUser(StubServer.Req r) {
        JsonObject u = r.user();
        JsonArray lists = new JsonArray();
        JsonObject found = Store.USERS.get(r.s("mobile", "").trim());
        if (found != null) {
            JsonArray prizes = new JsonArray();
            for (JsonObject bag : bagsOf(found)) {
                if (waitsForHelp(bag)) {
                    prizes.add(obj("id", bag.get("id"), "bounty", bag.get("bounty"), "helpStatus", reminded(bag) ? "1" : "0"));
                }
            }
            lists.add(obj("id", found.get("id"), "imgpath", found.get("imgpath"), "nickname", found.get("nickname"),
                    "phone", found.get("mobile"), "is_friend", friends(u).containsKey(found.get("id").getAsInt()) ? 1 : 0,
                    "prizes", prizes));
        }
        return ok(obj("lists", lists));
    }

    /** A user's card: my remark for them, their red-bag total and whether they let others see their red bags. */
    private static Object userInfo(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject card = userById(r.i("id", 0));
        if (card == null) {
            return fail("用户不存在");
        }
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (JsonObject bag : bagsOf(card)) {
            total = total.add(bag.get("bounty").getAsBigDecimal());
        }
        JsonElement allow = card.get("allowOthersViewRecords");
        return ok(obj("id", card.get("id"), "phone", card.get("mobile"), "imgpath", card.get("imgpath"),
                "nickname", card.get("nickname"), "friendName", friends(u).getOrDefault(card.get("id").getAsInt(), ""),
                "redbagMoney", Store.money(total), "allowOthersViewRecords", allow == null || allow.getAsInt() == 1));
    }

    /** A user's red bags (RedBagApi's). */
    static List<JsonObject> bagsOf(JsonObject u) {
        return RedBagApi.bagsOf(u);
    }

    static boolean waitsForHelp(JsonObject bag) {
        return "0".equals(Store.str(bag, "is_receive"));
    }

    static boolean reminded(JsonObject bag) {
        return bag.has("reminded") && bag.get("reminded").getAsBoolean();
    }

    /** Reminds a red bag's owner to invite help for it: a red-bag message for them; the bag shows as reminded. */
    private static Object shareNotice(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject bag = RedBagApi.bag(r.i("id", 0));
        if (bag == null || !waitsForHelp(bag)) {
            return fail("该红包无需助力");
        }
        JsonObject owner = userById(bag.get("user_id").getAsInt());
        notify(owner, TYPE_REDBAG, "好友提醒您邀请助力",
                u.get("nickname").getAsString() + "提醒您：您的" + bag.get("bounty").getAsString() + "元红包还差"
                        + bag.get("need_help_person").getAsString() + "人助力，快去邀请好友吧", 0, null);
        bag.addProperty("reminded", true);
        return obj("code", 200, "status", true, "msg", "已提醒TA");
    }
}
