package com.example.stubserver;

import static com.example.stubserver.StubServer.fail;
import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Customer service (the helper's first message, first messages about goods or an order, the help centre's menus
 * and questions from data/service.json), uploads, feedback, and the evaluation centre over the users' orders.
 */
final class ServiceApi {
    static JsonObject service;
    /** Uploaded files by number (the n of ".../uploads/n.png"), feedback left by users. */
    static final List<byte[]> UPLOADS = new ArrayList<>();
    static final JsonArray FEEDBACK = new JsonArray();
    static int nextRemarkId = 1;

    static void register() throws Exception {
        try (Reader r = new FileReader(System.getProperty("stubserver.data", "stubs/server/data") + "/service.json",
                StandardCharsets.UTF_8)) {
            service = JsonParser.parseReader(r).getAsJsonObject();
        }
        StubServer.route("notices/helper_first_message", ServiceApi::helperFirst);
        StubServer.route("customer_service/first_messages", ServiceApi::firstMessages);
        StubServer.route("customer_service/faq_menus", ServiceApi::faqMenus);
        StubServer.route("customer_service/faq", ServiceApi::faq);
        StubServer.route("upload", ServiceApi::upload);
        StubServer.route("leave_messages/store", ServiceApi::leaveMessage);
        StubServer.route("evaluate/add", ServiceApi::evaluate);
        StubServer.route("evaluate/is_anonymous", ServiceApi::anonymous);
        StubServer.route("evaluate/del_evaluate", ServiceApi::deleteEvaluation);
        StubServer.route("evaluate/update_five_star", ServiceApi::fiveStar);
    }

    private static Object helperFirst(StubServer.Req r) {
        r.user();
        return ok(obj("message", service.get("helper_first_message")));
    }

    /** A service bubble with a greeting, then the card of the goods (type 1) or of my order (type 2) with this id. */
    private static Object firstMessages(StubServer.Req r) {
        JsonObject u = r.user();
        int type = r.i("type", 0);
        int id = r.i("id", 0);
        JsonObject card;
        if (type == 1 && Store.goods(id) != null) {
            JsonObject g = Store.goods(id);
            card = obj("pname", g.get("name"), "image", Store.img(Store.str(g, "image")),
                    "price", g.getAsJsonArray("skus").get(0).getAsJsonObject().get("price"));
        } else if (type == 2 && order(u, id) != null) {
            JsonObject o = order(u, id);
            JsonObject p = o.getAsJsonArray("products").get(0).getAsJsonObject();
            card = obj("pname", p.get("name"), "image", p.get("image"), "price", o.get("ralemoney"), "order_code", o.get("order_number"));
        } else {
            return fail("没有找到对应的商品或订单");
        }
        JsonArray data = new JsonArray();
        data.add(obj("type", 2, "content", obj("message", service.get(type == 1 ? "goods_greeting" : "order_greeting"))));
        data.add(obj("type", 2, "content", obj("user", card)));
        return ok(data);
    }

    static JsonObject order(JsonObject u, int id) {
        for (JsonObject o : Store.list(Store.ORDERS)) {
            if (o.get("id").getAsInt() == id && o.get("user_id").getAsInt() == u.get("id").getAsInt()) {
                return o;
            }
        }
        return null;
    }

    private static Object faqMenus(StubServer.Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject m : Store.list(service.getAsJsonArray("faq_menus"))) {
            data.add(obj("id", m.get("id"), "title", m.get("title")));
        }
        return ok(data);
    }

    private static Object faq(StubServer.Req r) {
        for (JsonObject m : Store.list(service.getAsJsonArray("faq_menus"))) {
            if (m.get("id").getAsInt() == r.i("id", 0)) {
                return ok(m.get("faq"));
            }
        }
        return ok(new JsonArray());
    }

    /** Keeps the multipart "file" and answers its address. */
    private static Object upload(StubServer.Req r) {
        r.user();
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) {
            return fail("请选择要上传的文件");
        }
        UPLOADS.add(file);
        return ok("https://app.shop.example/uploads/" + UPLOADS.size() + ".png");
    }

    private static Object leaveMessage(StubServer.Req r) {
        JsonObject u = r.user();
        if (r.s("message", "").isEmpty()) {
            return fail("反馈内容不能为空");
        }
        JsonArray images = new JsonArray();
        for (String url : r.s("images", "").split(",")) {
            if (!url.isEmpty()) {
                images.add(url);
            }
        }
        FEEDBACK.add(obj("user_id", u.get("id"), "message", r.s("message"), "phone", r.s("phone", ""),
                "images", images, "created_at", UserApi.now()));
        return obj("code", 200, "status", true, "msg", "提交成功");
    }

    // ---- evaluations: a received order's goods line gets "remark" {id, score_product, anonymous, content,
    // created_at} and "evaluated"; OrderApi's order/remark_list lists them

    /** The goods lines of my received orders. */
    private static List<JsonObject> received(JsonObject u) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject o : Store.list(Store.ORDERS)) {
            if (o.get("user_id").equals(u.get("id")) && OrderApi.progress(o).get("state").getAsInt() == 4) {
                lines.addAll(Store.list(o.getAsJsonArray("products")));
            }
        }
        return lines;
    }

    /** My evaluated goods line whose review has the "id" param, or null. */
    private static JsonObject reviewed(StubServer.Req r) {
        for (JsonObject l : received(r.user())) {
            if (l.get("evaluated").getAsBoolean() && l.getAsJsonObject("remark").get("id").getAsInt() == r.i("id", 0)) {
                return l;
            }
        }
        return null;
    }

    private static Object evaluate(StubServer.Req r) {
        for (JsonObject l : received(r.user())) {
            if (l.get("details_id").getAsInt() == r.i("details_id", 0) && !l.get("evaluated").getAsBoolean()) {
                float score = Float.parseFloat(r.s("score_product", "5"));
                l.add("remark", obj("id", nextRemarkId++, "score_product", String.valueOf(Math.max(1f, Math.min(5f, score))),
                        "anonymous", r.i("anonymous", 0) == 1 ? 1 : 0, "content", r.s("content", ""), "created_at", UserApi.now()));
                l.addProperty("evaluated", true);
                return obj("code", 200, "status", true, "msg", "评价成功");
            }
        }
        return fail("该商品不能评价");
    }

    /** type 1 makes the review anonymous, 2 shows the name again. */
    private static Object anonymous(StubServer.Req r) {
        JsonObject l = reviewed(r);
        if (l == null) {
            return fail("评价不存在");
        }
        l.getAsJsonObject("remark").addProperty("anonymous", r.i("type", 1) == 1 ? 1 : 0);
        return obj("code", 200, "status", true, "msg", "修改成功");
    }

    /** A review below five stars may be deleted: the goods wait for a review again. */
    private static Object deleteEvaluation(StubServer.Req r) {
        JsonObject l = reviewed(r);
        if (l == null || "5.0".equals(Store.str(l.getAsJsonObject("remark"), "score_product"))) {
            return fail("该评价不能删除");
        }
        l.remove("remark");
        l.addProperty("evaluated", false);
        return ok(true);
    }

    private static Object fiveStar(StubServer.Req r) {
        JsonObject l = reviewed(r);
        if (l == null) {
            return fail("评价不存在");
        }
        l.getAsJsonObject("remark").addProperty("score_product", "5.0");
        return ok(true);
    }
}
