/*
 * Ships an order through Shop.paidAndShipped, then follows the logistics message it brings from
 * the message tab to the order's details.
 */
package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.pushMessage.controller.MessageDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order that ships brings a logistics message; its row opens the order. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsMessageTest {

    @Test
    public void aShippedOrdersLogisticsMessageOpensTheOrder() throws Exception {
        Device device = Shop.logIn("13900011121");
        Shop.paidAndShipped(device, "13900011121");
        assertTrue(Shop.tap(device, "pay_btn_home") instanceof MainActivity);

        device.click("ll_layout_message");
        // Both the message row and, after it opens, its details read 订单已发货.
        assertEquals("订单已发货", ((TextView) device.find("message_item_content_tv", 2)).getText().toString());
        assertTrue(device.click("message_item_ll", 2) instanceof MessageDetailsActivity);
        assertEquals("订单已发货", Shop.text(device, "logistics_type_tv"));
        String number = Shop.lastOrder("13900011121").get("order_number").getAsString();
        // The body is built from the order number N as 您的订单N已由圆通速递发出，运单号YTN, so the waybill is YT
        // followed by the same number.
        assertEquals("您的订单" + number + "已由圆通速递发出，运单号YT" + number, Shop.text(device, "logistics_content_tv"));

        assertTrue(device.click("logistics_item") instanceof OrderDetailsActivity);
        // The logistics item opens the order's details in the shipped state 已发货.
        assertEquals("已发货", Shop.text(device, "top_text"));
    }
}
