package com.example.stubserver;

import static com.example.stubserver.StubServer.fail;
import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Red bags: a user draws one for paid orders (their goods' red_money, at most max_bounty of data/redbags.json); it
 * waits for need_help_person other users to help on its share page, then it is received into the owner's balance
 * (each helper gets help_bounty). Lists, totals and details are computed from the bags.
 */
final class RedBagApi {
    static JsonObject conf;
    /** Every bag: id (the turn id), code, user_id, order_ids, order_price, base_bounty, bounty, is_receive, need_help_person, helped_person, helps, created_at, updated_at. */
    static final JsonArray BAGS = new JsonArray();
    static int nextId = 1;

    static void register() throws Exception {
        try (Reader r = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/redbags.json",
                StandardCharsets.UTF_8)) {
            conf = JsonParser.parseReader(r).getAsJsonObject();
        }
        StubServer.route("redbags/beforeLottery", RedBagApi::beforeLottery);
        StubServer.route("redbags/lottery", RedBagApi::lottery);
        StubServer.route("redbags/mystatistics", RedBagApi::statistics);
        StubServer.route("redbags/mylist", RedBagApi::myList);
        StubServer.route("redbags/list", RedBagApi::details);
        StubServer.route("redbags/personList", RedBagApi::personList);
        StubServer.route("redbags/help", RedBagApi::help);
    }

    static List<JsonObject> bagsOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : Store.list(BAGS)) {
            if (b.get("user_id").equals(u.get("id"))) {
                l.add(0, b);
            }
        }
        return l;
    }

    static JsonObject bag(int id) {
        return Store.byId(BAGS, id);
    }

    private static JsonObject byCode(String code) {
        for (JsonObject b : Store.list(BAGS)) {
            if (b.get("code").getAsString().equals(code)) {
                return b;
            }
        }
        return null;
    }

    /** The user's paid orders among "order_id" ("[12,34]" or "[12, 34]") whose red bag is not drawn yet. */
    private static List<JsonObject> undrawn(StubServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> l = new ArrayList<>();
        JsonArray ids;
        try {
            ids = JsonParser.parseString(r.s("order_id", "[]")).getAsJsonArray();
        } catch (RuntimeException e) {
            return l;
        }
        for (JsonElement id : ids) {
            for (JsonObject o : Store.list(Store.ORDERS)) {
                int s = o.get("id").getAsInt() == id.getAsInt() && o.get("user_id").equals(u.get("id"))
                        ? OrderApi.progress(o).get("state").getAsInt() : 0;
                if (s >= 2 && s <= 4 && o.get("turn_id").getAsInt() == 0 && !l.contains(o)) {
                    l.add(o);
                }
            }
        }
        return l;
    }

    private static BigDecimal redMoney(List<JsonObject> orders) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            sum = sum.add(o.get("red_money").getAsBigDecimal());
        }
        return sum;
    }

    /** What the orders' red bag holds; agreement: the user has drawn before (so agreed to the terms). */
    private static Object beforeLottery(StubServer.Req r) {
        return ok(obj("redbag", redMoney(undrawn(r)), "agreement", !bagsOf(r.user()).isEmpty()));
    }

    /** Draws the red bag of the orders: a new bag waiting for help; the orders carry its turn id and code. */
    private static Object lottery(StubServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> orders = undrawn(r);
        BigDecimal base = redMoney(orders);
        if (orders.isEmpty() || base.signum() == 0) {
            return fail("没有可抽取红包的订单");
        }
        BigDecimal price = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        JsonArray products = new JsonArray();
        for (JsonObject o : orders) {
            price = price.add(o.get("total").getAsBigDecimal());
            ids.add(o.get("id"));
            for (JsonObject p : Store.list(o.getAsJsonArray("products"))) {
                products.add(obj("pname", p.get("name"), "image", p.get("image"), "saleprice", p.get("price")));
            }
        }
        int id = nextId++;
        String code = String.format("RB%06d", id);
        long now = OrderApi.now();
        JsonObject bag = obj("id", id, "code", code, "user_id", u.get("id"), "order_ids", ids, "order_price", Store.money(price),
                "products", products, "base_bounty", Store.money(base),
                "bounty", Store.money(base.min(conf.get("max_bounty").getAsBigDecimal())), "is_receive", "0",
                "need_help_person", conf.get("need_help_person").getAsString(), "helped_person", "0", "helps", new JsonArray(),
                "created_at", now, "updated_at", now);
        BAGS.add(bag);
        for (JsonObject o : orders) {
            o.addProperty("turn_id", id);
            o.addProperty("redbag_code", code);
        }
        u.addProperty("redbag_count", u.get("redbag_count").getAsInt() + 1);
        return ok(obj("id", id, "code", code));
    }

    /** bounty: all the user's red bags together; best: the largest (whole yuan); count. */
    private static Object statistics(StubServer.Req r) {
        BigDecimal all = BigDecimal.ZERO;
        BigDecimal best = BigDecimal.ZERO;
        List<JsonObject> bags = bagsOf(r.user());
        for (JsonObject b : bags) {
            all = all.add(b.get("bounty").getAsBigDecimal());
            best = best.max(b.get("bounty").getAsBigDecimal());
        }
        return ok(obj("bounty", Store.money(all), "best", best.intValue(), "count", bags.size()));
    }

    private static JsonObject row(JsonObject b) {
        JsonArray help = new JsonArray();
        for (JsonObject h : Store.list(b.getAsJsonArray("helps"))) {
            JsonObject hu = SocialApi.userById(h.get("user_id").getAsInt());
            help.add(obj("user", obj("nickname", hu.get("nickname"), "imgpath", hu.get("imgpath"))));
        }
        JsonObject row = obj("id", b.get("id"), "code", b.get("code"), "order_id", b.getAsJsonArray("order_ids").get(0).getAsString(),
                "bounty", b.get("bounty"), "order_price", b.get("order_price"), "updated_at", b.get("updated_at"),
                "is_receive", b.get("is_receive"), "need_help_person", b.get("need_help_person"),
                "helped_person", b.get("helped_person"), "help", help, "products", b.get("products"));
        return row;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size, java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray data = new JsonArray();
        Store.page(all, page, size).forEach(b -> data.add(view.apply(b)));
        return ok(obj("current_page", page, "last_page", Math.max(1, (all.size() + size - 1) / size), "data", data));
    }

    /** The user's red bags, newest first, paged by page / page_size. */
    private static Object myList(StubServer.Req r) {
        return page(bagsOf(r.user()), r.i("page", 1), Math.max(1, r.i("page_size", 10)), RedBagApi::row);
    }

    /** Another user's red bags (a business card); viewed: whether they were reminded to invite help. */
    private static Object personList(StubServer.Req r) {
        r.user();
        JsonObject owner = SocialApi.userById(r.i("userId", 0));
        List<JsonObject> bags = owner == null ? new ArrayList<>() : bagsOf(owner);
        return page(bags, r.i("page", 1), Math.max(1, r.i("pageSize", 10)), b -> obj("id", b.get("id"), "bounty", b.get("bounty"),
                "order_price", b.get("order_price"), "updated_at", b.get("updated_at"), "is_receive", b.get("is_receive"),
                "viewed", SocialApi.reminded(b) ? 1 : 0));
    }

    private static String time(long s) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(s), ZoneId.systemDefault()).format(UserApi.TIME);
    }

    /** A row of the details as the viewer sees it: is_friend / friend_name from the viewer's friends. */
    private static JsonObject person(JsonObject viewer, JsonObject who, long at, String base, String bounty) {
        Map<Integer, String> friends = SocialApi.FRIENDS.get(viewer.get("id").getAsInt());
        String remark = friends == null ? null : friends.get(who.get("id").getAsInt());
        return obj("user_img", who.get("imgpath"), "nickname", who.get("nickname"), "deadlineTime", time(at),
                "is_friend", remark == null ? 0 : 1, "friend_name", remark == null || remark.isEmpty() ? who.get("nickname") : remark,
                "is_friend_friend", 0, "base_bounty", base, "bounty", bounty);
    }

    /** A red bag by code: the owner's row (its orders and goods) and each helper's, and the helpers' avatars. */
    private static Object details(StubServer.Req r) {
        JsonObject viewer = r.user();
        JsonObject b = byCode(r.s("code", ""));
        if (b == null) {
            return fail("红包不存在");
        }
        JsonArray list = new JsonArray();
        JsonObject owner = person(viewer, SocialApi.userById(b.get("user_id").getAsInt()), b.get("created_at").getAsLong(),
                b.get("base_bounty").getAsString(), b.get("bounty").getAsString());
        List<String> ids = new ArrayList<>();
        b.getAsJsonArray("order_ids").forEach(id -> ids.add(id.getAsString()));
        owner.addProperty("order_id", String.join(",", ids));
        owner.add("products", b.get("products"));
        list.add(owner);
        JsonArray imgs = new JsonArray();
        for (JsonObject h : Store.list(b.getAsJsonArray("helps"))) {
            JsonObject hu = SocialApi.userById(h.get("user_id").getAsInt());
            String money = conf.get("help_bounty").getAsString();
            JsonObject row = person(viewer, hu, h.get("at").getAsLong(), money, money);
            row.add("products", new JsonArray());
            list.add(row);
            imgs.add(hu.get("imgpath"));
        }
        return ok(obj("list", list, "help_imgs", imgs));
    }

    /**
     * The share page's help (outside the app, a friend opens the shared code): adds the helper; with
     * need_help_person helpers the bag is received into its owner's balance. The helper gets help_bounty.
     */
    private static Object help(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject b = byCode(r.s("code", ""));
        if (b == null) {
            return fail("红包不存在");
        }
        if (b.get("user_id").equals(u.get("id"))) {
            return fail("不能为自己的红包助力");
        }
        if (!"0".equals(b.get("is_receive").getAsString())) {
            return fail("红包已领取，无需助力");
        }
        for (JsonObject h : Store.list(b.getAsJsonArray("helps"))) {
            if (h.get("user_id").equals(u.get("id"))) {
                return fail("您已助力过该红包");
            }
        }
        long now = OrderApi.now();
        b.getAsJsonArray("helps").add(obj("user_id", u.get("id"), "at", now));
        int helped = b.getAsJsonArray("helps").size();
        b.addProperty("helped_person", String.valueOf(helped));
        b.addProperty("updated_at", now);
        addMoney(u, conf.get("help_bounty").getAsBigDecimal());
        if (helped >= b.get("need_help_person").getAsInt()) {
            b.addProperty("is_receive", "1");
            addMoney(SocialApi.userById(b.get("user_id").getAsInt()), b.get("bounty").getAsBigDecimal());
            for (JsonObject o : Store.list(Store.ORDERS)) {
                if (o.get("turn_id").getAsInt() == b.get("id").getAsInt()) {
                    o.addProperty("redbag_receive", "1");
                }
            }
        }
        return obj("code", 200, "status", true, "msg", "助力成功");
    }

    private static void addMoney(JsonObject u, BigDecimal v) {
        u.addProperty("money", Store.money(u.get("money").getAsBigDecimal().add(v)));
    }
}
