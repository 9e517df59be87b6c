package com.example.maidumall.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import java.time.Duration;
import java.util.Map;

/** Steps on the goods details page for the GoodsDetails*Test classes. */
final class DetailsScreen {
    private DetailsScreen() {
    }

    /** From the launcher to the details of the home tab's first goods (每日坚果, goods 201), logged in when mobile is given. */
    static Device open(String mobile) {
        Device device = new Device();
        device.launch();
        assertTrue(device.click("button1") instanceof MainActivity);
        if (mobile != null) {
            Session.logIn(device, mobile);
        }
        assertTrue(device.screen(), tap(device, "rl_height_total_layout", 1) instanceof GoodsDetailsActivity);
        return device;
    }

    /** Taps the 猜你喜欢 card of the goods with this name. */
    static void openRecommended(Device device, String name) {
        for (int i = 1; ; i++) {
            if (text(device, "tv_goods_name", i).contains(name)) {
                assertTrue(tap(device, "rl_height_total_layout", i) instanceof GoodsDetailsActivity);
                return;
            }
        }
    }

    /** Lets a second pass, then taps. */
    static android.app.Activity tap(Device device, String id, int nth) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            // a user's taps are further apart than a test's: the app's "too fast" time (real time) and ButterKnife's
            // static "tap again" switch (turned back on through a handler of the first test's looper) are let pass
            Field last = OnClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return device.click(id, nth);
    }

    static android.app.Activity tap(Device device, String id) {
        return tap(device, id, 1);
    }

    static String text(Device device, String id, int nth) {
        return ((TextView) device.find(id, nth)).getText().toString();
    }

    static String text(Device device, String id) {
        return text(device, id, 1);
    }

    /** The backend's user of a mobile (its Store.USERS). */
    @SuppressWarnings("unchecked")
    static JsonObject user(String mobile) {
        try {
            Field users = Class.forName("com.example.stubserver.Store").getDeclaredField("USERS");
            users.setAccessible(true);
            return ((Map<String, JsonObject>) users.get(null)).get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible view under root (found by id) whose text is this one. */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
