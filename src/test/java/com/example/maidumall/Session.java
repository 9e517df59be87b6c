package com.example.maidumall;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.example.device.Device;
import com.example.maidumall.login.controller.BandMobileActivity;
import com.example.maidumall.login.controller.LoginActivity;

import java.lang.reflect.Field;
import java.util.Map;

/** Logs in through the app's own screens: mine tab → login → mobile login → sms code → back on the main screen. */
public final class Session {
    private Session() {
    }

    public static void logIn(Device device, String mobile) {
        logOut(device);
        pause();
        assertTrue(device.click("mine_login") instanceof LoginActivity);
        device.click("cb_agreement");
        assertTrue(device.click("tv_mobile_login") instanceof BandMobileActivity);
        device.type("ed_mobile", mobile);
        device.click("tv_send_code");
        String code = smsCode(mobile);
        assertNotNull("no sms code sent to " + mobile, code);
        device.type("ed_sms", code);
        Activity top = device.click("tv_band");
        assertTrue("not back on the main screen: " + top, top instanceof MainActivity);
    }

    /** From the main screen: if someone is logged in (app state outlives a test), logs out in account safety. */
    public static void logOut(Device device) {
        assertTrue(device.top() instanceof MainActivity);
        device.click("ll_layout_mine");
        if (device.find("ll_layout_mine", 1).getRootView().findViewById(R.id.mine_login).getVisibility() != View.VISIBLE) {
            pause();
            device.click("lin_safe");
            pause();
            device.click("mine_btn_logout");
            assertTrue(device.click("cancel_dialog_really_tv") instanceof MainActivity);
            device.click("ll_layout_mine");
        }
    }

    /** The mine tab and account safety drop taps within 500 ms of the last one, as a user's taps don't come. */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The code the stand-in backend logged for this mobile (its Store.SMS). */
    @SuppressWarnings("unchecked")
    public static String smsCode(String mobile) {
        try {
            Field sms = Class.forName("com.example.stubserver.Store").getDeclaredField("SMS");
            sms.setAccessible(true);
            return ((Map<String, String>) sms.get(null)).get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
