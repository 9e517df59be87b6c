package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.redBag.controller.RedBagActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The pay-finish screen of an order the shopping credit pays in full, and its red bag. */
@RunWith(RobolectricTestRunner.class)
public class PayFinishTest {

    /** Buys now with enough shopping credit (the mine tab refreshes the stored user) and confirms: the screen that comes up. */
    private static Activity payWithCredit(Device device, String mobile) {
        Shop.user(mobile).addProperty("lock_money", "200.00");
        device.click("ll_layout_mine");
        Shop.buyNow(device);
        Shop.addAddress(device);
        Shop.tap(device, "btn_submit_order");
        return device.click("order_dialog_right_tv");
    }

    @Test
    public void thePaidOrdersRedBagIsDrawnOnTheDrawScreenThenPayFinishShowsIt() {
        Device device = Shop.logIn("13900011101");
        Shop.user("13900011101").addProperty("credit", "50");
        // the paid order's red bag: the draw screen comes up over the pay-finish screen
        assertTrue(payWithCredit(device, "13900011101") instanceof RedBagActivity);
        device.click("red_check");
        assertTrue(device.click("red_envelope_item", 2) instanceof RedBagDetailsActivity);
        assertEquals("8.00", Shop.text(device, "red_user_money"));
        assertTrue(Shop.lastOrder("13900011101").get("turn_id").getAsInt() > 0);

        assertTrue(device.back() instanceof PayFinishActivity);
        assertTrue(Shop.text(device, "pay_btn_home").startsWith("信用分 +8"));
    }

    @Test
    public void payFinishShowsHotGoodsOpensTheRedBagPopupAndGoesHome() {
        Device device = Shop.logIn("13900011102");
        Shop.user("13900011102").addProperty("credit", "50");
        Shop.user("13900011102").addProperty("redbagReceive", 1);
        assertTrue(payWithCredit(device, "13900011102") instanceof PayFinishActivity);
        assertTrue(((RecyclerView) device.find("pay_hot_rec", 1)).getAdapter().getItemCount() > 1);
        assertEquals("瓜分现金8元", Shop.text(device, "pay_btn_home"));

        // the split notice, then the open-red-bag popup draws it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        device.settle();
        device.click("center_to_out_btn");
        assertTrue(device.click("img_carve_packet") instanceof RedBagDetailsActivity);
        assertTrue(Shop.lastOrder("13900011102").get("turn_id").getAsInt() > 0);

        assertTrue(device.back() instanceof PayFinishActivity);
        assertEquals("再逛逛", Shop.text(device, "pay_btn_home"));
        assertTrue(device.click("pay_btn_home") instanceof MainActivity);
        device.find("rl_height_total_layout", 1);
    }
}
