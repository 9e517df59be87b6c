/*
 * Checks the T-shirt's SKU popup: the price and the chosen-options text as labels are tapped, a
 * sold-out pair that cannot be chosen, and buying with an option still missing. The phone-sized
 * qualifier makes both option groups show, and every test opens the popup the same way through
 * openTshirtSkus. Labels are counted across both groups in order, so label 1 and 2 are the
 * colours, and label 3 and 4 are the sizes.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.DetailsScreen.tap;
import static com.example.maidumall.goods.DetailsScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.device.Device;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** On a phone-sized screen, so that both option groups show. 纯棉圆领短袖T恤: 白色 M/L 79.00, 黑色 M 82.00, 黑色 L sold out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GoodsDetailsSkuTest {

    /**
     * It runs logged out because no step here needs a user; line_sku_pop1 opens the popup from the
     * page's SKU line.
     */
    private static Device openTshirtSkus() {
        Device device = DetailsScreen.open(null);
        DetailsScreen.openRecommended(device, "纯棉圆领短袖T恤");
        tap(device, "line_sku_pop1");
        return device;
    }

    @Test
    public void choosingOptionsChangesPriceImageAndTheChosenSku() {
        Device device = openTshirtSkus();
        // the cheapest SKU in stock is offered first
        assertEquals("79.00", text(device, "sku_price"));
        assertEquals("请选择：颜色,尺码", text(device, "sku_tv_check"));

        tap(device, "tv_sku_label", 2); // 黑色
        assertEquals("已选：黑色", text(device, "sku_tv_check"));
        tap(device, "tv_sku_label", 3); // M
        assertEquals("已选：黑色,M", text(device, "sku_tv_check"));
        // With 黑色 and M both chosen, the popup's price becomes 82.00, and the page's type line and
        // total follow the same SKU.
        assertEquals("82.00", text(device, "sku_price"));
        assertEquals("黑色,M", text(device, "shop_type_tv"));
        assertEquals("82.00", text(device, "details_real_total"));

        // the SKU's picture: the viewer starts at the chosen SKU
        assertTrue(tap(device, "sku_img") instanceof PhotoViewActivity);
        assertEquals("黑色,M", text(device, "photo_index_tv"));
        assertEquals("选择此规格", text(device, "photo_select_btn"));
    }

    @Test
    public void aSoldOutOptionCannotBeChosen() {
        Device device = openTshirtSkus();
        tap(device, "tv_sku_label", 2); // 黑色: 黑色 L has no stock
        // With 黑色 chosen, L would make the sold-out 黑色 L, so the tap is ignored and the choice
        // stays 黑色 alone.
        tap(device, "tv_sku_label", 4); // L
        assertEquals("已选：黑色", text(device, "sku_tv_check"));
        // The page's line keeps its prompt, trailing space included, because no full SKU is
        // chosen.
        assertEquals("请选择颜色 尺码 ", text(device, "shop_type_tv"));
    }

    @Test
    public void buyingWithoutChoosingEveryOptionIsRefused() {
        Device device = openTshirtSkus();
        tap(device, "tv_sku_label", 1); // 白色 only
        // The refusal keeps the details page on top and names the missing group in the toast.
        assertTrue(tap(device, "sku_btn_pay") instanceof GoodsDetailsActivity);
        assertEquals("请选择尺码", ShadowToast.getTextOfLatestToast());
    }
}
