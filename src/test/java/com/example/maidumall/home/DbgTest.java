package com.example.maidumall.home;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.example.device.Device;
import com.example.maidumall.webview.WebAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DbgTest {
    @Test
    public void dbg() {
        ShadowLog.stream = System.out;
        Device device = Home.start();
        System.out.println("DBG app same " + (Utils.getApp() == RuntimeEnvironment.getApplication()));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebAc.class);
        System.out.println("DBG query " + Utils.getApp().getPackageManager().queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size());
        System.out.println("DBG top " + ActivityUtils.getTopActivity());
        ActivityUtils.startActivity(i);
        System.out.println("DBG after " + device.settle());
    }
}
