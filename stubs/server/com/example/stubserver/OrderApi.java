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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Orders: the confirm page (get_order), creating orders from buy-now or the cart, paying, the order list and
 * details, and what the backend does with an order over time. Orders live in Store.ORDERS, one per supplier
 * (brand), with the user's address copied in. States: 0 cancelled, 1 unpaid, 2 paid, 3 shipped, 4 received,
 * 6 refunded. An unpaid order is cancelled when its pay time runs out; a paid order ships ship_seconds later and
 * is received by itself receipt_days after shipping (data/orders.json). Payment services can't be reached: a
 * WeChat/Alipay/balance trade is made but never paid (money_query answers unpaid); the shopping credit
 * (the user's lock_money) pays for real.
 */
final class OrderApi {
    static JsonObject conf;
    /** Payment trades by trade_no: order_ids, type, paid. */
    static final Map<String, JsonObject> TRADES = new HashMap<>();
    static int nextOrderId = 1001;
    static int nextDetailsId = 1;

    static void register() throws Exception {
        try (Reader r = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/orders.json",
                StandardCharsets.UTF_8)) {
            conf = JsonParser.parseReader(r).getAsJsonObject();
        }
        StubServer.route("order/get_order", OrderApi::getOrder);
        StubServer.route("order/create_order", OrderApi::createOrder);
        StubServer.route("pay/beforePayOrder", OrderApi::beforePay);
        StubServer.route("pay/pay_order", OrderApi::payOrder);
        StubServer.route("pay/money_query", OrderApi::moneyQuery);
        StubServer.route("pay/payment_confirm", OrderApi::paymentConfirm);
        StubServer.route("user/verifyPayPassword", OrderApi::verifyPayPassword);
        StubServer.route("order/list", OrderApi::list);
        StubServer.route("order/detail", OrderApi::detail);
        StubServer.route("order/clean", OrderApi::clean);
        StubServer.route("order/delete", OrderApi::delete);
        StubServer.route("order/cancel_order_callback", OrderApi::cancelCallback);
        StubServer.route("order/prolong", OrderApi::prolong);
        StubServer.route("order/confirm_receipt", OrderApi::confirmReceipt);
        StubServer.route("express_delivery_check", OrderApi::express);
        StubServer.route("order/because_list", OrderApi::becauseList);
        StubServer.route("order/edit_address", OrderApi::editAddress);
        StubServer.route("order/apply_refund", OrderApi::applyRefund);
        StubServer.route("order/refund_express", OrderApi::refundExpress);
        StubServer.route("user/add_address", OrderApi::addAddress);
        StubServer.route("order/remark_list", OrderApi::remarkList);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String time(long s) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(s), ZoneId.systemDefault()).format(UserApi.TIME);
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return new BigDecimal(Store.str(o, key));
    }

    // ---- the goods of an order

    /** One line of an order: a SKU (extendid) and how many, priced as the order asks. */
    private static JsonObject line(int extendid, int num, boolean newcomer, boolean seckill) {
        JsonObject g = CartApi.goodsOf(extendid);
        JsonObject sku = CartApi.sku(extendid);
        if (sku == null || num < 1) {
            return null;
        }
        String price = newcomer && g.has("newcomer_price") ? Store.str(g, "newcomer_price")
                : seckill && g.has("seckill_price") ? Store.str(g, "seckill_price") : Store.str(sku, "price");
        List<String> attr = new ArrayList<>();
        sku.getAsJsonArray("attr").forEach(a -> attr.add(a.getAsString()));
        return obj("extendid", extendid, "goods_id", g.get("id"), "brand", g.get("brand"), "name", g.get("name"),
                "image", Store.img(Store.str(g, "image")), "attr_group", attr, "attr", String.join(",", attr), "num", num, "price", price,
                "stock", sku.get("stock"), "red_money", g.get("bounty"));
    }

    /** The lines of a pay_id: {"cart_id":"1,2"} (the cart rows), or a buy-now {"goods":"{extendid,num}"} / {extendid,num}. */
    private static List<JsonObject> lines(JsonObject user, String payId, boolean newcomer, boolean seckill) {
        List<JsonObject> lines = new ArrayList<>();
        JsonObject p = JsonParser.parseString(payId).getAsJsonObject();
        if (p.has("cart_id")) {
            for (int id : cartIds(p)) {
                JsonObject c = CartApi.row(user, id);
                JsonObject l = c == null ? null : line(c.get("extendid").getAsInt(), c.get("num").getAsInt(), newcomer, seckill);
                if (l == null) {
                    return null;
                }
                lines.add(l);
            }
        } else {
            JsonObject goods = p.has("goods") ? JsonParser.parseString(p.get("goods").getAsString()).getAsJsonObject() : p;
            lines.add(line(goods.get("extendid").getAsInt(), newcomer ? 1 : goods.get("num").getAsInt(), newcomer, seckill));
        }
        return lines.isEmpty() || lines.contains(null) ? null : lines;
    }

    private static Set<Integer> cartIds(JsonObject payId) {
        Set<Integer> ids = new HashSet<>();
        for (String s : payId.get("cart_id").getAsString().split(",")) {
            if (!s.trim().isEmpty()) {
                ids.add(Integer.parseInt(s.trim()));
            }
        }
        return ids;
    }

    /** Lines grouped by supplier (brand), in order of first appearance. */
    private static Map<Integer, List<JsonObject>> bySupplier(List<JsonObject> lines) {
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject l : lines) {
            groups.computeIfAbsent(l.get("brand").getAsInt(), k -> new ArrayList<>()).add(l);
        }
        return groups;
    }

    private static BigDecimal goodsMoney(List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            sum = sum.add(dec(l, "price").multiply(BigDecimal.valueOf(l.get("num").getAsInt())));
        }
        return sum;
    }

    /** A supplier's freight to an address, as the goods details give it: free within the warehouse's province. */
    private static BigDecimal freight(int supplier, JsonObject address) {
        JsonObject from = DetailsApi.data.getAsJsonObject("ship_from").getAsJsonObject(String.valueOf(supplier));
        int to = address == null ? 0 : address.get("province_id").getAsInt();
        return to == from.get("province").getAsInt() ? BigDecimal.ZERO : from.get("freight").getAsBigDecimal();
    }

    private static BigDecimal redMoney(List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines) {
            sum = sum.add(l.get("red_money").getAsBigDecimal().multiply(BigDecimal.valueOf(l.get("num").getAsInt())));
        }
        return sum;
    }

    /** The address an order goes to: the asked one if it is the user's, else the default, else null. */
    private static JsonObject address(JsonObject user, int id) {
        for (JsonObject a : CartApi.addresses(user)) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return id == 0 ? CartApi.defaultAddress(user) : null;
    }

    private static Object getOrder(StubServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> lines = lines(u, r.s("pay_id", "{}"), r.i("newcomer", 0) == 1, r.i("is_seckill", 0) == 1);
        if (lines == null) {
            return fail("商品不存在或已下架");
        }
        JsonObject a = address(u, r.i("address", 0));
        JsonArray detail = new JsonArray();
        BigDecimal fee = BigDecimal.ZERO;
        for (Map.Entry<Integer, List<JsonObject>> g : bySupplier(lines).entrySet()) {
            JsonArray group = new JsonArray();
            for (JsonObject l : g.getValue()) {
                group.add(obj("supplierid", g.getKey(), "extendid", l.get("extendid"), "num", l.get("num"),
                        "real_total", l.get("price"), "name", l.get("name"), "thumbnail", l.get("image"),
                        "attr_group", l.get("attr_group"), "label", new JsonArray(), "noSend", 0,
                        "active", obj("red_money", Store.plain(l.get("red_money")))));
            }
            detail.add(group);
            fee = fee.add(freight(g.getKey(), a));
        }
        JsonObject address = a == null ? obj("id", 0, "province", "0") : obj("id", a.get("id"), "province", a.get("province"),
                "provinceName", a.get("province"), "cityName", a.get("city"), "areaName", a.get("area"),
                "address", a.get("address"), "name", a.get("name"), "phone", a.get("phone"));
        return ok(obj("fee", fee, "user_lock_money", u.get("lock_money"), "red_money", Store.money(redMoney(lines)),
                "address", address, "detail", detail));
    }

    /**
     * One order per supplier of the "json" param ({supplierid:{arr:[{extendid,num}]}}), to "address"; buy-now
     * (pay_id {extendid,num}) or the cart (pay_id {"cart_id":..}: those rows leave the cart). use_coupon=1 spends
     * the user's shopping credit on the orders in turn; an order it covers is paid.
     */
    private static Object createOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject a = address(u, r.i("address", 0));
        if (a == null || r.i("address", 0) == 0) {
            return obj("code", 40010, "status", false, "msg", "请填写收货地址");
        }
        boolean newcomer = r.i("newcomer", 0) == 1;
        boolean seckill = r.i("is_seckill", 0) == 1;
        JsonObject json = JsonParser.parseString(r.s("json", "{}")).getAsJsonObject();
        JsonObject info = JsonParser.parseString(r.s("info", "{}")).getAsJsonObject();
        List<List<JsonObject>> groups = new ArrayList<>();
        for (String supplier : json.keySet()) {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject item : Store.list(json.getAsJsonObject(supplier).getAsJsonArray("arr"))) {
                JsonObject l = line(item.get("extendid").getAsInt(), newcomer ? 1 : item.get("num").getAsInt(), newcomer, seckill);
                if (l == null) {
                    return fail("商品不存在或已下架");
                }
                if (l.get("num").getAsInt() > l.get("stock").getAsInt()) {
                    return fail(l.get("name").getAsString() + " 库存不足");
                }
                lines.add(l);
            }
            groups.add(lines);
        }
        if (groups.isEmpty()) {
            return fail("请选择商品");
        }
        JsonObject payId = JsonParser.parseString(r.s("pay_id", "{}")).getAsJsonObject();
        if (payId.has("cart_id")) {
            CartApi.remove(u, cartIds(payId));
        }
        BigDecimal credit = "1".equals(r.s("use_coupon")) ? dec(u, "lock_money") : BigDecimal.ZERO;
        BigDecimal used = BigDecimal.ZERO;
        BigDecimal price = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        boolean allPaid = true;
        for (int i = 0; i < groups.size(); i++) {
            List<JsonObject> lines = groups.get(i);
            BigDecimal freight = freight(lines.get(0).get("brand").getAsInt(), a);
            BigDecimal total = goodsMoney(lines).add(freight);
            BigDecimal coupon = credit.subtract(used).min(total);
            used = used.add(coupon);
            JsonArray products = new JsonArray();
            for (JsonObject l : lines) {
                l.addProperty("details_id", nextDetailsId++);
                l.addProperty("is_return", 0);
                l.addProperty("evaluated", false);
                products.add(l);
            }
            long t = now();
            JsonObject o = obj("id", nextOrderId++, "user_id", u.get("id"),
                    "order_number", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", new java.util.Date(t * 1000), nextOrderId),
                    "supplierid", lines.get(0).get("brand"), "state", 1, "addtime", t,
                    "invalid_order", t + conf.get("pay_seconds").getAsLong(), "because", "", "info",
                    info.has(String.valueOf(i)) ? info.get(String.valueOf(i)).getAsString() : "",
                    "address", a.deepCopy(), "products", products, "total", Store.money(total),
                    "total_freight", Store.money(freight), "coupon_money", Store.money(coupon),
                    "ralemoney", Store.money(total.subtract(coupon)), "pay_form", new JsonArray(),
                    "red_money", Store.money(redMoney(lines)), "turn_id", 0, "redbag_code", "", "redbag_receive", "0",
                    "isextend", 0, "is_return", 0, "deleted", false);
            if (total.subtract(coupon).signum() == 0) {
                pay(o, "D2");
            } else {
                allPaid = false;
                price = price.add(total.subtract(coupon));
            }
            Store.ORDERS.add(o);
            ids.add(o.get("id"));
        }
        u.addProperty("lock_money", Store.money(dec(u, "lock_money").subtract(used)));
        return ok(obj("order_ids", ids, "coupon_pay", allPaid ? "1" : "0", "use_lock_money", Store.money(used),
                "price", Store.money(price)));
    }

    private static void pay(JsonObject o, String payForm) {
        o.addProperty("state", 2);
        o.addProperty("paid_at", now());
        o.getAsJsonArray("pay_form").add(payForm);
    }

    // ---- the orders' own progress

    /** Brings an order's state up to now: unpaid past its time is cancelled, paid ships, shipped is received. */
    static JsonObject progress(JsonObject o) {
        long t = now();
        int state = o.get("state").getAsInt();
        if (state == 1 && t >= o.get("invalid_order").getAsLong()) {
            cancel(o, "超时未支付");
        } else if (state == 2 && o.get("is_return").getAsInt() == 0 && t >= o.get("paid_at").getAsLong() + conf.get("ship_seconds").getAsLong()) {
            JsonObject e = conf.getAsJsonObject("express");
            long shipped = o.get("paid_at").getAsLong() + conf.get("ship_seconds").getAsLong();
            o.addProperty("state", 3);
            o.addProperty("shipped_at", shipped);
            o.addProperty("auto_confirm_receipt_time", shipped + conf.get("receipt_days").getAsLong() * 86400);
            o.add("send_logcode", e.get("code"));
            o.add("send_logname", e.get("name"));
            o.addProperty("send_lognumber", e.get("prefix").getAsString() + o.get("order_number").getAsString());
            // a logistics message (type 2) for the user: its row opens the order
            SocialApi.notify(SocialApi.userById(o.get("user_id").getAsInt()), 2, "订单已发货",
                    "您的订单" + Store.str(o, "order_number") + "已由" + Store.str(o, "send_logname") + "发出，运单号"
                            + Store.str(o, "send_lognumber"), o.get("id").getAsInt(), Store.str(o.getAsJsonArray("products").get(0).getAsJsonObject(), "image"));
        }
        if (o.get("state").getAsInt() == 3 && o.get("is_return").getAsInt() == 0 && t >= o.get("auto_confirm_receipt_time").getAsLong()) {
            receive(o);
        }
        return o;
    }

    private static void cancel(JsonObject o, String because) {
        o.addProperty("state", 0);
        o.addProperty("because", because);
        // the shopping credit an order used goes back to the user
        for (JsonObject u : Store.USERS.values()) {
            if (u.get("id").equals(o.get("user_id"))) {
                u.addProperty("lock_money", Store.money(dec(u, "lock_money").add(dec(o, "coupon_money"))));
            }
        }
        o.addProperty("coupon_money", "0.00");
    }

    private static void receive(JsonObject o) {
        o.addProperty("state", 4);
        o.addProperty("received_at", now());
    }

    /** The user's order of "order_id" (or "order_number" when type is 1), progressed; null if none. */
    private static JsonObject order(StubServer.Req r) {
        JsonObject u = r.user();
        String number = r.s("order_number");
        int id = r.i("order_id", 0);
        for (JsonObject o : Store.list(Store.ORDERS)) {
            if (o.get("user_id").equals(u.get("id")) && !o.get("deleted").getAsBoolean()
                    && (r.i("type", 0) == 1 ? o.get("order_number").getAsString().equals(number) : o.get("id").getAsInt() == id)) {
                return progress(o);
            }
        }
        return null;
    }

    /** Order ids of a JSON or List.toString list: "[12,34]" / "[12, 34]". */
    private static List<JsonObject> orders(StubServer.Req r, String param) {
        JsonObject u = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(r.s(param, "[]")).getAsJsonArray()) {
            for (JsonObject o : Store.list(Store.ORDERS)) {
                if (o.get("id").getAsInt() == e.getAsInt() && o.get("user_id").equals(u.get("id"))) {
                    list.add(progress(o));
                }
            }
        }
        return list;
    }

    // ---- paying

    private static Object beforePay(StubServer.Req r) {
        BigDecimal redbag = BigDecimal.ZERO;
        for (JsonObject o : orders(r, "order_id")) {
            redbag = redbag.add(dec(o, "red_money"));
        }
        return ok(obj("redbag", redbag));
    }

    /** A trade for unpaid orders with the one pay type of "type" (["W2"], ["A2"], ["M2"]). */
    private static Object payOrder(StubServer.Req r) {
        JsonObject u = r.user();
        List<JsonObject> orders = orders(r, "order");
        if (orders.isEmpty() || orders.stream().anyMatch(o -> o.get("state").getAsInt() != 1)) {
            return fail("订单已关闭或已支付");
        }
        String type = JsonParser.parseString(r.s("type", "[]")).getAsJsonArray().get(0).getAsString();
        if (type.equals("M2") && !r.s("key", "").equals(Store.str(u, "pay_key"))) {
            return fail("支付密码未验证");
        }
        BigDecimal money = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        for (JsonObject o : orders) {
            money = money.add(dec(o, "ralemoney"));
            ids.add(o.get("id"));
        }
        String tradeNo = "T" + now() + UUID.randomUUID().toString().substring(0, 6);
        TRADES.put(tradeNo, obj("order_ids", ids, "type", type, "money", Store.money(money), "paid", false));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        Object data = type.equals("W2") ? obj("partnerid", "1900000109", "prepayid", "wx" + tradeNo, "noncestr", nonce,
                "timestamp", String.valueOf(now()), "sign", nonce.substring(0, 16).toUpperCase())
                : type.equals("A2") ? "biz_content={\"out_trade_no\":\"" + tradeNo + "\",\"total_amount\":\"" + Store.money(money)
                + "\"}&method=alipay.trade.app.pay&sign=" + nonce : null;
        return ok(obj("trade_no", tradeNo, "data", data));
    }

    /** Whether a trade was paid: the payment services never answer here, so it stays unpaid. */
    private static Object moneyQuery(StubServer.Req r) {
        r.user();
        JsonObject t = TRADES.get(r.s("out_trade_no", ""));
        return t != null && t.get("paid").getAsBoolean() ? ok(null) : fail("订单未支付");
    }

    /** Confirms the split of a paid trade; none is ever paid here. */
    private static Object paymentConfirm(StubServer.Req r) {
        r.user();
        JsonObject t = TRADES.get(r.s("order_no", ""));
        return t != null && t.get("paid").getAsBoolean() ? ok(null) : fail("支付单未支付");
    }

    /** Checks the user's pay password (field pay_password, none set by default) and gives a key for pay_order. */
    private static Object verifyPayPassword(StubServer.Req r) {
        JsonObject u = r.user();
        if (!u.has("pay_password")) {
            return fail("请先设置支付密码");
        }
        if (!u.get("pay_password").getAsString().equals(r.s("password"))) {
            return fail("支付密码错误");
        }
        u.addProperty("pay_key", UUID.randomUUID().toString());
        return obj("code", 200, "status", true, "msg", "验证成功", "data", obj("key", u.get("pay_key")));
    }

    // ---- lists and details

    /** type 0 all, 1 unpaid, 2 to receive (paid or shipped), 3 to evaluate, 4 after-sales; newest first. */
    private static Object list(StubServer.Req r) {
        JsonObject u = r.user();
        int type = r.i("type", 0);
        List<JsonObject> all = new ArrayList<>();
        for (int i = Store.ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = Store.ORDERS.get(i).getAsJsonObject();
            if (!o.get("user_id").equals(u.get("id")) || o.get("deleted").getAsBoolean()) {
                continue;
            }
            int s = progress(o).get("state").getAsInt();
            boolean evaluated = Store.list(o.getAsJsonArray("products")).stream().allMatch(p -> p.get("evaluated").getAsBoolean());
            if (type == 0 || type == 1 && s == 1 || type == 2 && (s == 2 || s == 3)
                    || type == 3 && s == 4 && !evaluated && o.get("is_return").getAsInt() == 0
                    || type == 4 && (o.get("is_return").getAsInt() > 0 || s == 6)) {
                all.add(o);
            }
        }
        int size = Math.max(1, r.i("page_size", 8));
        JsonArray data = new JsonArray();
        Store.page(all, r.i("page", 1), size).forEach(o -> data.add(view(o, true)));
        return ok(obj("last_page", Math.max(1, (all.size() + size - 1) / size), "current_page", r.i("page", 1), "data", data));
    }

    /** An order as order.model.OrderListBean (list) or OrderDetailsBean (details) reads it. */
    private static JsonObject view(JsonObject o, boolean list) {
        JsonObject a = o.getAsJsonObject("address");
        int state = o.get("state").getAsInt();
        JsonObject b = Store.brand(o.get("supplierid").getAsInt());
        JsonArray products = new JsonArray();
        for (JsonObject l : Store.list(o.getAsJsonArray("products"))) {
            products.add(obj("productid", l.get("goods_id"), "details_id", l.get("details_id"), "pname", l.get("name"),
                    "image", l.get("image"), "thumbnail", l.get("image"), "url", "", "brand_name", b.get("name"),
                    "brand_id", b.get("id").getAsString(), "brandid", b.get("id").getAsString(), "price_real", l.get("price"),
                    "attr", l.get("attr"), "num", l.get("num"), "invalid", state == 6 ? 1 : 0, "is_return", l.get("is_return"),
                    "shopcode", b.get("shopcode"), "extendid", l.get("goods_id")));
        }
        boolean paid = state >= 2 && state != 6;
        JsonObject redbag = obj("money", o.get("red_money"), "is_receive", o.get("redbag_receive"), "room_num", o.get("redbag_code"));
        JsonObject v = obj("order_id", o.get("id"), "order_number", o.get("order_number"), "order_state", state,
                "total", o.get("total"), "total_freight", o.get("total_freight"), "ralemoney", o.get("ralemoney"),
                "coupon_money", o.get("coupon_money"), "use_coupon", dec(o, "coupon_money").signum() > 0 ? 1 : 0,
                "turn_id", o.get("turn_id"), "redbag_code", o.get("redbag_code"),
                "red_bag_activity", paid && o.get("turn_id").getAsInt() == 0 && dec(o, "red_money").signum() > 0,
                "is_return", o.get("is_return"), "return_info", o.get("return_info"), "credit", 0,
                "saleTimeout", state >= 4 && o.has("received_at") && now() > o.get("received_at").getAsLong()
                        + conf.get("after_sale_days").getAsLong() * 86400 ? 1 : 0,
                "send_logcode", o.get("send_logcode"), "send_lognumber", o.get("send_lognumber"),
                "send_logname", o.get("send_logname"), "person", a.get("name"), "phone", a.get("phone"),
                "province_name", a.get("province"), "city_name", a.get("city"), "area_name", a.get("area"),
                "address", a.get("address"), "products", products);
        v.add(list ? "redBag" : "redbag", redbag);
        if (!list) {
            v.addProperty("addtime", o.get("addtime").getAsLong());
            v.addProperty("current_time", now());
            v.add("invalid_order", o.get("invalid_order"));
            v.addProperty("auto_confirm_receipt_time", o.has("auto_confirm_receipt_time") ? o.get("auto_confirm_receipt_time").getAsLong() : 0);
            v.add("because", o.get("because"));
            v.addProperty("refund_status", 0);
            v.add("isextend", o.get("isextend"));
            v.addProperty("close_type", state == 6 ? 1 : 0);
            v.addProperty("addressEdit", state == 1 || state == 2 ? 0 : 1);
            v.addProperty("supplierid", o.get("supplierid").getAsString());
            v.add("pay_form", o.get("pay_form"));
            v.add("info", o.get("info"));
        }
        return v;
    }

    private static Object detail(StubServer.Req r) {
        JsonObject o = order(r);
        return o == null ? fail("该订单不存在") : ok(view(o, false));
    }

    /** Cancels an unpaid order for the reason because_id (order/because_list type 4). */
    private static Object clean(StubServer.Req r) {
        JsonObject o = order(r);
        if (o == null || o.get("state").getAsInt() != 1) {
            return fail("订单不能取消");
        }
        cancel(o, reason(4, r.i("because_id", 0)));
        return ok(true);
    }

    /** Deletes a closed order: cancelled, received or refunded. */
    private static Object delete(StubServer.Req r) {
        JsonObject o = order(r);
        if (o == null || o.get("state").getAsInt() == 1 || o.get("state").getAsInt() == 2 || o.get("state").getAsInt() == 3) {
            return fail("订单进行中，不能删除");
        }
        o.addProperty("deleted", true);
        return ok(true);
    }

    /** The app's countdown ran out: the unpaid order is cancelled once its pay time is over. */
    private static Object cancelCallback(StubServer.Req r) {
        JsonObject o = order(r);
        return o != null && o.get("state").getAsInt() == 0 && "超时未支付".equals(Store.str(o, "because"))
                ? ok(true) : fail("订单未超时");
    }

    /** Extends a shipped order's automatic receipt once. */
    private static Object prolong(StubServer.Req r) {
        JsonObject o = order(r);
        if (o == null || o.get("state").getAsInt() != 3 || o.get("isextend").getAsInt() == 1) {
            return fail("不能延长收货");
        }
        o.addProperty("isextend", 1);
        o.addProperty("auto_confirm_receipt_time", o.get("auto_confirm_receipt_time").getAsLong()
                + conf.get("extend_days").getAsLong() * 86400);
        return ok(true);
    }

    private static Object confirmReceipt(StubServer.Req r) {
        JsonObject o = order(r);
        if (o == null || o.get("state").getAsInt() != 3) {
            return fail("订单未发货");
        }
        receive(o);
        return ok(true);
    }

    /** The tracking of an order's parcel (express.model.ExpressDataBean), newest first; none before shipping. */
    private static Object express(StubServer.Req r) {
        JsonObject o = null;
        for (JsonObject x : Store.list(Store.ORDERS)) {
            o = x.get("user_id").equals(r.user().get("id")) && x.get("id").getAsInt() == r.i("orderId", 0) ? progress(x) : o;
        }
        if (o == null || !o.has("shipped_at") || !o.get("send_lognumber").getAsString().equals(r.s("num"))) {
            return fail("暂无物流信息");
        }
        long shipped = o.get("shipped_at").getAsLong();
        JsonArray traces = new JsonArray();
        if (o.has("received_at")) {
            JsonObject t = conf.getAsJsonObject("received_trace");
            traces.add(obj("status", t.get("status"), "context", t.get("context"), "time", time(o.get("received_at").getAsLong())));
        }
        List<JsonObject> all = Store.list(conf.getAsJsonArray("traces"));
        for (int i = all.size() - 1; i >= 0; i--) {
            long at = shipped + all.get(i).get("after").getAsLong();
            if (at <= now()) {
                traces.add(obj("status", all.get(i).get("status"), "context", all.get(i).get("context"), "time", time(at)));
            }
        }
        return ok(obj("com", o.get("send_logcode"), "num", o.get("send_lognumber"), "data", traces));
    }

    // ---- reasons, refunds, addresses

    private static String reason(int type, int id) {
        JsonArray names = conf.getAsJsonObject("reasons").getAsJsonArray(String.valueOf(type));
        return names != null && id >= 1 && id <= names.size() ? names.get(id - 1).getAsString() : "";
    }

    /** Reasons of a kind: 4 cancelling, 5 refund before shipping, 6 refund after; ids from 1. */
    private static Object becauseList(StubServer.Req r) {
        JsonArray names = conf.getAsJsonObject("reasons").getAsJsonArray(r.s("type", ""));
        JsonArray list = new JsonArray();
        for (int i = 0; names != null && i < names.size(); i++) {
            list.add(obj("id", i + 1, "name", names.get(i)));
        }
        return ok(list);
    }

    /** A refund of a paid, shipped or received (after-sales) order's goods: the order is held (is_return) while the shop handles it. */
    private static Object applyRefund(StubServer.Req r) {
        JsonObject o = order(r);
        int state = o == null ? -1 : o.get("state").getAsInt();
        if (state < 2 || state > 4 || o.get("is_return").getAsInt() != 0) {
            return fail("该订单不能申请退款");
        }
        String because = reason(state == 2 ? 5 : 6, r.i("because_id", 0));
        if (because.isEmpty()) {
            return fail("请选择退款原因");
        }
        for (JsonObject l : Store.list(o.getAsJsonArray("products"))) {
            if (l.get("goods_id").getAsInt() == r.i("product_id", 0)) {
                l.addProperty("is_return", 1);
            }
        }
        o.addProperty("is_return", 1);
        o.add("return_info", obj("callback", 2, "status_supplier", 1, "because", because, "content", r.s("content", ""),
                "apply_time", time(now())));
        return ok(true);
    }

    /** The return parcel of a shipped order's refund: its express company and number, stored on the refund. */
    private static Object refundExpress(StubServer.Req r) {
        JsonObject o = order(r);
        if (o == null || !o.has("shipped_at") || o.get("is_return").getAsInt() != 1) {
            return fail("该订单无需寄回商品");
        }
        if (r.s("company", "").isEmpty() || r.s("number", "").isEmpty()) {
            return fail("请填写快递公司和单号");
        }
        o.getAsJsonObject("return_info").addProperty("express_company", r.s("company"));
        o.getAsJsonObject("return_info").addProperty("express_number", r.s("number"));
        return ok(true);
    }

    /** Sends an unpaid or not yet shipped order to another of the user's addresses. */
    private static Object editAddress(StubServer.Req r) {
        JsonObject o = order(r);
        JsonObject a = o == null ? null : address(r.user(), r.i("address_id", -1));
        if (o == null || a == null || o.get("state").getAsInt() > 2 || o.get("state").getAsInt() < 1) {
            return fail("订单地址不能修改");
        }
        o.add("address", a.deepCopy());
        return obj("code", 200, "status", true, "msg", "修改成功");
    }

    /** Adds an address to CartApi.ADDRESSES; the first one, or one asked for, becomes the default. */
    private static Object addAddress(StubServer.Req r) {
        JsonObject u = r.user();
        String phone = r.s("phone", "");
        if (!phone.matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        boolean isDefault = r.i("isdefault", 0) == 1 || CartApi.addresses(u).isEmpty();
        if (isDefault) {
            CartApi.addresses(u).forEach(a -> a.addProperty("isdefault", 0));
        }
        JsonObject a = obj("id", CartApi.nextAddressId++, "user_id", u.get("id"), "name", r.s("name", ""), "phone", phone,
                "province_id", DetailsApi.provinceId(r.s("province", "")), "province", r.s("province", ""), "city", r.s("city", ""), "area", r.s("area", ""),
                "address", r.s("address", ""), "isdefault", isDefault ? 1 : 0);
        CartApi.ADDRESSES.add(a);
        return ok(obj("id", a.get("id")));
    }

    /** The goods of received orders to evaluate (type 0) or evaluated (type 1), paged. */
    private static Object remarkList(StubServer.Req r) {
        JsonObject u = r.user();
        boolean done = r.i("type", 0) == 1;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : Store.list(Store.ORDERS)) {
            if (o.get("user_id").equals(u.get("id")) && progress(o).get("state").getAsInt() == 4 && o.get("is_return").getAsInt() == 0) {
                all.addAll(Store.list(o.getAsJsonArray("products")).stream()
                        .filter(p -> p.get("evaluated").getAsBoolean() == done).collect(Collectors.toList()));
            }
        }
        int page = Math.max(1, r.i("page ", r.i("page", 1)));
        JsonArray data = new JsonArray();
        Store.page(all, page, 10).forEach(p -> data.add(obj("details_id", p.get("details_id"), "image", p.get("image"),
                "pname", p.get("name"), "attr", p.get("attr"), "remark", p.get("remark"))));
        return ok(obj("total", all.size(), "current_page", page, "last_page", Math.max(1, (all.size() + 9) / 10), "data", data));
    }
}
