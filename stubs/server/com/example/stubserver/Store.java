package com.example.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The server's state: the data files as JSON trees, plus users, tokens, sms codes and orders made at run time. */
final class Store {
    static final String IMG = "https://app.shop.example/img/";

    static JsonObject home;
    static JsonArray categories;
    static JsonArray brands;
    static JsonArray goods;
    private static JsonObject images;
    private static final Map<String, byte[]> PNGS = new HashMap<>();

    /** Users by mobile, users by token, sms codes by mobile. */
    static final Map<String, JsonObject> USERS = new LinkedHashMap<>();
    static final Map<String, JsonObject> TOKENS = new HashMap<>();
    static final Map<String, String> SMS = new HashMap<>();
    /** Orders of all users, each with "user_id". */
    static final JsonArray ORDERS = new JsonArray();
    static int nextUserId = 10001;

    static void load(String dir) throws Exception {
        home = read(dir, "home.json").getAsJsonObject();
        categories = read(dir, "categories.json").getAsJsonArray();
        brands = read(dir, "brands.json").getAsJsonArray();
        goods = read(dir, "goods.json").getAsJsonArray();
        images = read(dir, "images.json").getAsJsonObject();
        for (JsonObject c : list(categories)) {
            for (JsonObject child : list(c.getAsJsonArray("children"))) {
                child.addProperty("fid", c.get("id").getAsInt());
            }
        }
    }

    private static JsonElement read(String dir, String name) throws Exception {
        try (Reader r = new FileReader(dir + "/" + name, java.nio.charset.StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        }
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    static JsonObject byId(JsonArray a, int id) {
        for (JsonObject o : list(a)) {
            if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    static JsonObject goods(int id) {
        return byId(goods, id);
    }

    static JsonObject brand(int id) {
        return byId(brands, id);
    }

    /** A first- or second-level category (second levels carry "fid"). */
    static JsonObject category(int id) {
        JsonObject c = byId(categories, id);
        for (int i = 0; c == null && i < categories.size(); i++) {
            c = byId(categories.get(i).getAsJsonObject().getAsJsonArray("children"), id);
        }
        return c;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String img(String name) {
        return name == null || name.isEmpty() ? "" : IMG + name + ".png";
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A number as plain text without trailing zeros ("5", "12.5"). */
    static String plain(JsonElement n) {
        return n.getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The PNG for an image named in images.json ("RRGGBB" or "RRGGBB WxH", default 400x400), or null. */
    static synchronized byte[] png(String name) throws Exception {
        if (!PNGS.containsKey(name)) {
            String spec = images.has(name) ? images.get(name).getAsString() : null;
            if (spec == null) {
                return null;
            }
            String[] p = spec.split("[ x]");
            int w = p.length > 2 ? Integer.parseInt(p[1]) : 400;
            int h = p.length > 2 ? Integer.parseInt(p[2]) : 400;
            BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int[] px = new int[w * h];
            Arrays.fill(px, Integer.parseInt(p[0], 16));
            im.setRGB(0, 0, w, h, px, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(im, "png", out);
            PNGS.put(name, out.toByteArray());
        }
        return PNGS.get(name);
    }
}
