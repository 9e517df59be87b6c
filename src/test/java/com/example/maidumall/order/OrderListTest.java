/*
 * Walks unpaid and shipped orders through the order list. The first test goes from an empty list
 * through the pay sheet and cashier to cancelling with a reason and then deleting the order. The
 * second opens a shipped order's parcel tracking and asks for a refund, after which both the
 * details and the list show it as refunding. Stored fields are checked on the order's JSON from
 * Shop.lastOrder.
 */
package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.device.Device;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void unpaidOrderIsPaidForCancelledWithAReasonAndDeleted() {
        Device device = Shop.logIn("13900010011");
        device.click("ll_layout_mine");
        assertTrue(Shop.tap(device, "tv_all_order") instanceof OrderListActivity);
        // A user with no orders sees the empty text ～您还没有购物哦.
        assertEquals("～您还没有购物哦", Shop.text(device, "order_list_blank_data"));
        device.back();

        // leaving the pay sheet opens the unpaid tab with the new order
        Shop.orderUnpaid(device);
        // Closing the pay sheet lands on the order list's unpaid tab, where the new order reads
        // 等待付款.
        assertTrue(device.click("pop_pay_close_iv") instanceof OrderListActivity);
        assertEquals("等待付款", Shop.text(device, "order_type_name"));
        assertTrue(Shop.tap(device, "btn_go_pay") instanceof PayCashierActivity);
        // The cashier shows the price as 97, where the order details show ¥97.00.
        assertEquals("97", Shop.text(device, "pop_pay_price_tv"));
        // back closes the pay sheet, then leaves the cashier
        assertTrue(device.back() instanceof PayCashierActivity);
        device.back();

        Shop.tap(device, "btn_cancel_order");
        // The first reason row reads 不想要了, and clicking with index 2 stores the reason 地址信息填写错误.
        assertEquals("不想要了", Shop.text(device, "service_reason_tv"));
        device.click("service_reason_tv", 2);
        assertEquals("订单已取消", Shop.toast());
        // With its one order cancelled, the unpaid tab shows its empty text.
        assertEquals("～暂无待付款订单", Shop.text(device, "order_list_blank_data"));
        JsonObject order = Shop.lastOrder("13900010011");
        assertEquals(0, order.get("state").getAsInt());
        assertEquals("地址信息填写错误", order.get("because").getAsString());

        // all orders (from the mine tab): the cancelled one can be deleted
        device.back();
        device.back();
        device.click("ll_layout_mine");
        Shop.tap(device, "tv_all_order");
        assertEquals("已取消", Shop.text(device, "order_type_name"));
        Shop.tap(device, "btn_delete_order");
        assertEquals("删除成功", Shop.toast());
        // Deleting sets the order's deleted flag, and reopening all orders shows the empty text
        // again.
        assertTrue(order.get("deleted").getAsBoolean());
        assertEquals("～您还没有购物哦", Shop.text(device, "order_list_blank_data"));
        device.back();
        Shop.tap(device, "tv_all_order");
        assertEquals("～您还没有购物哦", Shop.text(device, "order_list_blank_data"));
    }

    @Test
    public void aShippedOrderShowsItsParcelAndARefundHoldsIt() throws Exception {
        Device device = Shop.logIn("13900010012");
        Shop.paidAndShipped(device, "13900010012");
        Shop.tap(device, "pay_btn_order");
        assertEquals("已发货", Shop.text(device, "order_type_name"));
        JsonObject order = Shop.lastOrder("13900010012");

        Shop.tap(device, "btn_logistics_info");
        // The company line is 圆通速递, two spaces, then YT followed by the order number.
        assertEquals("圆通速递  YT" + order.get("order_number").getAsString(), Shop.text(device, "express_details_company_tv"));
        assertEquals("派送中", Shop.text(device, "express_trace_status_tv"));
        device.back();

        // a refund from the order's details: reason, submit; the order is held and the list says so
        Shop.tap(device, "order_list_item_ll");
        Shop.tap(device, "order_btn_refund");
        Shop.tap(device, "after_sale_reason_tv");
        device.click("service_reason_tv", 2);
        Shop.tap(device, "after_sale_submit_btn");
        assertEquals("退款申请已提交", Shop.toast());
        assertEquals("退款中", Shop.text(device, "order_btn_refund"));
        // The refund sets is_return to 1, and the button reads 退款中 in the details and, after going
        // back, in the list.
        assertEquals(1, order.get("is_return").getAsInt());
        device.back();
        assertEquals("退款中", Shop.text(device, "btn_refund"));
    }
}
