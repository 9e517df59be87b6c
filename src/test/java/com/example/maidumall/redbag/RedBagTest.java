/*
 * Drives the app's red-bag screens on a Device while Backend, a separate HTTP client, sets up
 * server state: paid orders, draws and helps by the same user or by other mobiles. Each test logs
 * a fresh mobile in through start, prepares orders or bags through Backend, then clicks through
 * the screens. It checks their text, toasts and the activity in front, and where needed the
 * server's user record or SharedPreferences. Each test uses its own mobile, so users, orders and
 * bags never overlap between tests.
 */
package com.example.maidumall.redbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.order.controller.OrderDetailsActivity;
import com.example.maidumall.redBag.controller.RedBagActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBagMessage.RedCenterActivity;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Red bags: the draw, my red bags, details, the red-bag centre and the open-red-bag popup. */
@RunWith(RobolectricTestRunner.class)
public class RedBagTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own Device; start must run
     * before any click.
     */
    private final Device device = new Device();

    /**
     * Every test calls this first: it launches the app, clicks button1 and logs the mobile in
     * through Session.
     */
    private void start(String mobile) {
        device.launch();
        device.click("button1");
        Session.logIn(device, mobile);
    }

    private String text(String id) {
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    /** A drawn red bag of a paid order of this SKU (as the popup's confirm draws it); returns its code. */
    private static String drawn(String mobile, int sku) {
        // The order is made and paid outside the app; the draw then sends the id as a JSON array,
        // e.g. 42 becomes "[42]", and the returned code is what helpers pass to redbags/help.
        int order = Backend.paidOrder(mobile, sku);
        return Backend.call(Backend.logIn(mobile), "redbags/lottery", "order_id", "[" + order + "]")
                .getAsJsonObject("data").get("code").getAsString();
    }

    /** The draw screen as a paid order's red bag opens it: with the orders' ids. */
    private Activity openDraw(int order) {
        // Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is set, as the
        // platform requires outside an activity; orderIds carries a one-element list, and settle
        // returns the activity left in front.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), RedBagActivity.class)
                .putIntegerArrayListExtra("orderIds", new ArrayList<>(List.of(order))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return device.settle();
    }

    /**
     * Without the agreement tick the envelope click only toasts; after red_check the second
     * envelope opens the details, with 12.50 for this SKU's order and a server redbag_count of 1.
     */
    @Test
    public void drawNeedsTheTickAndOpensTheDrawnBag() {
        start("13912120001");
        assertTrue(openDraw(Backend.paidOrder("13912120001", 20301)) instanceof RedBagActivity);
        device.click("red_envelope_item", 2);
        assertEquals("请先同意购物金使用协议", ShadowToast.getTextOfLatestToast());
        device.click("red_check");
        assertTrue(device.click("red_envelope_item", 2) instanceof RedBagDetailsActivity);
        assertEquals("12.50", text("red_user_money"));
        assertEquals("1", String.valueOf(Backend.user("13912120001").get("redbag_count")));
    }

    @Test
    public void closingRecordsTheOrdersAsSeen() {
        start("13912120002");
        int order = Backend.paidOrder("13912120002", 20301);
        openDraw(order);
        // Closing must leave the draw screen and store TRUE through SPUtils under the ids' array
        // text, e.g. "[42]".
        assertTrue(!(device.click("red_close") instanceof RedBagActivity));
        assertEquals(Boolean.TRUE, SPUtils.getValue(RuntimeEnvironment.getApplication(), "[" + order + "]", Boolean.class));
    }

    @Test
    public void aRefusedDrawStopsSpinningAndCanBeTriedAgain() {
        start("13912120003");
        int order = Backend.paidOrder("13912120003", 20301);
        // The bag is already drawn here, before the screen opens, so the app's own draw is
        // refused.
        Backend.call(Backend.logIn("13912120003"), "redbags/lottery", "order_id", "[" + order + "]");
        openDraw(order);
        device.click("red_check");
        device.click("red_envelope_item", 1);
        assertEquals("抽红包失败，请重试", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the second assertion proves a fresh failure from the retry on
        // another envelope, which stays on the draw screen.
        ShadowToast.reset();
        assertTrue(device.click("red_envelope_item", 3) instanceof RedBagActivity);
        assertEquals("抽红包失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myRedBagsShowTotalsAndOpenDetails() {
        start("13912120004");
        drawn("13912120004", 20301);
        drawn("13912120004", 10401);
        device.click("ll_layout_mine");
        device.click("lin_red");
        // The two bags, 12.50 and 3.00, add up to ¥15.50; the first row shows the 3.00 bag drawn
        // second, and the second row opens the 12.50 one.
        assertEquals("¥15.50", text("red_bag_all"));
        assertEquals("2", text("red_bag_count"));
        assertEquals("12", text("red_bag_best"));
        assertEquals("¥3.00", text("red_list_money_tv"));
        assertTrue(device.click("red_list_item", 2) instanceof RedBagDetailsActivity);
        assertEquals("12.50", text("red_user_money"));
    }

    @Test
    public void noRedBagsShowsTheBlankPage() {
        start("13912120005");
        device.click("ll_layout_mine");
        device.click("lin_red");
        assertEquals("0", text("red_bag_count"));
        // A user with no bags: count 0 and the blank view shown.
        assertEquals(View.VISIBLE, device.find("red_bag_list_blank", 1).getVisibility());
    }

    @Test
    public void anEndedSessionSendsToLogin() {
        start("13912120006");
        device.click("ll_layout_mine");
        // The app's own token, read from OkGo's common headers, is logged out on the server behind
        // the app, so the next red-bag request is refused and the app lands on login.
        Backend.call(OkGo.getInstance().getCommonHeaders().headersMap.get("token"), "logout");
        assertTrue(device.click("lin_red") instanceof LoginActivity);
    }

    @Test
    public void detailsShowHelpersGoodsAndTheLimit() {
        start("13912120007");
        String code = drawn("13912120007", 30201);
        // Logging in the second mobile creates that user; its help gives the 2 sharers, the
        // owner's 30.00 row and the helper's 1.00 second row checked below.
        Backend.call(Backend.logIn("13912120017"), "redbags/help", "code", code);
        device.click("ll_layout_mine");
        device.click("lin_red");
        device.click("red_list_item");
        assertEquals("共2人瓜分", text("red_details_count_tv"));
        assertEquals("30.00", text("red_user_money"));
        assertEquals(View.VISIBLE, device.find("tv_xiane", 1).getVisibility());
        assertEquals("1.00", ((TextView) device.find("red_user_money", 2)).getText().toString());
        device.find("need_help_user_bg_iv", 1);
        device.click("red_details_item");
        assertEquals("全棉四件套", text("red_goods_name_tv"));
        // The limit label opens a message that must mention 限额.
        device.click("red_details_xiane_tv");
        assertTrue(text("tv_msg").contains("限额"));
    }

    @Test
    public void helpersCompleteABagIntoTheBalance() {
        start("13912120008");
        String code = drawn("13912120008", 20301);
        String helper = Backend.logIn("13912120018");
        // The owner cannot help their own bag and a helper cannot help twice; a second distinct
        // helper then completes it, which puts 12.50 in the balance and marks the row 已领取.
        assertEquals("不能为自己的红包助力", Backend.call(Backend.logIn("13912120008"), "redbags/help", "code", code).get("msg").getAsString());
        Backend.call(helper, "redbags/help", "code", code);
        assertEquals("您已助力过该红包", Backend.call(helper, "redbags/help", "code", code).get("msg").getAsString());
        Backend.call(Backend.logIn("13912120028"), "redbags/help", "code", code);
        device.click("ll_layout_mine");
        assertEquals("¥12.50", text("tv_mine_balance"));
        device.click("lin_red");
        assertEquals("已领取", text("red_list_state_tv"));
    }

    @Test
    public void redCentreRowsShareShowHelpersAndOpenOrderAndDetails() {
        start("13912120009");
        String code = drawn("13912120009", 20301);
        Backend.call(Backend.logIn("13912120019"), "redbags/help", "code", code);
        device.click("ll_layout_mine");
        assertTrue(device.click("ll_invite") instanceof RedCenterActivity);
        // One helper is enough for the centre to list this bag with its money and goods name; the
        // rows below open the helper notice, the share page, the order and the details.
        assertEquals("12.50", text("red_money_tv"));
        assertEquals("高山乌龙茶 250g", text("shop_name_tv"));
        device.click("cl_share_people_num_one");
        assertTrue(text("tv2").contains("人助力即可到账"));
        device.click("iv_back");
        device.click("share_now_rl");
        assertEquals("立即助力", text("share_go_to_zhu_li_ll_tv"));
        device.click("share_zhu_li_back_iv");
        assertTrue(device.click("shop_ll") instanceof OrderDetailsActivity);
        device.back();
        assertTrue(device.click("red_rl") instanceof RedBagDetailsActivity);
    }

    @Test
    public void theOrderListOpensTheRedBagPopupAndDraws() {
        start("13912120010");
        // No draw through Backend here: the order list's red-bag button and the popup's carve
        // image do the drawing.
        Backend.paidOrder("13912120010", 20301);
        device.click("ll_layout_mine");
        device.click("tv_all_order");
        device.click("btn_red_bag");
        device.find("open_red_number_rv", 1);
        assertTrue(device.click("img_carve_packet") instanceof RedBagDetailsActivity);
        assertEquals("恭喜获得红包", text("red_details_title_tv"));
        assertEquals("12.50", text("red_user_money"));
    }
}
