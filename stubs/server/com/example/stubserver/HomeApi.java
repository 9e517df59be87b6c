package com.example.stubserver;

import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** The home page: hot keywords, red-bag winners, daily sale, flash sale (seckill) and newcomer goods. */
final class HomeApi {
    static void register() {
        StubServer.route("search/hot_keyword", HomeApi::hotKeywords);
        StubServer.route("redbags/winning", HomeApi::winning);
        StubServer.route("goods/daysaleOneFirst", HomeApi::daySale);
        StubServer.route("seckill/goodsFirst", HomeApi::seckillFirst);
        StubServer.route("goods/newcomerProductFirst", HomeApi::newcomer);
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
}
