package com.example.stubserver;

import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The category screen: a first-level category's banners, second levels and brands, or the recommended ones. */
final class ClassifyApi {
    static void register() {
        StubServer.route("category/get_list", ClassifyApi::list);
        StubServer.route("category/get_brand_list", ClassifyApi::brandList);
    }

    /** Whether the goods lie in the category (first or second level); 0 = every category. */
    static boolean inCategory(JsonObject g, int id) {
        JsonObject c = Store.category(g.get("category").getAsInt());
        return id == 0 || c.get("id").getAsInt() == id || c.get("fid").getAsInt() == id;
    }

    /** The brands of the goods, best selling first. */
    private static List<JsonObject> brands(List<JsonObject> goods) {
        Map<Integer, Integer> sales = new LinkedHashMap<>();
        for (JsonObject g : goods) {
            sales.merge(g.get("brand").getAsInt(), g.get("salenum").getAsInt(), Integer::sum);
        }
        return sales.keySet().stream().sorted(Comparator.comparingInt(id -> -sales.get(id)))
                .map(Store::brand).collect(Collectors.toList());
    }

    /** fid = a first-level id, or "tuijian": the second levels and brands that sell best. */
    private static Object list(StubServer.Req r) {
        boolean tuijian = "tuijian".equals(r.s("fid"));
        int fid = r.i("fid", -1);
        JsonObject c = tuijian ? null : Store.byId(Store.categories, fid);
        if (!tuijian && c == null) {
            return StubServer.fail("分类不存在");
        }
        List<JsonObject> goods = Store.list(Store.goods).stream().filter(g -> tuijian || inCategory(g, fid))
                .collect(Collectors.toList());
        JsonArray banners = new JsonArray();
        for (JsonObject b : Store.list(tuijian ? Store.home.getAsJsonArray("tuijian_banners") : c.getAsJsonArray("banners"))) {
            banners.add(obj("imgpath", Store.img(Store.str(b, "image")), "linktype", b.get("linktype").getAsInt(),
                    "productid", b.get("productid")));
        }
        List<JsonObject> children;
        if (tuijian) {
            // every second level, by its goods' sales
            Map<Integer, Integer> sales = new LinkedHashMap<>();
            goods.forEach(g -> sales.merge(g.get("category").getAsInt(), g.get("salenum").getAsInt(), Integer::sum));
            children = sales.keySet().stream().sorted(Comparator.comparingInt(id -> -sales.get(id)))
                    .map(Store::category).collect(Collectors.toList());
        } else {
            children = Store.list(c.getAsJsonArray("children"));
        }
        JsonArray categoryList = new JsonArray();
        for (JsonObject child : children) {
            categoryList.add(obj("id", child.get("id"), "fid", child.get("fid").getAsString(), "name", child.get("name"),
                    "image", Store.img(Store.str(child, "image"))));
        }
        JsonArray brandList = new JsonArray();
        for (JsonObject b : brands(goods)) {
            brandList.add(obj("id", b.get("id"), "name", b.get("name"), "logo", Store.img(Store.str(b, "logo"))));
        }
        return ok(obj("tuijian", Store.home.get("tuijian"), "banner", banners, "category_list", categoryList,
                "brand", brandList));
    }

    /** The brands of a category's goods (category 0: all goods), for the goods list's filters. */
    private static Object brandList(StubServer.Req r) {
        int id = r.i("category", 0);
        JsonArray list = new JsonArray();
        for (JsonObject b : brands(Store.list(Store.goods).stream().filter(g -> inCategory(g, id)).collect(Collectors.toList()))) {
            list.add(obj("brand_id", b.get("id"), "brand_name", b.get("name")));
        }
        return ok(list);
    }
}
