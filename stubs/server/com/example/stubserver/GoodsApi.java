package com.example.stubserver;

import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** Categories and goods lists, and the goods helpers the other areas share. */
final class GoodsApi {
    static final int PAGE_SIZE = 10;

    static void register() {
        StubServer.route("category/get_category_v1", GoodsApi::categories);
        StubServer.route("goods/category_goods", GoodsApi::categoryGoods);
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
}
