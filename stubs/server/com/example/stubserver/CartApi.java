package com.example.stubserver;

import static com.example.stubserver.StubServer.fail;
import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The shopping cart, the users' addresses and the new goods under the cart. The cart and the addresses are
 * shared state: other areas add to them (goods/create_shop_cart, user/add_address) and read them (orders).
 * A SKU is named by its extendid: goods id * 100 + the SKU's index in the goods' "skus" + 1 (sku()).
 */
public final class CartApi {
    /** Cart rows of all users: id, user_id, extendid (the SKU), num; newest last. */
    public static final JsonArray CART = new JsonArray();
    /** Addresses of all users: id, user_id, name, phone, province_id, province, city, area, address, isdefault (1/0). */
    public static final JsonArray ADDRESSES = new JsonArray();
    /** Goods ids each user moved from the cart to favourites (user_id, goods_id), newest last. */
    public static final JsonArray COLLECTED = new JsonArray();
    static int nextCartId = 1;
    static int nextAddressId = 1;

    static void register() {
        StubServer.route("shopping/get_cart", CartApi::getCart);
        StubServer.route("shopping/edit_cart", CartApi::editCart);
        StubServer.route("shopping/del_cart", CartApi::delCart);
        StubServer.route("shopping/edit_collection", CartApi::editCollection);
        StubServer.route("address/getDefaultAddress", CartApi::defaultAddress);
        StubServer.route("home/get_new_products", CartApi::newProducts);
    }

    public static int skuId(int goodsId, int index) {
        return goodsId * 100 + index + 1;
    }

    /** The goods a SKU id belongs to, or null. */
    public static JsonObject goodsOf(int extendid) {
        return Store.goods(extendid / 100);
    }

    /** The SKU (attr, price, stock) of a SKU id, or null when it no longer exists. */
    public static JsonObject sku(int extendid) {
        JsonObject g = goodsOf(extendid);
        int i = extendid % 100 - 1;
        return g == null || i < 0 || i >= g.getAsJsonArray("skus").size() ? null : g.getAsJsonArray("skus").get(i).getAsJsonObject();
    }

    /** A user's cart rows, oldest first. */
    public static List<JsonObject> rows(JsonObject user) {
        int uid = user.get("id").getAsInt();
        return Store.list(CART).stream().filter(c -> c.get("user_id").getAsInt() == uid).collect(Collectors.toList());
    }

    /** Adds num of a SKU to a user's cart (the same SKU's row grows). */
    public static JsonObject add(JsonObject user, int extendid, int num) {
        for (JsonObject c : rows(user)) {
            if (c.get("extendid").getAsInt() == extendid) {
                c.addProperty("num", c.get("num").getAsInt() + num);
                return c;
            }
        }
        JsonObject c = obj("id", nextCartId++, "user_id", user.get("id"), "extendid", extendid, "num", num);
        CART.add(c);
        return c;
    }

    /** A user's cart row, or null. */
    public static JsonObject row(JsonObject user, int cartId) {
        for (JsonObject c : rows(user)) {
            if (c.get("id").getAsInt() == cartId) {
                return c;
            }
        }
        return null;
    }

    /** Changes a cart row to another SKU (goods/product_details with cart_id). */
    public static void setSku(JsonObject user, int cartId, int extendid) {
        JsonObject c = row(user, cartId);
        if (c != null) {
            c.addProperty("extendid", extendid);
        }
    }

    /** Takes rows out of a user's cart by id. */
    public static void remove(JsonObject user, Set<Integer> cartIds) {
        for (JsonObject c : rows(user)) {
            if (cartIds.contains(c.get("id").getAsInt())) {
                CART.remove(c);
            }
        }
    }

    /** A user's addresses. */
    public static List<JsonObject> addresses(JsonObject user) {
        int uid = user.get("id").getAsInt();
        return Store.list(ADDRESSES).stream().filter(a -> a.get("user_id").getAsInt() == uid).collect(Collectors.toList());
    }

    /** A user's default address: the one marked default, else none. */
    public static JsonObject defaultAddress(JsonObject user) {
        for (JsonObject a : addresses(user)) {
            if (a.get("isdefault").getAsInt() == 1) {
                return a;
            }
        }
        return null;
    }

    /** A cart row as shopcar.model.ShopGoodsBean reads it; product null when its SKU is gone. */
    static JsonObject cartRow(JsonObject c) {
        int extendid = c.get("extendid").getAsInt();
        JsonObject g = goodsOf(extendid);
        JsonObject sku = sku(extendid);
        JsonObject product = null;
        if (sku != null) {
            product = obj("onsale", 1, "stock", sku.get("stock"), "total", sku.get("price"), "name", g.get("name"),
                    "shop_name", Store.brand(g.get("brand").getAsInt()).get("shop_name"),
                    "thumbnail", DetailsApi.thumbnail(g, sku), "attr", DetailsApi.attrText(sku),
                    "shopcode", DetailsApi.shopcode(g), "extendid", extendid, "active", obj("red_money", g.get("bounty")));
        }
        return obj("id", c.get("id"), "extendid", extendid, "num", c.get("num"), "product", product);
    }

    private static Object getCart(StubServer.Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = rows(r.user());
        for (int i = rows.size() - 1; i >= 0; i--) {
            list.add(cartRow(rows.get(i)));
        }
        return ok(list);
    }

    /** type 1: one more, 2: one less (not below 1), 3: the typed num. */
    private static Object editCart(StubServer.Req r) {
        JsonObject c = row(r.user(), r.i("cart_id", 0));
        if (c == null) {
            return fail("购物车商品不存在");
        }
        int num = c.get("num").getAsInt();
        int type = r.i("type", 0);
        num = type == 1 ? num + 1 : type == 2 ? num - 1 : type == 3 ? r.i("num", 0) : 0;
        if (num < 1) {
            return fail("购物车数量最少一个");
        }
        c.addProperty("num", num);
        return ok(obj("num", num));
    }

    private static Set<Integer> ids(StubServer.Req r) {
        Set<Integer> ids = new HashSet<>();
        for (String s : r.list("cart_id[]")) {
            ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }

    private static Object delCart(StubServer.Req r) {
        JsonObject u = r.user();
        Set<Integer> ids = ids(r);
        if (ids.isEmpty()) {
            return fail("请选择商品");
        }
        remove(u, ids);
        return ok(null);
    }

    /** type 1: moves the rows' goods to the user's favourites and takes the rows out of the cart. */
    private static Object editCollection(StubServer.Req r) {
        JsonObject u = r.user();
        Set<Integer> ids = ids(r);
        if (ids.isEmpty() || !"1".equals(r.s("type"))) {
            return fail("请选择商品");
        }
        for (JsonObject c : rows(u)) {
            JsonObject g = goodsOf(c.get("extendid").getAsInt());
            if (ids.contains(c.get("id").getAsInt()) && g != null) {
                boolean had = Store.list(COLLECTED).stream().anyMatch(f -> f.get("user_id").equals(u.get("id"))
                        && f.get("goods_id").equals(g.get("id")));
                if (!had) {
                    COLLECTED.add(obj("user_id", u.get("id"), "goods_id", g.get("id")));
                }
            }
        }
        remove(u, ids);
        return ok(null);
    }

    private static Object defaultAddress(StubServer.Req r) {
        JsonObject a = defaultAddress(r.user());
        return ok(a == null ? obj("id", 0) : obj("id", a.get("id"), "address",
                Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area") + Store.str(a, "address")));
    }

    /** The newest goods first (goods.model.GoodsListBean), paged. */
    private static Object newProducts(StubServer.Req r) {
        List<JsonObject> all = Store.list(Store.goods).stream()
                .sorted(Comparator.comparingInt((JsonObject g) -> -g.get("id").getAsInt())).collect(Collectors.toList());
        JsonArray cards = new JsonArray();
        Store.page(all, r.i("page", 1), GoodsApi.PAGE_SIZE).forEach(g -> cards.add(GoodsApi.card(g)));
        return ok(obj("last_page", Math.max(1, (all.size() + GoodsApi.PAGE_SIZE - 1) / GoodsApi.PAGE_SIZE), "data", cards));
    }
}
