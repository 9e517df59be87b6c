/*
 * Tests two halves of WeChat login. The first is the login screen's WeChat button, which needs the
 * agreement box checked and then reports that WeChat is not installed. The second is
 * WXEntryActivity's handling of an auth reply. That test registers Events on the default EventBus
 * to record the String events posted while the reply is handled, and unregisters it in finally
 * even when an assertion fails.
 */
package com.example.maidumall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    /**
     * Subscriber that records each String event posted on the bus, in order of arrival.
     */
    public static class Events {
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(String event) {
            seen.add(event);
        }
    }

    @Test
    public void theLoginScreenOffersWeChatButThereIsNoWeChatApp() throws Exception {
        Device device = LoginTest.start();
        Thread.sleep(600);
        device.click("mine_login");
        device.click("tv_wx_login");
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        device.click("cb_agreement");
        // With the box checked, the app stays on LoginActivity and shows the toast 请先安装微信.
        assertTrue(device.click("tv_wx_login") instanceof LoginActivity);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatsAuthReplyStoresTheCodeAndTellsTheApp() {
        Device device = LoginTest.start();
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // WeChat opens the callback screen with its reply
            Application app = RuntimeEnvironment.getApplication();
            app.startActivity(new Intent(app, WXEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            WXEntryActivity entry = (WXEntryActivity) device.settle();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = 0;
            resp.code = "wx-auth-code-1";
            // Hands the activity a successful reply, errCode 0 with code wx-auth-code-1, by
            // calling onResp directly.
            entry.onResp(resp);

            assertTrue(device.settle() instanceof MainActivity);
            // The reply's code is stored under WenXinLogin in MMKV, and that same key string is
            // posted as an event.
            assertEquals("wx-auth-code-1", MMKVHelper.INSTANCE.getString("WenXinLogin"));
            assertTrue(events.seen.contains("WenXinLogin"));
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
