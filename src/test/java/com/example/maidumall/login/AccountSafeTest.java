/*
 * Drives a logged-in user from the mine tab into account security and checks the masked mobile
 * shown there. It then logs out through the confirm dialog. The test checks that the MMKV token
 * and the SPUtils user info are gone, that the main screen is back on its home tab, and that the
 * mine tab offers login again.
 */
package com.example.maidumall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.helper.MMKVHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    @Test
    public void accountSafetyShowsTheMaskedMobileAndLogsOut() throws Exception {
        Device device = LoginTest.start();
        Session.logIn(device, "13800000821");
        device.click("ll_layout_mine");
        Thread.sleep(600);
        assertTrue(device.click("lin_safe") instanceof AccountSafeActivity);
        // Masking keeps the first three and last four digits and replaces the middle four:
        // 13800000821 becomes 138****0821.
        assertEquals("138****0821", ((TextView) device.find("account_safe_phone_number", 1)).getText().toString());

        // Waits 600 ms before the next tap on the mine tab, the same wait MineTabTest.tap uses.
        Thread.sleep(600);
        device.click("mine_btn_logout");
        assertTrue(device.click("cancel_dialog_really_tv") instanceof MainActivity);
        assertTrue(MMKVHelper.INSTANCE.getString("token").isEmpty());
        assertEquals(null, SPUtils.getObject(RuntimeEnvironment.getApplication(), "UserInfo"));
        assertTrue(device.find("img_home", 1).isSelected());
        device.click("ll_layout_mine");
        assertEquals(View.VISIBLE, device.find("mine_login", 1).getVisibility());
    }
}
