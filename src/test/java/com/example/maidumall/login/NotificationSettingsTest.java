/*
 * Tests the system notification settings screen reached from the mine tab. One test checks that a
 * changed switch is still changed after leaving and reopening the screen. The other checks that
 * the foreground switch stops and starts MyService and writes the CheckSocket flag to MMKV.
 * openSettings gives each test a freshly logged-in user on that screen.
 */
package com.example.maidumall.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.Switch;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.home.model.SystemNotificationActivity;
import com.example.maidumall.service.MyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    private static Device openSettings(String mobile) throws Exception {
        Device device = LoginTest.start();
        Session.logIn(device, mobile);
        device.click("ll_layout_mine");
        // A 600 ms wait before tapping the mine tab entry, matching MineTabTest.tap.
        Thread.sleep(600);
        assertTrue(device.click("lin_xi_tong") instanceof SystemNotificationActivity);
        return device;
    }

    @Test
    public void aSwitchIsSavedAndReadBack() throws Exception {
        Device device = openSettings("13800000831");
        // all notices are on for a new user
        for (String id : new String[]{"app_set_bottom_one_switch", "app_set_bottom_four_switch", "app_set_bottom_five_switch"}) {
            assertTrue(((Switch) device.find(id, 1)).isChecked());
        }
        // switches changed within 2 s of the last one are not saved
        Thread.sleep(2100);
        device.click("app_set_bottom_four_switch");
        device.back();

        Thread.sleep(600);
        device.click("lin_xi_tong");
        assertFalse(((Switch) device.find("app_set_bottom_four_switch", 1)).isChecked());
        // Switch three was never touched and still reads as on after the screen is reopened.
        assertTrue(((Switch) device.find("app_set_bottom_three_switch", 1)).isChecked());
    }

    @Test
    public void theForegroundSwitchStopsAndStartsTheService() throws Exception {
        Device device = openSettings("13800000832");
        Application app = RuntimeEnvironment.getApplication();
        // Drains Robolectric's record of started services, so the later getNextStartedService sees
        // only the start caused by the second switch tap.
        while (shadowOf(app).getNextStartedService() != null) {
            // what started before
        }
        device.click("swtAutoModel");
        // The first tap turns the switch off, which stops MyService and sets CheckSocket to false.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(MMKVHelper.INSTANCE.getBoolean("CheckSocket", false));
        // coming back shows the switch as it was left
        device.back();
        Thread.sleep(600);
        device.click("lin_xi_tong");
        assertFalse(((Switch) device.find("swtAutoModel", 1)).isChecked());
        assertFalse(MMKVHelper.INSTANCE.getBoolean("CheckSocket", false));
        device.click("swtAutoModel");
        // The second tap turns the switch back on, which starts MyService and sets CheckSocket to
        // true.
        assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(MMKVHelper.INSTANCE.getBoolean("CheckSocket", false));
    }
}
