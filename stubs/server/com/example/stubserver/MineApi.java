package com.example.stubserver;

import static com.example.stubserver.StubServer.obj;
import static com.example.stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/**
 * The mine tab's counts: orders by state (OrderApi's orders), collections (CartApi's), the latest shipped order's
 * tracking, and whether a red bag of the user's (RedBagApi's) got help (home/mainNav).
 */
final class MineApi {

    static void register() {
        StubServer.route("user/get_order_number", MineApi::orderNumber);
        StubServer.route("order/sendedOrderLastInfo", MineApi::lastShipped);
        StubServer.route("home/mainNav", MineApi::mainNav);
    }

    /** pay: unpaid, get: paid or shipped, remark: received and not all evaluated, service: in after-sales. */
    private static Object orderNumber(StubServer.Req r) {
        JsonObject u = r.user();
        int pay = 0, get = 0, remark = 0, service = 0;
        for (JsonObject o : Store.list(Store.ORDERS)) {
            if (!o.get("user_id").equals(u.get("id")) || o.get("deleted").getAsBoolean()) {
                continue;
            }
            int s = OrderApi.progress(o).get("state").getAsInt();
            boolean evaluated = Store.list(o.getAsJsonArray("products")).stream().allMatch(p -> p.get("evaluated").getAsBoolean());
            pay += s == 1 ? 1 : 0;
            get += s == 2 || s == 3 ? 1 : 0;
            remark += s == 4 && !evaluated && o.get("is_return").getAsInt() == 0 ? 1 : 0;
            service += o.get("is_return").getAsInt() > 0 || s == 6 ? 1 : 0;
        }
        long collection = Store.list(CartApi.COLLECTED).stream().filter(c -> c.get("user_id").equals(u.get("id"))).count();
        // no bank cards are bound in this backend
        return obj("code", 200, "status", true, "msg", "成功", "data", obj("pay", pay, "get", get, "remark", remark,
                "service", service, "collection", collection, "bank", 0));
    }

    /** The newest shipped order with its tracking so far (newest first), or no data. */
    private static Object lastShipped(StubServer.Req r) {
        JsonObject u = r.user();
        for (int i = Store.ORDERS.size() - 1; i >= 0; i--) {
            JsonObject o = Store.ORDERS.get(i).getAsJsonObject();
            if (!o.get("user_id").equals(u.get("id")) || o.get("deleted").getAsBoolean()
                    || OrderApi.progress(o).get("state").getAsInt() != 3) {
                continue;
            }
            JsonObject a = o.getAsJsonObject("address");
            String to = Store.str(a, "province") + Store.str(a, "city") + Store.str(a, "area") + Store.str(a, "address");
            long shipped = o.get("shipped_at").getAsLong();
            JsonArray kuaidi = new JsonArray();
            List<JsonObject> traces = Store.list(OrderApi.conf.getAsJsonArray("traces"));
            for (int t = traces.size() - 1; t >= 0; t--) {
                long at = shipped + traces.get(t).get("after").getAsLong();
                if (at <= OrderApi.now()) {
                    kuaidi.add(obj("time", LocalDateTime.ofInstant(Instant.ofEpochSecond(at), ZoneId.systemDefault()).format(UserApi.TIME),
                            "status", traces.get(t).get("status"), "context", traces.get(t).get("context"), "location", to));
                }
            }
            JsonObject first = o.getAsJsonArray("products").get(0).getAsJsonObject();
            return ok(obj("id", o.get("id"), "thumbnail", first.get("image"), "send_info", obj("logcode", o.get("send_logcode"),
                    "number", o.get("send_lognumber"), "logname", o.get("send_logname")), "kuaidi", kuaidi));
        }
        return ok(null);
    }

    /** helped 1: a red bag of the user's that waits for help has been helped. */
    private static Object mainNav(StubServer.Req r) {
        JsonObject u = r.user();
        boolean helped = RedBagApi.bagsOf(u).stream().anyMatch(b -> "0".equals(b.get("is_receive").getAsString())
                && b.get("helped_person").getAsInt() > 0);
        return ok(obj("helped", helped ? 1 : 0));
    }
}
