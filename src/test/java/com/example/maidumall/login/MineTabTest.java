/*
 * Checks the mine tab in two states. Logged out, it hides the user name and offers login. Logged
 * in, it shows the user's default name and like count and opens the order list, evaluation centre,
 * address list and a customer phone popup. A nickname saved from ReviseNameActivity also appears
 * on the tab. Taps on the tab's entries go through tap(), which waits before clicking.
 */
package com.example.maidumall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.ReviseNameActivity;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.remark.controller.EvaluationCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /** MineFragment drops taps that come within 500 ms of the last one, as a user's taps don't. */
    private static Activity tap(Device device, String id) throws InterruptedException {
        // 600 ms clears the 500 ms window with 100 ms to spare, and the method returns whatever
        // activity device.click reports after the tap.
        Thread.sleep(600);
        return device.click(id);
    }

    @Test
    public void loggedOutTheMineTabOffersLogin() throws Exception {
        Device device = LoginTest.start();
        // Logged out, the name view is hidden entirely (GONE), not just left empty.
        assertEquals(View.GONE, device.find("mine_login", 1).getRootView().findViewById(
                com.example.maidumall.R.id.mine_user_name).getVisibility());
        assertTrue(tap(device, "mine_login") instanceof LoginActivity);
    }

    @Test
    public void loggedInTheMineTabShowsTheUserAndOpensItsScreens() throws Exception {
        Device device = LoginTest.start();
        Session.logIn(device, "13800000811");
        device.click("ll_layout_mine");
        // The default name is 用户 followed by the mobile's last four digits, so 13800000811 gives
        // 用户0811.
        assertEquals("用户0811", ((TextView) device.find("mine_user_name", 1)).getText().toString());
        // A new user's like count reads 0.
        assertEquals("0", ((TextView) device.find("mine_like_num", 1)).getText().toString());
        // no order has shipped: no shipment card
        assertEquals(View.GONE, device.find("mine_user_name", 1).getRootView()
                .findViewById(com.example.maidumall.R.id.mine_wu_liu_ll).getVisibility());

        Activity orders = tap(device, "tv_pay_money");
        assertTrue(orders instanceof OrderListActivity);
        // The pay-money entry opens the order list with the extra page set to 1; the default of 0
        // in getIntExtra would mean the extra was missing.
        assertEquals(1, orders.getIntent().getIntExtra("page", 0));
        device.back();
        assertTrue(tap(device, "tv_evel") instanceof EvaluationCenterActivity);
        device.back();
        assertTrue(tap(device, "lin_address") instanceof SelectAddressActivity);
        device.back();
        tap(device, "talk_customer_iv");
        // The customer-service tap opens a phone popup, not a new activity, so MainActivity stays
        // on top.
        assertEquals("4000000000", ((TextView) device.find("phone_pop_number_tv", 1)).getText().toString());
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void aSavedNicknameShowsOnTheMineTab() throws Exception {
        Device device = LoginTest.start();
        Session.logIn(device, "13800000812");
        device.click("ll_layout_mine");
        assertTrue(tap(device, "mine_user_edit") instanceof ReviseNameActivity);
        // A name made of a single space counts as empty and is refused with the toast 昵称不能为空.
        device.type("revise_name_edit", " ");
        tap(device, "revise_name_save_tv");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        device.type("revise_name_edit", "小明同学");
        // A valid save closes ReviseNameActivity and returns to MainActivity, where the new name
        // shows on the tab.
        assertTrue(tap(device, "revise_name_save_tv") instanceof MainActivity);
        assertEquals("小明同学", ((TextView) device.find("mine_user_name", 1)).getText().toString());
    }
}
