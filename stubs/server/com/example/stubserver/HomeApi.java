package com.example.stubserver;

import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The home page: hot keywords, red-bag winners, daily sale, flash sale (seckill) and newcomer goods, the hot sellers,
 * banners by type (data/banners.json) and the 0元购 page (first-level categories, their second levels with goods).
 */
final class HomeApi {
    private static JsonObject banners;

    static void register() {
        StubServer.route("search/hot_keyword", HomeApi::hotKeywords);
        StubServer.route("redbags/winning", HomeApi::winning);
        StubServer.route("goods/daysaleOneFirst", HomeApi::daySale);
        StubServer.route("seckill/goodsFirst", HomeApi::seckillFirst);
        StubServer.route("goods/newcomerProductFirst", HomeApi::newcomer);
        StubServer.route("goods/newcomerProduct", HomeApi::newcomer);
        StubServer.route("seckill/goods", HomeApi::seckill);
        StubServer.route("home/get_hot", HomeApi::hot);
        StubServer.route("home/get_banner", HomeApi::banners);
        StubServer.route("goods/freethreeFcategoryList", HomeApi::zeroCategories);
        StubServer.route("goods/freethreeCcategoryList", HomeApi::zeroGoods);
    }

    /** The most searched keywords, leaving out the ids in "last" (a JSON array of ids shown before). */
    private static Object hotKeywords(StubServer.Req r) {
        Set<Integer> last = new HashSet<>();
        try {
            for (int id : StubServer.GSON.fromJson(r.s("last", "[]"), int[].class)) {
                last.add(id);
            }
        } catch (RuntimeException ignored) {
            // no usable list: leave none out
        }
        JsonArray list = new JsonArray();
        Store.list(Store.home.getAsJsonArray("hot_keywords")).stream()
                .filter(k -> !last.contains(k.get("id").getAsInt()))
                .sorted(Comparator.comparingInt((JsonObject k) -> -k.get("count").getAsInt())).limit(10)
                .forEach(k -> list.add(obj("id", k.get("id"), "name", k.get("name"))));
        return ok(list);
    }

    /** The latest red-bag share-outs, newest first. */
    private static Object winning(StubServer.Req r) {
        JsonArray list = new JsonArray();
        Store.list(Store.home.getAsJsonArray("winnings")).stream()
                .sorted(Comparator.comparing((JsonObject w) -> w.get("time").getAsString()).reversed()).limit(20)
                .forEach(w -> list.add(obj("nickname", w.get("nickname"), "deadlineTime", w.get("time"), "bounty", w.get("bounty"))));
        return ok(list);
    }

    private static List<JsonObject> goodsWith(String key) {
        return Store.list(Store.goods).stream().filter(g -> g.has(key) && !g.get(key).isJsonNull()).collect(Collectors.toList());
    }

    /** Daily-sale goods (home.bean.GoodInfo). */
    private static Object daySale(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goodsWith("daysale")) {
            if (g.get("daysale").getAsBoolean()) {
                list.add(obj("id", g.get("id"), "extend_id", g.get("id"), "image", Store.img(Store.str(g, "image")),
                        "bounty", g.get("bounty"), "saleprice", Store.money(GoodsApi.minPrice(g))));
            }
        }
        return ok(list);
    }

    /** Today's flash sale, ending at midnight (home.bean.GoodsFirstBean); person = how many bought them. */
    private static Object seckillFirst(StubServer.Req r) {
        long now = Instant.now().getEpochSecond();
        ZoneId zone = ZoneId.systemDefault();
        long end = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toEpochSecond();
        JsonArray list = new JsonArray();
        int person = 0;
        for (JsonObject g : goodsWith("seckill_price")) {
            person += g.get("salenum").getAsInt();
            list.add(obj("id", g.get("id").getAsString(), "image", Store.img(Store.str(g, "image")),
                    "bounty", g.get("bounty"), "saleprice", g.get("seckill_price")));
        }
        return ok(obj("person", String.valueOf(person), "time_end", String.valueOf(end),
                "timeCurrent", String.valueOf(now), "data", list));
    }

    /** Goods at a newcomer price, paged by page / page_size (home.bean.GoodsComerProductFirst). */
    private static Object newcomer(StubServer.Req r) {
        int size = Math.max(1, r.i("page_size", GoodsApi.PAGE_SIZE));
        List<JsonObject> all = goodsWith("newcomer_price");
        JsonArray list = new JsonArray();
        for (JsonObject g : Store.page(all, r.i("page", 1), size)) {
            list.add(obj("product_id", g.get("id").getAsString(), "extend_id", g.get("id"), "name", g.get("name"),
                    "saleprice", g.get("newcomer_price"), "bounty", Store.plain(g.get("bounty")),
                    "reference_price", g.get("reference_price"), "image", Store.img(Store.str(g, "image"))));
        }
        return ok(obj("last_page", Math.max(1, (all.size() + size - 1) / size), "data", list));
    }

    /**
     * A flash-sale session's goods (home.bean.TimeDownProceedBean): status 1 = today's session, ending at midnight;
     * 2 = the next one, from midnight for a day. num = stock left.
     */
    private static Object seckill(StubServer.Req r) {
        int status = r.i("status", 1);
        if (status != 1 && status != 2) {
            return StubServer.fail("场次不存在");
        }
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = LocalDate.now(zone).plusDays(status - 1);
        long start = day.atStartOfDay(zone).toEpochSecond();
        long end = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
        int screening = Integer.parseInt(day.toString().replace("-", ""));
        List<JsonObject> all = goodsWith("seckill_price");
        JsonArray list = new JsonArray();
        for (JsonObject g : Store.page(all, r.i("page", 1), GoodsApi.PAGE_SIZE)) {
            list.add(obj("id", g.get("id").getAsString(), "screenings_id", screening, "extend_id", g.get("id"),
                    "shopcode", DetailsApi.shopcode(g), "image", Store.img(Store.str(g, "image")),
                    "num", String.valueOf(GoodsApi.stock(g)), "saleprice", g.get("seckill_price"), "name", g.get("name"),
                    "brand_name", Store.brand(g.get("brand").getAsInt()).get("name"), "bounty", Store.plain(g.get("bounty"))));
        }
        return ok(obj("time_start", String.valueOf(start), "time_end", String.valueOf(end),
                "timeCurrent", String.valueOf(Instant.now().getEpochSecond()),
                "last_page", Math.max(1, (all.size() + GoodsApi.PAGE_SIZE - 1) / GoodsApi.PAGE_SIZE), "data", list));
    }

    /** The best sellers, paged (home.model.HomeHotBean; the pay-finish list reads them as goods cards). */
    private static Object hot(StubServer.Req r) {
        List<JsonObject> all = GoodsApi.bySales(Store.list(Store.goods));
        JsonArray list = new JsonArray();
        for (JsonObject g : Store.page(all, r.i("page", 1), GoodsApi.PAGE_SIZE)) {
            JsonObject card = GoodsApi.card(g);
            card.add("extendid", g.get("id"));
            card.addProperty("shopcode", DetailsApi.shopcode(g));
            list.add(card);
        }
        return ok(obj("current_page", r.i("page", 1),
                "last_page", Math.max(1, (all.size() + GoodsApi.PAGE_SIZE - 1) / GoodsApi.PAGE_SIZE), "data", list));
    }

    /** The banners of one place (type: 1 = home centre, 11 = 0元购), read from data/banners.json on first use. */
    private static Object banners(StubServer.Req r) throws Exception {
        if (banners == null) {
            try (Reader in = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/banners.json",
                    StandardCharsets.UTF_8)) {
                banners = JsonParser.parseReader(in).getAsJsonObject();
            }
        }
        JsonArray list = new JsonArray();
        Store.list(banners.getAsJsonArray(r.s("type", ""))).forEach(b -> list.add(GoodsApi.banner(b)));
        return ok(list);
    }

    /** 0元购 first-level categories (zero.ClassifyBean: classify.model.CategoryListBean). */
    private static Object zeroCategories(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.list(Store.categories)) {
            list.add(obj("id", c.get("id"), "fid", "0", "name", c.get("name"), "image", Store.img(Store.str(c, "image"))));
        }
        return ok(list);
    }

    /** The second levels of a 0元购 category, each with its goods (zero.ZeroGoodListBean). */
    private static Object zeroGoods(StubServer.Req r) {
        JsonObject f = Store.byId(Store.categories, r.i("fid", -1));
        if (f == null) {
            return StubServer.fail("分类不存在");
        }
        JsonArray groups = new JsonArray();
        for (JsonObject c : Store.list(f.getAsJsonArray("children"))) {
            JsonArray product = new JsonArray();
            for (JsonObject g : GoodsApi.bySales(Store.list(Store.goods))) {
                if (g.get("category").getAsInt() == c.get("id").getAsInt()) {
                    product.add(obj("category_id", c.get("id"), "extend_id", g.get("id"), "name", g.get("name"),
                            "image", Store.img(Store.str(g, "image")), "saleprice", Store.money(GoodsApi.minPrice(g))));
                }
            }
            groups.add(obj("id", c.get("id"), "name", c.get("name"), "product", product));
        }
        return ok(groups);
    }
}
