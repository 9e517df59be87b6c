package com.example.maidumall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.device.Device;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.redBag.controller.RedBagActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    @Test
    public void buyNowMakesAnUnpaidOrderThatWeChatPayLeavesUnpaid() {
        Device device = Shop.logIn("13900010001");
        Shop.buyNow(device);
        // no address yet: the order is refused on the page itself
        Shop.tap(device, "btn_submit_order");
        assertEquals("请填写收货地址!", Shop.toast());
        Shop.addAddress(device);
        assertEquals("浙江省杭州市西湖区文三路1号", Shop.text(device, "order_place"));
        assertEquals("8.0", Shop.text(device, "tv_goods_freight"));
        device.type("get_order_message_et", "请尽快发货");

        Shop.tap(device, "btn_submit_order");
        assertEquals("97", Shop.text(device, "pop_pay_price_tv"));
        JsonObject order = Shop.lastOrder("13900010001");
        assertEquals(1, order.get("state").getAsInt());
        assertEquals("97.00", order.get("ralemoney").getAsString());
        assertEquals("请尽快发货", order.get("info").getAsString());

        // WeChat: the SDK has no WeChat app to go to; the sheet closes and the order stays unpaid
        assertTrue(Shop.tap(device, "pop_pay_pay_ll") instanceof SubmitOrderActivity);
        assertEquals(1, Shop.lastOrder("13900010001").get("state").getAsInt());
    }

    @Test
    public void givingUpThePaySheetAsksFirstThenOpensTheUnpaidOrders() {
        Device device = Shop.logIn("13900010002");
        // a user with credit who shares red bags is asked before leaving (the mine tab refreshes the user)
        Shop.user("13900010002").addProperty("credit", "50");
        Shop.user("13900010002").addProperty("redbagReceive", 1);
        device.click("ll_layout_mine");
        Shop.orderUnpaid(device);

        device.click("pop_pay_close_iv");
        assertEquals("支付后可瓜分8.0元红包", Shop.text(device, "order_dialog_msg_tv"));
        assertTrue(device.click("order_dialog_left_tv") instanceof OrderListActivity);
        assertEquals("等待付款", Shop.text(device, "order_type_name"));
        assertEquals("97.00", Shop.text(device, "order_list_goods_all_price"));
    }

    @Test
    public void shoppingCreditCoveringTheOrderPaysItAndOpensPayFinish() {
        Device device = Shop.logIn("13900010003");
        Shop.user("13900010003").addProperty("lock_money", "200.00");
        Shop.buyNow(device);
        device.type("get_order_message_et", "请尽快发货");
        Shop.addAddress(device);
        // the note stays when the order is fetched again for the address
        assertEquals("请尽快发货", Shop.text(device, "get_order_message_et"));
        assertEquals("购物金支付:", Shop.text(device, "tv_gwj"));
        assertEquals("97", Shop.text(device, "tv_final_price"));

        Shop.tap(device, "btn_submit_order");
        // the paid order's red bag comes first, on the draw screen; closed, the pay-finish screen
        assertTrue(device.click("order_dialog_right_tv") instanceof RedBagActivity);
        assertTrue(Shop.tap(device, "red_close") instanceof PayFinishActivity);
        JsonObject order = Shop.lastOrder("13900010003");
        // paid (it ships by itself a moment later)
        assertTrue(order.get("state").getAsInt() == 2 || order.get("state").getAsInt() == 3);
        assertEquals("D2", order.getAsJsonArray("pay_form").get(0).getAsString());
        assertEquals("103.00", Shop.user("13900010003").get("lock_money").getAsString());

        // the pay-finish screen's order button opens the orders, the paid one among them
        assertTrue(device.click("pay_btn_order") instanceof OrderListActivity);
        assertTrue(Shop.text(device, "order_type_name").matches("正在出库|已发货"));
    }

    @Test
    public void theBackendRefusesAnOrderWithoutAnAddressAndAQuantityOverTheLimit() {
        Device device = Shop.logIn("13900010004");
        Shop.buyNow(device);
        Shop.addAddress(device);
        // the quantity goes up to 3 and no further
        Shop.tap(device, "order_add");
        Shop.tap(device, "order_add");
        assertEquals("3", Shop.text(device, "order_num"));
        Shop.tap(device, "order_add");
        assertEquals("每个商品限制购买3件", Shop.toast());
        assertEquals("275", Shop.text(device, "tv_final_price"));

        // the address went away meanwhile: the backend refuses with code 40010
        com.example.stubserver.CartApi.ADDRESSES.remove(com.example.stubserver.CartApi.ADDRESSES.size() - 1);
        int before = Shop.orders("13900010004").size();
        Shop.tap(device, "btn_submit_order");
        assertEquals("请填写收货地址", Shop.toast());
        assertEquals(before, Shop.orders("13900010004").size());
    }
}
