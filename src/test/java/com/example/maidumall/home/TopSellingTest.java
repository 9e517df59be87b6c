/*
 * A Robolectric test that logs in, gives the user shopping credit and buys the home tab's first
 * goods, adding an address on the way. It closes the red bag to reach the pay-finish screen and
 * follows its hot list to TopSellingActivity. There it pages the list once, opens the first item's
 * details, and opens the goods list of that item's shop. slowClick spaces the taps that follow
 * other taps so the app does not drop them.
 */
package com.example.maidumall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.Session;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.controller.TopSellingActivity;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.redBag.controller.RedBagActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TopSellingTest {

    @Test
    public void theHotListAfterPayingOpensTheHotSellersWhichOpenDetailsAndTheShopsGoods() {
        Device device = Home.start();
        Session.logIn(device, "13800005002");
        // Puts 200.00 of credit on the user's record in the backend's USERS map, so the order can
        // be paid with it.
        Home.<Map<String, JsonObject>>store("USERS").get("13800005002").addProperty("lock_money", "200.00");
        // buy the first goods of the home tab, paid with shopping credit
        device.click("ll_layout_home");
        // Opens the first goods card, chooses buy, and picks the first sku label before paying.
        device.click("rl_height_total_layout");
        device.click("ll_buy");
        device.click("tv_sku_label", 1);
        assertTrue(slowClick(device, "sku_btn_pay") instanceof SubmitOrderActivity);
        // The user has no address yet, so the order screen leads to the address form filled below.
        slowClick(device, "order_no_address");
        device.type("add_address_name_et", "李四");
        device.type("add_address_phone_et", "13800005002");
        device.type("add_address_province_et", "浙江省");
        device.type("add_address_city_et", "杭州市");
        device.type("add_address_area_et", "西湖区");
        device.type("add_address_address_et", "文三路2号");
        device.click("add_address_save_btn");
        // Submitting pays from the credit and brings up the dialog that leads to the red bag.
        slowClick(device, "btn_submit_order");
        // the paid order's red bag comes first, on the draw screen; closed, the pay-finish screen
        assertTrue(device.click("order_dialog_right_tv") instanceof RedBagActivity);
        assertTrue(slowClick(device, "red_close") instanceof PayFinishActivity);

        // the pay-finish hot list starts with its 热销榜 heading
        assertEquals("热销榜", Home.text(device, "tv_pic", 1));
        assertTrue(device.click("tv_pic") instanceof TopSellingActivity);

        RecyclerView list = (RecyclerView) device.find("top_selling_rec", 1);
        JsonArray goods = Home.store("goods");
        // The first page holds at most 10 goods.
        assertEquals(Math.min(10, goods.size()), list.getAdapter().getItemCount());
        // past the last page nothing more comes
        ((SmartRefreshLayout) device.find("top_selling_refresh", 1)).autoLoadMore();
        device.settle();
        // One load-more adds the second page of at most 10; with 14 goods that gives 10, then 14,
        // and further pages add nothing.
        assertEquals(Math.min(20, goods.size()), list.getAdapter().getItemCount());

        Activity details = Home.tapItem(device, list, 0);
        assertTrue(details instanceof GoodsDetailsActivity);
        // The top seller is goods 201 from shop S002-201, both passed to the details screen.
        assertEquals(201, details.getIntent().getIntExtra("extendId", 0));
        assertEquals("S002-201", details.getIntent().getStringExtra("shopCode"));
        device.back();
        // Tapping the shop name on the first item opens a goods list searched by that shop's name.
        Activity shop = Home.tap(device, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_hot_shop_name));
        assertTrue(shop instanceof GoodsListActivity);
        assertEquals("山谷零食", shop.getIntent().getStringExtra("SearchName"));
    }

    /** The app drops taps closer than 500 ms to the last one. */
    private static Activity slowClick(Device device, String id) {
        try {
            // 550 ms clears the 500 ms window in which the app drops repeat taps.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return device.click(id);
    }
}
