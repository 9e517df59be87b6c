package com.example.maidumall.order;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The order tests' steps through the app, and what the stand-in backend holds. */
final class Shop {
    private Shop() {
    }

    static Device logIn(String mobile) {
        Device device = new Device();
        device.launch();
        device.click("button1");
        Session.logIn(device, mobile);
        return device;
    }

    /** Home → the first goods (每日坚果 30袋, 89.00) → buy now with its first spec → the confirm page. */
    static void buyNow(Device device) {
        device.click("ll_layout_home");
        device.click("rl_height_total_layout");
        device.click("ll_buy");
        device.click("tv_sku_label", 1);
        assertTrue(tap(device, "sku_btn_pay") instanceof SubmitOrderActivity);
    }

    /** From the confirm page without an address: adds one in Zhejiang (the goods ship from Anhui: 8.00 freight). */
    static void addAddress(Device device) {
        tap(device, "order_no_address");
        device.type("add_address_name_et", "张三");
        device.type("add_address_phone_et", "13800000000");
        device.type("add_address_province_et", "浙江省");
        device.type("add_address_city_et", "杭州市");
        device.type("add_address_area_et", "西湖区");
        device.type("add_address_address_et", "文三路1号");
        assertTrue(device.click("add_address_save_btn") instanceof SubmitOrderActivity);
    }

    /** Buys now and submits to a new address: the order is made and the pay sheet is up. */
    static void orderUnpaid(Device device) {
        buyNow(device);
        addAddress(device);
        tap(device, "btn_submit_order");
    }

    /** Buys now with shopping credit to a new address and pays; past the red bag, on the pay-finish screen, the order ships. */
    static void paidAndShipped(Device device, String mobile) throws InterruptedException {
        user(mobile).addProperty("lock_money", "100.00");
        buyNow(device);
        addAddress(device);
        tap(device, "btn_submit_order");
        device.click("order_dialog_right_tv");
        tap(device, "red_close");
        // the paid order ships by itself a moment later
        Thread.sleep(2500);
    }

    /** A click half a second after the last one: the app drops taps closer than 500 ms (OnClickUtil). */
    static android.app.Activity tap(Device device, String id, int nth) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return device.click(id, nth);
    }

    static android.app.Activity tap(Device device, String id) {
        return tap(device, id, 1);
    }

    static String text(Device device, String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @SuppressWarnings("unchecked")
    static JsonObject user(String mobile) {
        return ((Map<String, JsonObject>) field("Store", "USERS")).get(mobile);
    }

    /** The user's orders, oldest first. */
    static List<JsonObject> orders(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement o : (JsonArray) field("Store", "ORDERS")) {
            if (o.getAsJsonObject().get("user_id").equals(user(mobile).get("id"))) {
                list.add(o.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject lastOrder(String mobile) {
        List<JsonObject> list = orders(mobile);
        return list.get(list.size() - 1);
    }

    private static Object field(String type, String name) {
        try {
            java.lang.reflect.Field f = Class.forName("com.example.stubserver." + type).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
