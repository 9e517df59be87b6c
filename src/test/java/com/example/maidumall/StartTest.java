package com.example.maidumall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.example.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensSplashThenTheHomeTabWithGoodsFromTheBackend() {
        Device device = new Device();
        assertTrue(device.launch() instanceof SplashActivity);

        // the privacy agreement comes first; agreeing goes on to the main screen
        assertTrue(device.click("button1") instanceof MainActivity);

        // the home tab's first category page lists the backend's best seller
        assertEquals("每日坚果 30袋", ((TextView) device.find("tv_goods_name", 1)).getText().toString());
    }
}
