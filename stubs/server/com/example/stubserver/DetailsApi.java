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
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Goods details and what the details page calls: SKUs, comment labels, recommendations, delivery (ship-from,
 * freight, estimate), the user's addresses, add to cart, collect, customer service, red-bag rule.
 * Data of its own in data/details.json (provinces, each brand's warehouse and freight, remarks, videos...).
 * A SKU is named by its extendid as in CartApi (goods id * 100 + index + 1); a plain goods id (as the lists
 * give it) means the goods' cheapest SKU in stock. An option's openid is "goodsId_group_value"; a goods'
 * shopcode is "brandShopcode-goodsId". Cart rows, addresses and collected goods live in CartApi.
 */
final class DetailsApi {
    static JsonObject data;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM月dd日");

    static void register() throws Exception {
        try (Reader in = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/details.json",
                StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        StubServer.route("goods/details", r -> details(r, false));
        StubServer.route("seckill/goods_details", r -> details(r, true));
        StubServer.route("goods/product_details", r -> productDetails(r, false));
        StubServer.route("seckill/switch_attr", r -> productDetails(r, true));
        StubServer.route("goods/product_all_details", DetailsApi::allDetails);
        StubServer.route("user/imgpathRandom", DetailsApi::randomAvatars);
        StubServer.route("evaluate/labels", DetailsApi::commentLabels);
        StubServer.route("home/get_recommend", DetailsApi::recommend);
        StubServer.route("user/get_address", DetailsApi::addresses);
        StubServer.route("logistic/get_source_address", DetailsApi::sourceAddress);
        StubServer.route("logistic/addressEstimate", DetailsApi::estimate);
        StubServer.route("goods/create_shop_cart", DetailsApi::addToCart);
        StubServer.route("shopping/cartCount", r -> ok(obj("count", CartApi.rows(r.user()).size())));
        StubServer.route("goods/set_collection", DetailsApi::collect);
        StubServer.route("customer_service/getJiaxinConfig", DetailsApi::kefu);
        StubServer.route("redbags/rule", r -> ok(obj("content", data.get("redbag_rule"))));
    }

    /** The logged-in user, or null (pages that also work logged out). */
    static JsonObject optUser(StubServer.Req r) {
        try {
            return r.user();
        } catch (StubServer.SessionEnd e) {
            return null;
        }
    }

    static String shopcode(JsonObject g) {
        return Store.str(Store.brand(g.get("brand").getAsInt()), "shopcode") + "-" + g.get("id").getAsInt();
    }

    /** The goods of a shopcode, or null. */
    static JsonObject byShopcode(String code) {
        for (JsonObject g : Store.list(Store.goods)) {
            if (shopcode(g).equals(code)) {
                return g;
            }
        }
        return null;
    }

    /** A SKU id for an extendid: itself, or for a plain goods id the cheapest SKU in stock. */
    static int skuId(int extendid) {
        JsonObject g = Store.goods(extendid);
        if (g == null) {
            return extendid;
        }
        List<JsonObject> skus = Store.list(g.getAsJsonArray("skus"));
        int best = 0;
        for (int i = 1; i < skus.size(); i++) {
            JsonObject s = skus.get(i);
            JsonObject b = skus.get(best);
            boolean inStock = s.get("stock").getAsInt() > 0;
            boolean bestInStock = b.get("stock").getAsInt() > 0;
            if (inStock && !bestInStock || inStock == bestInStock && s.get("price").getAsBigDecimal().compareTo(b.get("price").getAsBigDecimal()) < 0) {
                best = i;
            }
        }
        return CartApi.skuId(g.get("id").getAsInt(), best);
    }

    /** The openids of a SKU's options, in attribute order. */
    static List<String> openids(JsonObject g, JsonObject sku) {
        List<String> ids = new ArrayList<>();
        JsonArray attrs = g.getAsJsonArray("attrs");
        for (int i = 0; i < attrs.size(); i++) {
            JsonArray values = attrs.get(i).getAsJsonObject().getAsJsonArray("values");
            ids.add(g.get("id").getAsInt() + "_" + i + "_" + values.asList().indexOf(sku.getAsJsonArray("attr").get(i)));
        }
        return ids;
    }

    static String attrText(JsonObject sku) {
        return sku.getAsJsonArray("attr").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining(","));
    }

    /** A SKU's picture: the goods image that goes with its first option, else the goods' main image. */
    static String thumbnail(JsonObject g, JsonObject sku) {
        JsonArray images = g.getAsJsonArray("images");
        int v = g.getAsJsonArray("attrs").get(0).getAsJsonObject().getAsJsonArray("values").asList()
                .indexOf(sku.getAsJsonArray("attr").get(0));
        return Store.img(images.size() > 1 && v < images.size() ? images.get(v).getAsString() : Store.str(g, "image"));
    }

    /** The price a SKU sells at: seckill price, newcomer price (asked for and offered), else its own. */
    static String price(JsonObject g, JsonObject sku, boolean seckill, boolean newcomer) {
        if (seckill && g.has("seckill_price")) {
            return g.get("seckill_price").getAsString();
        }
        return newcomer && g.has("newcomer_price") ? g.get("newcomer_price").getAsString() : sku.get("price").getAsString();
    }

    static boolean collected(JsonObject u, JsonObject g) {
        return u != null && Store.list(CartApi.COLLECTED).stream()
                .anyMatch(f -> f.get("user_id").equals(u.get("id")) && f.get("goods_id").equals(g.get("id")));
    }

    static List<JsonObject> remarks(JsonObject g) {
        return Store.list(data.getAsJsonArray("remarks")).stream()
                .filter(m -> m.get("goods").equals(g.get("id"))).collect(Collectors.toList());
    }

    /** goods.model.GoodsDetailsBean: the goods as one SKU (extendid) shows it; seckill pages by shopcode. */
    private static Object details(StubServer.Req r, boolean seckill) {
        int extendid = r.i("extendid", 0);
        JsonObject byCode = extendid == 0 ? byShopcode(r.s("shopcode", "")) : null;
        int id = skuId(byCode != null ? byCode.get("id").getAsInt() : extendid);
        JsonObject g = CartApi.goodsOf(id);
        JsonObject sku = CartApi.sku(id);
        if (sku == null || seckill && !g.has("seckill_price")) {
            return fail(seckill ? "该商品不在秒杀中" : "商品不存在");
        }
        JsonObject u = optUser(r);
        boolean newcomer = !seckill && "1".equals(r.s("newcomer")) && g.has("newcomer_price");
        JsonObject b = Store.brand(g.get("brand").getAsInt());
        JsonObject category = Store.category(g.get("category").getAsInt());
        JsonArray attr = new JsonArray();
        JsonArray attrs = g.getAsJsonArray("attrs");
        JsonArray showattr = new JsonArray();
        for (int i = 0; i < attrs.size(); i++) {
            JsonObject a = attrs.get(i).getAsJsonObject();
            JsonArray types = new JsonArray();
            List<JsonElement> values = a.getAsJsonArray("values").asList();
            for (int v = 0; v < values.size(); v++) {
                types.add(obj("openid", g.get("id").getAsInt() + "_" + i + "_" + v, "name", values.get(v), "type", i + 1, "state", 0));
            }
            attr.add(obj("name", a.get("name"), "type", types));
            showattr.add(obj("title", a.get("name"), "content",
                    values.stream().map(JsonElement::getAsString).collect(Collectors.joining(" "))));
        }
        JsonArray attrmin = new JsonArray();
        openids(g, sku).forEach(o -> attrmin.add(obj("openid", o)));
        JsonArray images = new JsonArray();
        g.getAsJsonArray("images").forEach(i -> images.add(Store.img(i.getAsString())));
        String video = data.getAsJsonObject("videos").has(g.get("id").getAsString())
                ? data.getAsJsonObject("videos").get(g.get("id").getAsString()).getAsString() : "";
        String bounty = String.valueOf(g.get("bounty").getAsBigDecimal().intValue());
        long now = Instant.now().getEpochSecond();
        ZoneId zone = ZoneId.systemDefault();
        String price = price(g, sku, seckill, newcomer);
        JsonObject product = obj("productid", g.get("id"), "extendid", id, "supplierid", b.get("id"),
                "shopcode", shopcode(g), "classcid", category.get("id").getAsString(),
                "classfname", Store.category(category.get("fid").getAsInt()).get("name"), "name", g.get("name"),
                "thumbnail", thumbnail(g, sku), "image", Store.img(Store.str(g, "image")),
                "url", "https://activity.shop.example/#/pages/detail/index/?extendid=" + id,
                "real_total", price, "reference_price", g.get("reference_price"),
                "seckill_price", g.has("seckill_price") ? g.get("seckill_price") : null,
                "salenum", g.get("salenum").getAsString(), "total", price, "num", sku.get("stock"),
                "bounty", Integer.parseInt(bounty), "newcomer", newcomer ? 1 : 0, "seckill", seckill ? 1 : 0,
                "time_end", seckill ? LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toEpochSecond() : 0,
                "time_current", seckill ? now : 0, "label3", new JsonArray(), "showattr", showattr,
                "brand", obj("id", b.get("id"), "name", b.get("name"), "shop_name", b.get("shop_name"),
                        "describe", b.get("describe"), "logo", Store.img(Store.str(b, "logo"))),
                "details", obj("images", images, "video", video, "content", g.has("content") ? g.get("content") : ""),
                "attr", attr, "attrmin", attrmin,
                "active", u == null ? null : obj("redbagReceive", u.get("redbagReceive").getAsString(),
                        "credit", u.get("credit"), "redbags", bounty, "red_money", bounty));
        JsonArray labelInfo = new JsonArray();
        data.getAsJsonArray("label_info").forEach(n -> labelInfo.add(obj("name", n)));
        JsonArray comments = new JsonArray();
        List<JsonObject> remarks = remarks(g);
        remarks.stream().limit(2).forEach(m -> comments.add(obj("nickname", m.get("nickname"),
                "avatar", Store.img(Store.str(m, "avatar")), "content", m.get("content"))));
        return ok(obj("product", product, "label2", data.get("label2"), "label_info", labelInfo,
                "remark", obj("count", remarks.size(), "data", comments), "collection", collected(u, g)));
    }

    /** goods.model.DetailsSkuBean: the SKU of the chosen options (attrcur, a JSON array of openids). */
    private static Object productDetails(StubServer.Req r, boolean seckill) {
        List<String> cur;
        try {
            cur = List.of(StubServer.GSON.fromJson(r.s("attrcur", "[]"), String[].class));
        } catch (RuntimeException e) {
            cur = List.of();
        }
        JsonObject g = cur.isEmpty() || cur.get(0) == null ? null : Store.goods(Integer.parseInt(cur.get(0).split("_")[0]));
        JsonObject sku = null;
        int index = 0;
        for (int i = 0; g != null && i < g.getAsJsonArray("skus").size(); i++) {
            JsonObject s = g.getAsJsonArray("skus").get(i).getAsJsonObject();
            if (openids(g, s).equals(cur)) {
                sku = s;
                index = i;
            }
        }
        if (sku == null || seckill && !g.has("seckill_price")) {
            return fail("规格不存在");
        }
        int id = CartApi.skuId(g.get("id").getAsInt(), index);
        if (r.i("cart_id", 0) > 0) {
            CartApi.setSku(r.user(), r.i("cart_id", 0), id);
        }
        String bounty = String.valueOf(g.get("bounty").getAsBigDecimal().intValue());
        return ok(obj("real_total", price(g, sku, false, "1".equals(r.s("newcomer"))),
                "reference_price", g.get("reference_price"),
                "seckill_price", g.has("seckill_price") ? g.get("seckill_price") : null,
                "supplierid", g.get("brand"), "extendid", id, "attr", attrText(sku), "thumbnail", thumbnail(g, sku),
                "active", obj("multiple", "1", "red_money", bounty)));
    }

    /** goods.model.AllSkuDetailsBean: every SKU of a goods with its stock. */
    private static Object allDetails(StubServer.Req r) {
        JsonObject g = byShopcode(r.s("shopcode", ""));
        if (g == null) {
            return fail("商品不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : Store.list(g.getAsJsonArray("skus"))) {
            JsonArray ids = new JsonArray();
            openids(g, s).forEach(ids::add);
            list.add(obj("openid", ids, "num", s.get("stock"), "attr", attrText(s), "thumbnail", thumbnail(g, s)));
        }
        return ok(list);
    }

    /** Up to three avatars of the shop's users, in random order (home.bean.RandomImgBean). */
    private static Object randomAvatars(StubServer.Req r) {
        List<String> all = Store.USERS.values().stream().map(u -> Store.str(u, "imgpath")).collect(Collectors.toList());
        Collections.shuffle(all);
        return ok(all.subList(0, Math.min(3, all.size())));
    }

    /** The labels buyers gave goods of a category (classcid), most used first, "label(n)". */
    private static Object commentLabels(StubServer.Req r) {
        int cid = r.i("classcid", 0);
        List<String> used = new ArrayList<>();
        for (JsonObject m : Store.list(data.getAsJsonArray("remarks"))) {
            if (Store.goods(m.get("goods").getAsInt()).get("category").getAsInt() == cid) {
                m.getAsJsonArray("labels").forEach(l -> used.add(l.getAsString()));
            }
        }
        Set<String> names = new LinkedHashSet<>(used);
        return ok(names.stream().sorted(Comparator.comparingInt(n -> -Collections.frequency(used, n)))
                .map(n -> n + "(" + Collections.frequency(used, n) + ")").collect(Collectors.toList()));
    }

    /** Other goods, the same category first, then by sales (goods.model.GoodsListBean). */
    private static Object recommend(StubServer.Req r) {
        JsonObject g = byShopcode(r.s("shopcode", ""));
        List<JsonObject> others = GoodsApi.bySales(Store.list(Store.goods).stream().filter(o -> o != g).collect(Collectors.toList()));
        if (g != null) {
            others.sort(Comparator.comparingInt(o -> o.get("category").equals(g.get("category")) ? 0 : 1));
        }
        JsonArray cards = new JsonArray();
        others.forEach(o -> cards.add(GoodsApi.card(o)));
        return ok(obj("total", cards.size(), "last_page", 1, "data", cards));
    }

    /** The user's addresses (address.model.SelectAddressBean). */
    private static Object addresses(StubServer.Req r) {
        JsonArray list = new JsonArray();
        CartApi.addresses(r.user()).forEach(list::add);
        return ok(list);
    }

    static JsonObject province(int id) {
        return Store.byId(data.getAsJsonArray("provinces"), id);
    }

    /** A province id by its name ("浙江省", "浙江"), 0 when unknown (for user/add_address). */
    static int provinceId(String name) {
        for (JsonObject p : Store.list(data.getAsJsonArray("provinces"))) {
            if (!name.isEmpty() && p.get("name").getAsString().startsWith(name.replaceAll("(省|市)$", ""))) {
                return p.get("id").getAsInt();
            }
        }
        return 0;
    }

    /** Where the goods ship from (its brand's warehouse) and the freight to address[province]: free within it. */
    private static Object sourceAddress(StubServer.Req r) {
        JsonObject g = Store.goods(r.i("productid", 0));
        if (g == null) {
            return fail("商品不存在");
        }
        JsonObject from = data.getAsJsonObject("ship_from").getAsJsonObject(g.get("brand").getAsString());
        int to = r.i("address[province]", 0);
        BigDecimal freight = to == from.get("province").getAsInt() ? BigDecimal.ZERO : from.get("freight").getAsBigDecimal();
        return ok(obj("province", from.get("province"), "province_name", province(from.get("province").getAsInt()).get("name"),
                "city_name", from.get("city"), "free", freight));
    }

    /** The day a parcel arrives: next day within a province, 2 days within a region, else 3. */
    private static Object estimate(StubServer.Req r) {
        JsonObject from = province(r.i("start_address_id", 0));
        JsonObject to = province(r.i("end_address_id", 0));
        if (from == null || to == null) {
            return ok(obj("thetime", ""));
        }
        int days = from == to ? 1 : from.get("region").equals(to.get("region")) ? 2 : 3;
        return ok(obj("thetime", LocalDate.now().plusDays(days).format(DAY)));
    }

    private static Object addToCart(StubServer.Req r) {
        JsonObject u = r.user();
        int id = r.i("extend_id", 0);
        int num = r.i("num", 0);
        JsonObject sku = CartApi.sku(id);
        if (sku == null || num < 1) {
            return fail("请选择商品规格");
        }
        int inCart = CartApi.rows(u).stream().filter(c -> c.get("extendid").getAsInt() == id)
                .mapToInt(c -> c.get("num").getAsInt()).sum();
        if (inCart + num > sku.get("stock").getAsInt()) {
            return fail("库存不足");
        }
        CartApi.add(u, id, num);
        return ok(obj("count", CartApi.rows(u).size()));
    }

    /** type 1 collects product_id, 2 takes it out of the user's collection. */
    private static Object collect(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject g = Store.goods(r.i("product_id", 0));
        if (g == null) {
            return fail("商品不存在");
        }
        if (r.i("type", 0) == 1 && !collected(u, g)) {
            CartApi.COLLECTED.add(obj("user_id", u.get("id"), "goods_id", g.get("id")));
        } else if (r.i("type", 0) == 2) {
            Store.list(CartApi.COLLECTED).stream().filter(f -> f.get("user_id").equals(u.get("id"))
                    && f.get("goods_id").equals(g.get("id"))).forEach(CartApi.COLLECTED::remove);
        }
        return ok(collected(u, g));
    }

    /** The chat page of a supplier's (brand's) service. */
    private static Object kefu(StubServer.Req r) {
        JsonObject b = Store.brand(r.i("supplierId", 0));
        if (b == null) {
            return fail("商家不存在");
        }
        JsonObject k = data.getAsJsonObject("kefu");
        return ok(obj("url", k.get("url").getAsString() + b.get("id").getAsInt(), "name", b.get("shop_name").getAsString() + k.get("name").getAsString()));
    }
}
