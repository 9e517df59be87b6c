/*
 * Tests after-sales with Shop's helpers. It covers a refund on a shipped order and the return
 * parcel's express number entered for it, the mine tab's after-sales list, and an application for
 * a received order. refundShippedOrder takes a new order from payment and shipping to a submitted
 * refund request. The tests then check stored fields on the order's JSON as Shop.lastOrder gives
 * it.
 */
package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.ApplyRefundActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.express.controller.ExpressNumberActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shipped order's refund sends the goods back: the express number of the return parcel. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    @Test
    public void aShippedOrdersRefundTakesTheReturnParcelsExpressNumber() throws Exception {
        Device device = Shop.logIn("13900011111");
        refundShippedOrder(device, "13900011111");
        JsonObject order = Shop.lastOrder("13900011111");

        assertTrue(Shop.tap(device, "order_btn_refund") instanceof RefundDetailsActivity);
        assertTrue(Shop.tap(device, "after_sale_express_btn") instanceof ExpressNumberActivity);
        // The express number screen shows the order's own order_number and the product name.
        assertEquals(order.get("order_number").getAsString(), Shop.text(device, "express_number_after_number"));
        assertEquals("每日坚果 30袋", Shop.text(device, "express_number_goods_name"));
        // the company first
        device.type("express_number_edit_number", "ZT1234567890");
        // Submitting before a company is picked is refused with 请选择快递公司.
        Shop.tap(device, "express_number_btn_submit");
        assertEquals("请选择快递公司", Shop.toast());
        Shop.tap(device, "express_number_chose_company");
        ListView companies = (ListView) device.find("select_dialog_listview", 1);
        // Clicks the dialog list's third row (position 2, id 2), and the company label then reads
        // 中通快递.
        companies.performItemClick(companies.getChildAt(2), 2, 2);
        device.settle();
        assertEquals("中通快递", Shop.text(device, "express_number_chose_company"));

        assertTrue(Shop.tap(device, "express_number_btn_submit") instanceof RefundDetailsActivity);
        // The submitted number is stored in the order's return_info.express_number.
        assertEquals("ZT1234567890", order.getAsJsonObject("return_info").get("express_number").getAsString());
        assertTrue(Shop.text(device, "after_sale_info_tv").endsWith("退货物流：中通快递 ZT1234567890"));
        // Once the number is in, the express button is gone from the screen; device.screen() is
        // also passed as the failure message.
        assertTrue(device.screen(), !device.screen().contains("after_sale_express_btn"));
    }

    /** An order paid and shipped, then its refund asked for from the order details. */
    private static void refundShippedOrder(Device device, String mobile) throws InterruptedException {
        Shop.paidAndShipped(device, mobile);
        Shop.tap(device, "pay_btn_order");
        Shop.tap(device, "order_list_item_ll");
        Shop.tap(device, "order_btn_refund");
        Shop.tap(device, "after_sale_reason_tv");
        device.click("service_reason_tv", 3);
        Shop.tap(device, "after_sale_submit_btn");
    }

    @Test
    public void theMineTabsAfterSalesListsTheGoodsOfOrdersInAfterSales() throws Exception {
        Device device = Shop.logIn("13900011113");
        device.click("ll_layout_mine");
        assertTrue(Shop.tap(device, "tv_service") instanceof AfterSalesGoodsListActivity);
        assertEquals("～暂无售后订单", Shop.text(device, "after_sale_info_tv"));
        device.back();

        refundShippedOrder(device, "13900011113");
        // Backs out screen by screen until MainActivity is on top, however deep refundShippedOrder
        // left the stack.
        while (!(device.top() instanceof MainActivity)) {
            device.back();
        }
        device.click("ll_layout_mine");
        Shop.tap(device, "tv_service");
        // The list holds the refunded order's goods by name, and tapping that row opens
        // RefundDetailsActivity with orderId equal to the order's id.
        assertEquals("每日坚果 30袋", Shop.text(device, "order_details_goods_name"));
        Activity refund = Shop.tap(device, "order_details_goods_name");
        assertTrue(refund instanceof RefundDetailsActivity);
        assertEquals(Shop.lastOrder("13900011113").get("id").getAsInt(), refund.getIntent().getIntExtra("orderId", 0));
    }

    @Test
    public void aReceivedOrdersAfterSalesIsAppliedFor() throws Exception {
        Device device = Shop.logIn("13900011112");
        Shop.paidAndShipped(device, "13900011112");
        Shop.tap(device, "pay_btn_order");
        Shop.tap(device, "order_list_item_ll");
        Shop.tap(device, "order_btn_yes_receive");
        // After receipt is confirmed, the order's header reads 交易成功.
        assertEquals("交易成功", Shop.text(device, "top_text"));

        assertTrue(Shop.tap(device, "order_btn_service") instanceof AfterSalesGoodsListActivity);
        ((ViewGroup) device.find("after_sale_rec", 1)).getChildAt(0).performClick();
        // The first row of after_sale_rec is clicked directly, and after settling
        // ApplyRefundActivity must be on top.
        assertTrue(device.settle() instanceof ApplyRefundActivity);
        Shop.tap(device, "after_sale_reason_tv");
        device.click("service_reason_tv", 2);
        assertTrue(Shop.tap(device, "after_sale_submit_btn") instanceof OrderDetailsActivity);
        assertEquals("退款申请已提交", Shop.toast());
        // After submitting, the service button reads 售后中, and the chosen reason 质量问题 is stored in
        // return_info.because.
        assertEquals("售后中", Shop.text(device, "order_btn_service"));
        assertEquals("质量问题", Shop.lastOrder("13900011112").getAsJsonObject("return_info").get("because").getAsString());
    }
}
