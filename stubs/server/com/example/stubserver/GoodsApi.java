package com.example.stubserver;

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
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Categories and goods lists, and the goods helpers the other areas share. */
final class GoodsApi {
    static final int PAGE_SIZE = 10;

    static void register() {
        StubServer.route("category/get_category_v1", GoodsApi::categories);
        StubServer.route("goods/category_goods", GoodsApi::categoryGoods);
        StubServer.route("goods/search", GoodsApi::search);
        StubServer.route("goods/get_promise_label", GoodsApi::promiseLabels);
    }

    /** Lowest SKU price. */
    static BigDecimal minPrice(JsonObject g) {
        BigDecimal min = null;
        for (JsonObject sku : Store.list(g.getAsJsonArray("skus"))) {
            BigDecimal p = sku.get("price").getAsBigDecimal();
            min = min == null || p.compareTo(min) < 0 ? p : min;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonObject sku : Store.list(g.getAsJsonArray("skus"))) {
            n += sku.get("stock").getAsInt();
        }
        return n;
    }

    /** Goods sorted by sales, best first. */
    static List<JsonObject> bySales(List<JsonObject> goods) {
        return goods.stream().sorted(Comparator.comparingInt((JsonObject g) -> -g.get("salenum").getAsInt()))
                .collect(Collectors.toList());
    }

    /** A goods card as the lists read it (goods.model.GoodInfoBean). */
    static JsonObject card(JsonObject g) {
        JsonObject b = Store.brand(g.get("brand").getAsInt());
        return obj("extend_id", g.get("id"), "product_id", g.get("id").getAsString(), "name", g.get("name"),
                "image", Store.img(Store.str(g, "image")), "saleprice", Store.money(minPrice(g)),
                "reference_price", g.get("reference_price"), "salenum", g.get("salenum").getAsString(),
                "bounty", Store.plain(g.get("bounty")), "brand_id", b.get("id").getAsString(), "brand_name", b.get("name"),
                "shopcode", b.get("shopcode"),
                "brand", obj("name", b.get("name"), "shop_name", b.get("shop_name"), "describe", b.get("describe")));
    }

    /** A banner (goods.model.BannerInfo): linktype 1 = goods, 2/3 = shop (brand). */
    static JsonObject banner(JsonObject b) {
        return obj("imgpath", Store.img(Store.str(b, "image")), "linktype", b.get("linktype"), "productid", b.get("productid"));
    }

    private static Object categories(StubServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.list(Store.categories)) {
            list.add(obj("id", c.get("id"), "name", c.get("name"), "image", Store.img(Store.str(c, "image")),
                    "product_list_show_type", c.get("show_type")));
        }
        return ok(obj("tuijian", Store.home.get("tuijian"), "category", list));
    }

    /** One page of a category's goods ("0" = recommended: all goods), the category's banners on page 1. */
    private static Object categoryGoods(StubServer.Req r) {
        int id = r.i("category_id", 0);
        int page = r.i("page", 1);
        JsonObject c = id == 0 ? null : Store.category(id);
        if (id != 0 && c == null) {
            return StubServer.fail("分类不存在");
        }
        List<JsonObject> goods = Store.list(Store.goods).stream().filter(g -> {
            JsonObject gc = Store.category(g.get("category").getAsInt());
            return id == 0 || gc.get("id").getAsInt() == id || gc.get("fid").getAsInt() == id;
        }).collect(Collectors.toList());
        JsonArray cards = new JsonArray();
        Store.page(bySales(goods), page, PAGE_SIZE).forEach(g -> cards.add(card(g)));
        JsonArray banners = new JsonArray();
        if (page == 1) {
            JsonArray src = c == null ? Store.home.getAsJsonArray("tuijian_banners") : c.getAsJsonArray("banners");
            Store.list(src).forEach(b -> banners.add(banner(b)));
        }
        return ok(obj("hasBanner", banners.size() > 0, "bannerList", banners, "goodslist", cards,
                "title", c == null ? Store.home.get("tuijian") : c.get("name")));
    }

    /** goods/search pages: short, so that the stand-in's few goods span several. */
    static final int SEARCH_PAGE_SIZE = 3;
    /** Service labels (promise_labels.json: id, name, goods ids), read on first use. */
    private static JsonArray promiseLabels;

    private static JsonArray labels() throws Exception {
        if (promiseLabels == null) {
            try (Reader in = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/promise_labels.json",
                    StandardCharsets.UTF_8)) {
                promiseLabels = JsonParser.parseReader(in).getAsJsonArray();
            }
        }
        return promiseLabels;
    }

    private static Object promiseLabels(StubServer.Req r) throws Exception {
        JsonArray list = new JsonArray();
        Store.list(labels()).forEach(l -> list.add(obj("label_id", l.get("id"), "label_name", l.get("name"))));
        return ok(list);
    }

    /**
     * Goods matching "search" (JSON: product_name in the name or brand, class_id first or second level, brand_id
     * one id or a list, money_min / money_max on the sale price, label a service label), ordered by "sort" (JSON:
     * salenum or saleprice, "asc" or "desc"; none: as listed), one page.
     */
    private static Object search(StubServer.Req r) throws Exception {
        JsonObject s = JsonParser.parseString(r.s("search", "{}")).getAsJsonObject();
        JsonObject sort = JsonParser.parseString(r.s("sort", "{}")).getAsJsonObject();
        String word = Store.str(s, "product_name");
        int classId = s.has("class_id") ? s.get("class_id").getAsInt() : 0;
        Set<Integer> brandIds = new HashSet<>();
        JsonElement b = s.get("brand_id");
        for (JsonElement id : b == null ? List.<JsonElement>of() : b.isJsonArray() ? b.getAsJsonArray() : List.of(b)) {
            brandIds.add(id.getAsInt());
        }
        BigDecimal min = s.has("money_min") ? s.get("money_min").getAsBigDecimal() : null;
        BigDecimal max = s.has("money_max") ? s.get("money_max").getAsBigDecimal() : null;
        Set<Integer> labelled = null;
        if (s.has("label")) {
            JsonObject l = Store.byId(labels(), s.get("label").getAsInt());
            labelled = new HashSet<>();
            for (JsonElement id : l == null ? new JsonArray() : l.getAsJsonArray("goods")) {
                labelled.add(id.getAsInt());
            }
        }
        Set<Integer> withLabel = labelled;
        List<JsonObject> found = Store.list(Store.goods).stream().filter(g -> {
            JsonObject brand = Store.brand(g.get("brand").getAsInt());
            BigDecimal price = minPrice(g);
            return (word == null || g.get("name").getAsString().contains(word) || brand.get("name").getAsString().contains(word)
                    || brand.get("shop_name").getAsString().contains(word))
                    && ClassifyApi.inCategory(g, classId)
                    && (brandIds.isEmpty() || brandIds.contains(brand.get("id").getAsInt()))
                    && (min == null || price.compareTo(min) >= 0) && (max == null || price.compareTo(max) <= 0)
                    && (withLabel == null || withLabel.contains(g.get("id").getAsInt()));
        }).collect(Collectors.toList());
        Comparator<JsonObject> order = null;
        String direction = null;
        if (sort.has("salenum")) {
            order = Comparator.comparingInt(g -> g.get("salenum").getAsInt());
            direction = sort.get("salenum").getAsString();
        } else if (sort.has("saleprice")) {
            order = Comparator.comparing(GoodsApi::minPrice);
            direction = sort.get("saleprice").getAsString();
        }
        if (order != null) {
            found.sort("desc".equals(direction) ? order.reversed() : order);
        }
        int page = r.i("page", 1);
        JsonArray cards = new JsonArray();
        Store.page(found, page, SEARCH_PAGE_SIZE).forEach(g -> cards.add(card(g)));
        return ok(obj("total", found.size(), "current_page", page,
                "last_page", Math.max(1, (found.size() + SEARCH_PAGE_SIZE - 1) / SEARCH_PAGE_SIZE), "data", cards));
    }
}
