/*
 * Checks the buttons of the details page's SKU popup: add to cart, buy now, a flash-sale goods'
 * confirm button, and where each one leads when no one is logged in. Results are read in three
 * places: the latest toast, the backend's cart rows through CartApi and DetailsScreen.user, and
 * the extras of the intent that opened the next screen. Every logged-in test uses a mobile that no
 * other test in these files logs in with.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.DetailsScreen.tap;
import static com.example.maidumall.goods.DetailsScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.stubserver.CartApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 每日坚果: 30袋 (SKU 20101), 60袋 (SKU 20102). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsBuyTest {

    @Test
    public void addToCartPutsTheChosenSkuInTheCartAndTheBadgeCountsIt() {
        Device device = DetailsScreen.open("13907070401");
        tap(device, "go_to_shop_car_iv");
        // The second label is 60袋, so the cart row must carry SKU 20102 rather than the first SKU.
        tap(device, "tv_sku_label", 2); // 60袋
        tap(device, "sku_btn_car");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());

        // Taking row 0 relies on this user's cart holding only the row added just above.
        JsonObject row = CartApi.rows(DetailsScreen.user("13907070401")).get(0);
        assertEquals(20102, row.get("extendid").getAsInt());
        assertEquals(1, row.get("num").getAsInt());
        // The cart badge sits in the more popup, so the popup is opened before shop_num_tv is
        // read.
        tap(device, "details_btn_more");
        assertEquals("1", text(device, "shop_num_tv"));
    }

    @Test
    public void buyNowOpensTheOrderWithTheSkuAndQuantity() {
        Device device = DetailsScreen.open("13907070402");
        tap(device, "ll_buy");
        tap(device, "tv_sku_label", 1); // 30袋
        // One tap on add raises the quantity from 1 to 2, and the order intent's goodsNum must
        // carry that 2.
        tap(device, "sku_num_add");
        assertTrue(tap(device, "sku_btn_pay") instanceof SubmitOrderActivity);
        Intent intent = device.top().getIntent();
        assertEquals(20101, intent.getIntExtra("extendId", 0));
        assertEquals(2, intent.getIntExtra("goodsNum", 0));
        assertEquals("details", intent.getStringExtra("tag"));
        // The fallback -1 tells a missing extra apart from a real 0, so this proves the extra is
        // set to 0.
        assertEquals(0, intent.getIntExtra("newcomer", -1));
    }

    @Test
    public void aFlashSaleGoodsKeepsItsPriceAndIsBoughtInItsSession() {
        // The page is opened by hand rather than through DetailsScreen.open, because this goods is
        // reached from the flash-sale screen behind iv_pic3, not from the home tab.
        Device device = new Device();
        device.launch();
        assertTrue(device.click("button1") instanceof MainActivity);
        Session.logIn(device, "13907070403");
        assertTrue(device.click("iv_pic3") instanceof TimeLimitAty);
        assertTrue(device.clickText("宽松条纹T恤", 1) instanceof GoodsDetailsActivity);
        assertEquals("秒杀价", ((TextView) device.top().findViewById(R.id.tv_price_label)).getText().toString());
        tap(device, "ll_buy");
        tap(device, "tv_sku_label", 1); // M
        // A flash-sale goods confirms with sku_ok_btn instead of the add-to-cart and pay buttons.
        assertTrue(tap(device, "sku_ok_btn") instanceof SubmitOrderActivity);
        // Only that a screening id was passed is checked, not which one.
        assertTrue(device.top().getIntent().getIntExtra("screenings_id", 0) != 0);
    }

    @Test
    public void loggedOutAddToCartBuyNowAndServiceOpenLogin() {
        // Passing null skips the login, so each action below that needs a user is expected to open
        // LoginActivity.
        Device device = DetailsScreen.open(null);
        tap(device, "go_to_shop_car_iv");
        tap(device, "tv_sku_label", 1);
        assertTrue(tap(device, "sku_btn_car") instanceof LoginActivity);
        assertTrue(device.top().getIntent().getBooleanExtra("isGoodsDetails", false));
        // Back returns to the details page, and the SKU picked in the popup is still held there,
        // as the next check shows.
        device.back();

        // the choice stays made
        tap(device, "ll_buy");
        assertEquals("已选：30袋", text(device, "sku_tv_check"));
        assertTrue(tap(device, "sku_btn_pay") instanceof LoginActivity);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        device.back();

        assertTrue(tap(device, "ll_layout_kefu") instanceof LoginActivity);
        // The goods' supplier id, 2, goes along on the login intent opened from customer service.
        assertEquals(2, device.top().getIntent().getIntExtra("supplierId", 0));
    }
}
