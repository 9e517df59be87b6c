/*
 * Tests mobile login, the refusal of an empty mobile or a wrong code, and what happens when the
 * session ends. Every test begins from start(), which leaves the app on its main screen with
 * nobody logged in. Session.logIn logs in for the first and third tests, while the second enters
 * the login screen by hand. After each step the tests read the token from MMKV and the user object
 * from SPUtils to check what the app has stored.
 */
package com.example.maidumall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.BandMobileActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MyPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The app from its start on the main screen (agreeing where asked), nobody logged in. */
    static Device start() {
        Device device = new Device();
        // If launch lands anywhere but MainActivity, the test taps button1, and that tap must lead
        // to MainActivity or the assertion fails.
        if (!(device.launch() instanceof MainActivity)) {
            assertTrue(device.click("button1") instanceof MainActivity);
        }
        // Logging out here makes each test begin logged out, whatever an earlier test in the same
        // process left behind.
        Session.logOut(device);
        return device;
    }

    @Test
    public void mobileLoginFromTheMineTabKeepsTheTokenAndShowsTheUser() {
        Device device = start();
        Session.logIn(device, "13800000801");
        assertFalse(MMKVHelper.INSTANCE.getString("token").isEmpty());
        UserInfoBean user = (UserInfoBean) SPUtils.getObject(RuntimeEnvironment.getApplication(), "UserInfo");
        assertEquals("13800000801", user.getData().getPhone());
        assertTrue(MyPreferences.getInstance(RuntimeEnvironment.getApplication()).hasAgreePrivacyAgreement());

        device.click("ll_layout_mine");
        // The label is the prefix 账号: followed by the exact mobile passed to Session.logIn.
        assertEquals("账号:13800000801", ((TextView) device.find("mine_user_id", 1)).getText().toString());
    }

    @Test
    public void anEmptyMobileOrAWrongCodeIsRefused() throws Exception {
        Device device = start();
        Thread.sleep(600);
        device.click("mine_login");
        device.click("cb_agreement");
        device.click("tv_mobile_login");
        device.click("tv_send_code");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        device.type("ed_mobile", "13800000802");
        device.click("tv_send_code");
        // Picks whichever of 111111 and 000000 differs from the code Session.smsCode reports for
        // this mobile, so the code typed is wrong in every case.
        device.type("ed_sms", Session.smsCode("13800000802").equals("000000") ? "111111" : "000000");
        // The wrong code leaves the app on BandMobileActivity, shows the toast 验证码错误 and stores no
        // token.
        assertTrue(device.click("tv_band") instanceof BandMobileActivity);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(MMKVHelper.INSTANCE.getString("token").isEmpty());
    }

    @Test
    public void anEndedSessionClearsTheUserAndOpensLoginWhileMainGoesHome() throws Exception {
        Device device = start();
        Session.logIn(device, "13800000803");
        device.click("ll_layout_mine");
        // the backend ends the session (as when the token runs out)
        Field tokens = Class.forName("com.example.stubserver.Store").getDeclaredField("TOKENS");
        tokens.setAccessible(true);
        ((Map<?, ?>) tokens.get(null)).values().removeIf(u -> u.toString().contains("13800000803"));

        device.click("ll_layout_home");
        // After the removal, opening the mine tab again leads to LoginActivity, and the token and
        // UserInfo entries in MMKV are both empty.
        assertTrue(device.click("ll_layout_mine") instanceof com.example.maidumall.login.controller.LoginActivity);
        assertTrue(MMKVHelper.INSTANCE.getString("token").isEmpty());
        assertTrue(MMKVHelper.INSTANCE.getString("UserInfo").isEmpty());

        // Backing out of login returns to MainActivity with home selected, and the mine tab then
        // shows its login entry again.
        assertTrue(device.back() instanceof MainActivity);
        assertTrue(device.find("img_home", 1).isSelected());
        device.click("ll_layout_mine");
        assertEquals(View.VISIBLE, device.find("mine_login", 1).getVisibility());
    }
}
