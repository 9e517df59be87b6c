/*
 * Tests the order details screen for two orders. For an unpaid order it checks the countdown,
 * copying the order number, and cancellation when pay time runs out. For a shipped order it checks
 * extending receipt, confirming receipt, and then opening evaluation. Each test keeps the order's
 * JSON from Shop.lastOrder and reads its fields after acting, to check what was stored as well as
 * what is shown.
 */
package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.example.device.Device;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Test
    public void unpaidOrderCountsDownCopiesItsNumberAndIsCancelledWhenTimeRunsOut() {
        Device device = Shop.logIn("13900010021");
        Shop.orderUnpaid(device);
        device.click("pop_pay_close_iv");
        JsonObject order = Shop.lastOrder("13900010021");

        assertEquals(OrderDetailsActivity.class, Shop.tap(device, "order_list_item_ll").getClass());
        assertEquals("等待付款", Shop.text(device, "top_text"));
        assertTrue(Shop.text(device, "order_details_data").matches("剩余.*自动关闭"));
        // The order total shows with the ¥ sign and two decimals, while the cashier in
        // OrderListTest shows the same amount as 97.
        assertEquals("¥97.00", Shop.text(device, "order_details_all_money"));
        Shop.tap(device, "order_details_copy");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order_number on the clipboard as its first item.
        assertEquals(order.get("order_number").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the pay time runs out (30 minutes): the app's countdown ends and the backend cancels the order
        order.addProperty("invalid_order", System.currentTimeMillis() / 1000);
        // After invalid_order is set to the current epoch seconds, the main looper's clock is
        // advanced by 31 minutes, one more than the 30-minute pay time, so the countdown ends
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        device.settle();
        assertEquals("已取消", Shop.text(device, "top_text"));
        // The cancelled order shows header 已取消 and reason 超时未支付, and its state becomes 0.
        assertEquals("超时未支付", Shop.text(device, "order_details_data"));
        assertEquals(0, order.get("state").getAsInt());
    }

    @Test
    public void shippedOrderIsExtendedAndConfirmedReceivedThenEvaluated() throws Exception {
        Device device = Shop.logIn("13900010022");
        Shop.paidAndShipped(device, "13900010022");
        Shop.tap(device, "pay_btn_order");
        assertEquals(OrderDetailsActivity.class, Shop.tap(device, "order_list_item_ll").getClass());
        assertEquals("已发货", Shop.text(device, "top_text"));
        assertEquals("【派送中】快件正在派送，派件员将尽快送达", Shop.text(device, "order_express_info"));
        JsonObject order = Shop.lastOrder("13900010022");
        long due = order.get("auto_confirm_receipt_time").getAsLong();

        Shop.tap(device, "order_btn_yan_chang_shou_huo");
        assertEquals("延长收货成功", Shop.toast());
        // Extending moves auto_confirm_receipt_time on by three days in seconds: 3 × 86400 =
        // 259200 is added to the earlier value.
        assertEquals(due + 3 * 86400, order.get("auto_confirm_receipt_time").getAsLong());

        Shop.tap(device, "order_btn_yes_receive");
        assertEquals("确认收货成功", Shop.toast());
        assertEquals("交易成功", Shop.text(device, "top_text"));
        // Confirmed receipt sets state 4, and the evaluate button then opens
        // SubmitEvaluationActivity.
        assertEquals(4, order.get("state").getAsInt());
        assertTrue(Shop.tap(device, "order_btn_evaluate") instanceof SubmitEvaluationActivity);
    }
}
