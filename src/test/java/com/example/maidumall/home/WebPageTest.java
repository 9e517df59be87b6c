/*
 * Robolectric tests of the web screen opened from the home tab's sale pictures. The first test
 * calls the page's JavaScript bridge, registered under the name android, straight from Java, as
 * the page's script would. Each call is then checked to open goods details or a goods list with
 * the right extra, and a call carrying neither id must stay on the web screen. The second test
 * opens the share popup, shares, checks that the popup has closed and that the back button returns
 * to the main screen.
 */
package com.example.maidumall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.example.device.Device;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.webview.H5CallBackAndroid;
import com.example.maidumall.webview.WebAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void landingPageLoadsAndItsBridgeOpensGoodsDetailsAndTheGoodsList() {
        Device device = Home.start();
        assertTrue(device.click("iv_pic1") instanceof WebAc);
        WebView web = (WebView) device.find("webView", 1);
        // The shadow reports the address actually loaded, which must equal the rootUrl the home
        // tab passed.
        assertEquals("https://activity.shop.example/#/pages/landing/landing", shadowOf(web).getLastLoadedUrl());
        // Gets the bridge object by the same name the page's script uses.
        H5CallBackAndroid android = (H5CallBackAndroid) shadowOf(web).getJavascriptInterface("android");

        // what the page's script calls
        android.jsCallAndroid("{\"extendId\":\"201\"}");
        Activity top = device.settle();
        assertTrue(top instanceof GoodsDetailsActivity);
        assertEquals(201, top.getIntent().getIntExtra("extendId", 0));
        device.back();
        // A brandId opens the goods list filtered by that brand instead.
        android.jsCallAndroid("{\"brandId\":\"3\"}");
        top = device.settle();
        assertTrue(top instanceof GoodsListActivity);
        assertEquals(3, top.getIntent().getIntExtra("brandId", 0));
        device.back();
        // proList and proDetail take the ids as plain ints, with the same outcomes as the JSON
        // calls.
        android.proList(2);
        assertEquals(2, device.settle().getIntent().getIntExtra("brandId", 0));
        device.back();
        android.proDetail(302);
        top = device.settle();
        assertTrue(top instanceof GoodsDetailsActivity);
        assertEquals(302, top.getIntent().getIntExtra("extendId", 0));
        device.back();
        // a call with neither id opens nothing
        android.jsCallAndroid("{}");
        // Neither key present, so the web screen stays on top.
        assertTrue(device.settle() instanceof WebAc);
    }

    @Test
    public void shareButtonOffersWeChatAndClosesAfterSharing() {
        Device device = Home.start();
        device.click("iv_pic2");
        device.click("iv_share");
        // Sharing through the popup leaves the web screen on top.
        device.click("share_wechat");
        assertTrue(device.top() instanceof WebAc);
        try {
            device.find("share_wechat", 1);
            fail("the share popup is still shown");
        } catch (AssertionError expected) {
            // closed
        }
        // the back button leaves the page
        assertTrue(device.click("iv_back") instanceof com.example.maidumall.MainActivity);
    }
}
