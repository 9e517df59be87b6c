/*
 * Checks how the address chosen on the goods details page sets the delivery line, the freight text
 * and the delivery estimate. The test logs a user in, opens the address list from the page and
 * adds two addresses through the add form: a default one in 安徽 and a second one far outside it. It
 * then returns to the page, reads the texts, picks the second address from the list and reads them
 * again. inDays builds the expected estimate from today's date, so the expected strings move with
 * the clock the test runs on.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.DetailsScreen.tap;
import static com.example.maidumall.goods.DetailsScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.example.device.Device;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** 每日坚果 ships from 安徽芜湖, freight 8 yuan outside 安徽. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsAddressTest {

    /**
     * Must be called with the address list on top. It taps add, fills every field, ticks the
     * default box only when asked, and asserts that saving leads back to the list.
     */
    private static void addAddress(Device device, String province, String city, String area, boolean isDefault) {
        assertTrue(tap(device, "select_address_add_btn") instanceof AddAddressActivity);
        device.type("add_address_name_et", "张三");
        device.type("add_address_phone_et", "13907070600");
        device.type("add_address_province_et", province);
        device.type("add_address_city_et", city);
        device.type("add_address_area_et", area);
        device.type("add_address_address_et", "人民路1号");
        if (isDefault) {
            tap(device, "add_address_default_cb");
        }
        assertTrue(tap(device, "add_address_save_btn") instanceof SelectAddressActivity);
    }

    /**
     * With days 1 the date is tomorrow's, and the pattern pads month and day to two digits each,
     * so the text matches the page's estimate for any run date.
     */
    private static String inDays(int days) {
        return "，预计" + LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MM月dd日")) + "前送达";
    }

    @Test
    public void theDefaultAddressGivesFreightAndEstimateAndAnotherAddressChangesThem() {
        Device device = DetailsScreen.open("13907070601");
        assertTrue(tap(device, "details_select_address") instanceof SelectAddressActivity);
        // The addresses are added in this order, so the default one is the 安徽 address and the 新疆
        // address becomes the list's second row.
        addAddress(device, "安徽省", "芜湖市", "镜湖区", true);
        addAddress(device, "新疆维吾尔自治区", "乌鲁木齐市", "天山区", false);

        // back on the page: the default address, shipped within its province
        assertTrue(device.back() instanceof GoodsDetailsActivity);
        assertEquals("配送至: 安徽省芜湖市镜湖区", text(device, "details_address"));
        assertEquals("快递包邮", text(device, "shop_freight_tv"));
        assertEquals("安徽省芜湖", text(device, "carriage_address"));
        assertEquals(inDays(1), text(device, "tv_estimate"));

        // another address: freight and estimate follow it
        assertTrue(tap(device, "details_select_address") instanceof SelectAddressActivity);
        ((ViewGroup) device.find("select_address_rec", 1)).getChildAt(1).performClick();
        // The row was clicked directly rather than through tap, so settle runs the pending work.
        // The assertion proves that picking a row closes the list and returns to the details page.
        assertTrue(device.settle() instanceof GoodsDetailsActivity);
        assertEquals("配送至: 新疆维吾尔自治区乌鲁木齐市天山区", text(device, "details_address"));
        // Outside 安徽 the 8 yuan freight applies, and the estimate grows from one day to three.
        assertEquals("快递：8.0元", text(device, "shop_freight_tv"));
        assertEquals(inDays(3), text(device, "tv_estimate"));
    }
}
