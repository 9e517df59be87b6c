package com.example.maidumall.goods;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the goods tests do on screen: start the app, read and tap the items of lists, wait like a user. */
final class Shop {
    private Shop() {
    }

    /** The app from its launcher, agreement accepted, on the home tab. */
    static Device start() {
        Device device = new Device();
        device.launch();
        assertTrue(device.click("button1") instanceof MainActivity);
        return device;
    }

    /** The screens drop taps that come within 500 ms of the last one (OnClickUtil), so a user's pace. */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the views named textId in each item of the list recId, in order. */
    static List<String> texts(Device device, String recId, String textId) {
        ViewGroup list = (ViewGroup) device.find(recId, 1);
        int id = list.getResources().getIdentifier(textId, "id", list.getContext().getPackageName());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text.getText().toString().trim());
        }
        return texts;
    }

    /** The goods names the goods list shows, in the list or the grid, whichever is up. */
    static List<String> names(Device device) {
        View grid = device.top().findViewById(com.example.maidumall.R.id.rv_product_type_search_grid_list);
        return texts(device, grid.getVisibility() == View.VISIBLE ? "rv_product_type_search_grid_list" : "rv_goods_list_rec",
                "tv_goods_name");
    }

    /** Taps the item of the list recId that shows this text. */
    static void tap(Device device, String recId, String text) {
        ViewGroup list = (ViewGroup) device.find(recId, 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (has(item, text)) {
                item.performClick();
                device.settle();
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in " + recId + " on\n" + device.screen());
    }

    private static boolean has(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lets the screen's animations (refresh header, load-more footer) run, then the requests they start, then the
     * header or footer close. The layout holds that closing back by 300 ms less the real time the reply took, on
     * the looper's clock: the clock runs on after the reply, so no closing is left to scroll the list later.
     */
    static void animate(Device device) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        device.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
