/*
 * Drives the app from launch through its screens on a Robolectric Device. It checks the cart tab,
 * the cart page opened from goods details, and the backend's cart rows. Static helpers, also used
 * by CartRulesTest, start the app, log a mobile in, read backend users by reflection, wait out the
 * tap guard, read view text and add items through the SKU popup. Each test that touches the cart
 * logs in with its own mobile, so any rows present belong to that test alone.
 */
package com.example.maidumall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.Session;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.stubserver.CartApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The cart tab and the cart page from goods details, through the app from its start. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** Launches the app and accepts the privacy agreement where it is asked (once per test run). */
    static Device start() {
        Device d = new Device();
        // launch returns the top activity; anything other than the main screen is taken as the
        // agreement dialog, whose positive button1 is pressed.
        if (!(d.launch() instanceof MainActivity)) {
            assertTrue(d.click("button1") instanceof MainActivity);
        }
        return d;
    }

    static Device loggedIn(String mobile) {
        Device d = start();
        // Session.logIn first logs out whoever is logged in, so the app ends on the main screen as
        // this mobile.
        Session.logIn(d, mobile);
        return d;
    }

    /** The backend's user of a mobile (its Store.USERS). */
    @SuppressWarnings("unchecked")
    static JsonObject user(String mobile) {
        try {
            // USERS is private on the backend's Store, so it is reached by reflection; a missing
            // class or field becomes an IllegalStateException, and an unknown mobile gives null.
            Field users = Class.forName("com.example.stubserver.Store").getDeclaredField("USERS");
            users.setAccessible(true);
            return ((Map<String, JsonObject>) users.get(null)).get(mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits out the app's guard against quick repeated taps (OnClickUtil, up to 1 s). */
    static void pause() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(Device d, String id, int nth) {
        return ((TextView) d.find(id, nth)).getText().toString();
    }

    /** In goods details: the SKU popup, the options (nth labels) chosen, added to the cart. */
    static void addHere(Device d, int... labels) {
        // Otherwise the tap guard would drop the tap on the icon that opens the popup.
        pause();
        d.click("go_to_shop_car_iv");
        for (int label : labels) {
            // Labels are tapped in the order given, each by its nth position among all
            // tv_sku_label views.
            d.click("tv_sku_label", label);
        }
        d.click("sku_btn_car");
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    /** From the cart tab: opens the hot item of that name, adds it with those options, back to the cart tab. */
    static void addHot(Device d, String name, int... labels) {
        d.click("ll_layout_shopping_car");
        int n = 1;
        // Scans hot-item names from the first until one matches after trimming; n then indexes the
        // matching card.
        while (!text(d, "tv_goods_name", n).trim().equals(name)) {
            n++;
        }
        assertTrue(d.click("rl_height_total_layout", n) instanceof GoodsDetailsActivity);
        addHere(d, labels);
        // back must land on the main screen so the next addHot or cart tap finds the tab bar.
        assertTrue(d.back() instanceof MainActivity);
    }

    @Test
    public void loggedOutTheCartTabOpensLogin() {
        Device d = start();
        assertTrue(d.click("ll_layout_shopping_car") instanceof LoginActivity);
        assertTrue(d.back() instanceof MainActivity);
        // the cart tab's list was never loaded
        assertNull(((RecyclerView) d.top().findViewById(R.id.shop_rec_goods)).getAdapter());
    }

    @Test
    public void cartPageFromGoodsDetailsShowsTheItemTheAddressAndHotGoods() {
        Device d = loggedIn("13900090001");
        // The home tab's first card is 每日坚果 30袋, which the cart then shows.
        d.click("ll_layout_home");
        assertTrue(d.click("rl_height_total_layout", 1) instanceof GoodsDetailsActivity);
        // Option 1 is its 30袋 spec, checked next as the item type.
        addHere(d, 1);
        pause();
        assertTrue(d.click("details_shopping_car") instanceof ShoppingCart2Activity);
        assertEquals("山谷零食专营店", text(d, "tv_shop_name", 1));
        assertEquals("每日坚果 30袋", text(d, "item_shop_goods_name", 1));
        // The chosen spec value is followed by a space, hence the trailing blank.
        assertEquals("30袋 ", text(d, "item_shop_goods_type", 1));
        assertEquals("89.00", text(d, "item_shop_goods_price", 1));
        assertEquals("1", text(d, "item_shop_num", 1));
        assertTrue(((RecyclerView) d.find("shop_rec_hot", 1)).getAdapter().getItemCount() > 0);

        // no default address yet: the label adds one, and the cart then shows it
        pause();
        // Saving the new address returns straight to this cart page.
        assertTrue(d.click("tv_add_address") instanceof AddAddressActivity);
        d.type("add_address_name_et", "张三");
        d.type("add_address_phone_et", "13900090001");
        d.type("add_address_province_et", "浙江省");
        d.type("add_address_city_et", "杭州市");
        d.type("add_address_area_et", "西湖区");
        d.type("add_address_address_et", "文三路1号");
        assertTrue(d.click("add_address_save_btn") instanceof ShoppingCart2Activity);
        // The label joins province, city, area and street without separators and is disabled once
        // an address is set.
        assertEquals("浙江省杭州市西湖区文三路1号", text(d, "tv_add_address", 1));
        assertTrue(!d.find("tv_add_address", 1).isEnabled());
    }

    @Test
    public void ticksAndSelectAllDriveTheTotalAndTheCheckoutIds() {
        Device d = loggedIn("13900090002");
        // Both items are added with option 1 through their details pages before the cart tab is
        // reopened.
        addHot(d, "每日坚果 30袋", 1);
        addHot(d, "海苔脆片", 1);
        d.click("ll_layout_shopping_car");
        // newest first: 海苔脆片 19.90, then 每日坚果 89.00; one tick at a time
        d.click("item_shop_btn_check", 1);
        assertEquals("19.90", text(d, "shop_tv_price", 1));
        d.click("item_shop_btn_check", 2);
        // The second tick replaces the first instead of adding to it: 89.00, not 108.90.
        assertEquals("89.00", text(d, "shop_tv_price", 1));
        d.click("shop_check_all");
        // Select-all sums both, 19.90 + 89.00 = 108.90; a second tap clears every tick back to
        // 0.00, and a third ticks all again for checkout.
        assertEquals("108.90", text(d, "shop_tv_price", 1));
        d.click("shop_check_all");
        assertEquals("0.00", text(d, "shop_tv_price", 1));
        d.click("shop_check_all");

        // The expected cart_id joins the two row ids with a comma, row 1 before row 0, inside a
        // JSON object.
        List<JsonObject> rows = CartApi.rows(user("13900090002"));
        pause();
        Activity order = d.click("shop_btn_commit");
        assertTrue(order instanceof SubmitOrderActivity);
        assertEquals("{\"cart_id\":\"" + rows.get(1).get("id") + "," + rows.get(0).get("id") + "\"}",
                order.getIntent().getStringExtra("cart_id"));
    }

    @Test
    public void plusAndMinusChangeTheQuantityUpToThree() {
        Device d = loggedIn("13900090003");
        // Option 2 of 海苔脆片 is the 芝麻 spec checked next.
        addHot(d, "海苔脆片", 2);
        d.click("ll_layout_shopping_car");
        assertEquals("芝麻 ", text(d, "item_shop_goods_type", 1));
        pause();
        d.click("item_shop_jia", 1);
        pause();
        d.click("item_shop_jia", 1);
        // Two plus taps from 1 reach 3, the cap; the third tap is refused with the limit toast.
        assertEquals("3", text(d, "item_shop_num", 1));
        pause();
        d.click("item_shop_jia", 1);
        assertEquals("每个商品限制购买数量3件", ShadowToast.getTextOfLatestToast());
        pause();
        d.click("item_shop_jian", 1);
        assertEquals("2", text(d, "item_shop_num", 1));
        // The minus is saved to the backend row, not only shown on screen.
        assertEquals(2, CartApi.rows(user("13900090003")).get(0).get("num").getAsInt());
    }

    @Test
    public void anItemsSkuChangesThroughTheSkuPopup() {
        Device d = loggedIn("13900090004");
        addHot(d, "宽松条纹T恤", 1);
        d.click("ll_layout_shopping_car");
        // Option 1 picks M; in the popup opened from the cart, the third label is XL at 62.00.
        assertEquals("M ", text(d, "item_shop_goods_type", 1));
        pause();
        d.click("item_shop_goods_type", 1);
        d.click("tv_sku_label", 3);
        d.click("sku_ok_btn");
        assertEquals("XL ", text(d, "item_shop_goods_type", 1));
        assertEquals("62.00", text(d, "item_shop_goods_price", 1));
        assertEquals(CartApi.skuId(102, 2), CartApi.rows(user("13900090004")).get(0).get("extendid").getAsInt());
    }

    @Test
    public void tickedItemsMoveToFavouritesAndTheLongPressPopupDeletes() {
        String mobile = "13900090005";
        Device d = loggedIn(mobile);
        addHot(d, "每日坚果 30袋", 1);
        addHot(d, "海苔脆片", 1);
        d.click("ll_layout_shopping_car");
        pause();
        // In edit mode, tick 1 is the newer 海苔脆片, which favourite moves out, leaving 每日坚果 first.
        d.click("shop_btn_edit");
        d.click("item_shop_btn_check", 1);
        pause();
        d.click("shop_btn_favorite");
        assertEquals("每日坚果 30袋", text(d, "item_shop_goods_name", 1));
        // the moved item leaves the total
        d.click("shop_btn_edit");
        assertEquals("0.00", text(d, "shop_tv_price", 1));
        d.click("shop_btn_edit");
        assertEquals(1, CartApi.rows(user(mobile)).size());
        // Goods 202 is the moved 海苔脆片; COLLECTED holds the backend's favourites.
        assertTrue(CartApi.COLLECTED.toString().contains("\"goods_id\":202"));

        // long press: the popup offers 移入收藏 / 删除
        ((View) d.find("tv_shop_name", 1).getParent()).performLongClick();
        // settle lets the popup window show before its label is read.
        d.settle();
        assertEquals("删除", text(d, "pop_delete_right_tv", 1));
        d.click("pop_delete_right_tv");
        // Deleting the last row switches the cart to its empty layout.
        assertEquals(View.VISIBLE, d.find("shop_lin_empty", 1).getVisibility());
        assertEquals(0, CartApi.rows(user(mobile)).size());
    }

    @Test
    public void theLongPressPopupDeletesThePressedItemAlone() {
        String mobile = "13900090021";
        Device d = loggedIn(mobile);
        addHot(d, "每日坚果 30袋", 1);
        addHot(d, "海苔脆片", 1);
        d.click("ll_layout_shopping_car");
        pause();
        // Ticks item 1 but long-presses item 2, so the delete has to follow the press, not the
        // tick.
        d.click("item_shop_btn_check", 1);
        ((View) d.find("tv_shop_name", 2).getParent()).performLongClick();
        d.settle();
        d.click("pop_delete_right_tv");
        assertEquals(1, CartApi.rows(user(mobile)).size());
        // One row is left on the backend and one in the list: the ticked item survived.
        assertEquals(1, ((RecyclerView) d.find("shop_rec_goods", 1)).getAdapter().getItemCount());
    }

    @Test
    public void checkoutOpensTheOrderWithTheTickedCartIdAndQuantity() {
        String mobile = "13900090006";
        Device d = loggedIn(mobile);
        addHot(d, "每日坚果 30袋", 1);
        d.click("ll_layout_shopping_car");
        pause();
        d.click("item_shop_jia", 1);
        pause();
        // Nothing is ticked yet, so checkout only toasts and stays on the main screen.
        d.click("shop_btn_commit");
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        assertTrue(d.top() instanceof MainActivity);

        d.click("item_shop_btn_check", 1);
        pause();
        Activity order = d.click("shop_btn_commit");
        assertTrue(order instanceof SubmitOrderActivity);
        Intent i = order.getIntent();
        assertEquals("shopCar", i.getStringExtra("tag"));
        assertEquals("{\"cart_id\":\"" + CartApi.rows(user(mobile)).get(0).get("id") + "\"}", i.getStringExtra("cart_id"));
        // goodsNum is 2 after the one plus tap on quantity 1.
        assertEquals(2, i.getIntExtra("goodsNum", 0));
    }

    @Test
    public void aHotItemOpensItsDetails() {
        Device d = loggedIn("13900090007");
        d.click("ll_layout_shopping_car");
        String name = text(d, "tv_goods_name", 2);
        assertTrue(d.click("rl_height_total_layout", 2) instanceof GoodsDetailsActivity);
        assertEquals(name, text(d, "details_name", 1));
    }
}
