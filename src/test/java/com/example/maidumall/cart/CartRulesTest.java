/*
 * Each test logs its own mobile in through the app and drives the cart tab against the backend,
 * whose state it reads or edits directly. Login, adding a hot item, the tap-guard pause and text
 * lookup come from CartTest. Because every test uses a different mobile, the cart rows it checks
 * are only its own.
 */
package com.example.maidumall.cart;

import static com.example.maidumall.cart.CartTest.addHot;
import static com.example.maidumall.cart.CartTest.loggedIn;
import static com.example.maidumall.cart.CartTest.pause;
import static com.example.maidumall.cart.CartTest.text;
import static com.example.maidumall.cart.CartTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.stubserver.CartApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** The cart's rules: invalid items, the lower quantity limit, an empty cart, an ended session. */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest {

    @Test
    public void anItemWhoseSkuIsGoneShowsApartAtNoPrice() {
        Device d = loggedIn("13900090011");
        // no app path makes an item invalid: the backend holds a row of goods that no longer exist
        CartApi.add(user("13900090011"), CartApi.skuId(999, 0), 1);
        d.click("ll_layout_shopping_car");
        assertEquals("0.00", text(d, "item_shop_goods_price", 1));
        // The quantity line is hidden with INVISIBLE, so the invalid row keeps its layout size.
        assertEquals(View.INVISIBLE, d.top().findViewById(R.id.shop_car_line_num).getVisibility());
        d.click("shop_check_all");
        // Select-all leaves the total at 0.00, since the invalid row adds nothing.
        assertEquals("0.00", text(d, "shop_tv_price", 1));
    }

    @Test
    public void minusStopsAtOne() {
        Device d = loggedIn("13900090012");
        addHot(d, "海苔脆片", 1);
        d.click("ll_layout_shopping_car");
        // Without the wait, the tap guard would drop the minus tap that follows the tab tap.
        pause();
        d.click("item_shop_jian", 1);
        assertEquals("购物车数量最少一个", ShadowToast.getTextOfLatestToast());
        // The refusal also leaves the backend's row at quantity 1.
        assertEquals(1, CartApi.rows(user("13900090012")).get(0).get("num").getAsInt());
    }

    @Test
    public void anEmptyCartShowsItsEmptyLayoutAndDeletesNothing() {
        Device d = loggedIn("13900090013");
        d.click("ll_layout_shopping_car");
        assertEquals(View.VISIBLE, d.find("shop_lin_empty", 1).getVisibility());
        pause();
        d.click("shop_btn_edit");
        pause();
        d.click("shop_btn_delete");
        // With no rows nothing can be ticked, so delete only toasts.
        assertEquals("请选中要删除的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEndedSessionSendsTheCartToLogin() throws Exception {
        Device d = loggedIn("13900090014");
        // TOKENS is private on the backend's Store; removing every token mapped to this user ends
        // the session there while the app still holds its own token.
        Field tokens = Class.forName("com.example.stubserver.Store").getDeclaredField("TOKENS");
        tokens.setAccessible(true);
        JsonObject u = user("13900090014");
        ((Map<String, JsonObject>) tokens.get(null)).values().removeIf(u::equals);
        assertTrue(d.click("ll_layout_shopping_car") instanceof LoginActivity);
        // The app clears its stored token after the rejected request.
        assertEquals("", MMKVHelper.INSTANCE.getString("token"));
    }
}
