/*
 * Covers the goods list screen, reached in three ways: by search, by a brand under a category, and
 * by a category banner. Each test builds one path from the home screen with Shop.start, reads the
 * goods shown in order with Shop.names, and checks that order after each action. The actions are
 * paging with pull-up and pull-down, the sort tabs, the filter and brand popups, the label chips,
 * the list and grid modes, back-to-top, the item and shop links, and the blank view. Shop.animate
 * is called after loads and scrolls, before names are read, and Shop.pause before some taps.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.Shop.animate;
import static com.example.maidumall.goods.Shop.names;
import static com.example.maidumall.goods.Shop.pause;
import static com.example.maidumall.goods.Shop.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoodsListTest {

    /** Home → category screen → search for the word. */
    private static Device search(String word) {
        Device device = Shop.start();
        device.click("img_sort_goods");
        pause();
        device.click("search");
        device.type("search_edit", word);
        pause();
        // The search button must open GoodsListActivity; the tests read their results from there.
        assertTrue(device.click("go_search_tv") instanceof GoodsListActivity);
        return device;
    }

    /** Home → category screen → the category (1 服饰, 2 食品, 3 家居) → its brand. */
    private static Device brand(int category, String brand) {
        Device device = Shop.start();
        device.click("img_sort_goods");
        device.click("tv_name", category);
        // Shop.tap picks the brand in the recycler by its text, so the brand's position does not
        // matter.
        tap(device, "category_brand_rec", brand);
        assertTrue(device.top() instanceof GoodsListActivity);
        return device;
    }

    /** Home → category screen → 家居 → its banner, which lists the category. */
    private static Device home() {
        Device device = Shop.start();
        device.click("img_sort_goods");
        device.click("tv_name", 3);
        ((ViewGroup) ((ViewGroup) device.find("category_banner", 1)).getChildAt(0)).getChildAt(0).performClick();
        device.settle();
        // The banner's intent must carry category 3, which is 家居.
        assertEquals(3, device.top().getIntent().getIntExtra("categoryId", 0));
        return device;
    }

    @Test
    public void resultsComeInPagesRefreshToTheFirstAndTheSearchBarSearchesAgain() {
        Device device = search("棉");
        // The first page holds three results.
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套"), names(device));
        // pulled up at the end (the layout may have started loading by itself already)
        SmartRefreshLayout refresh = (SmartRefreshLayout) device.find("goods_list_refresh", 1);
        // Its return value is ignored here, since the load may already be under way.
        refresh.autoLoadMore();
        animate(device);
        // The second page adds two goods after the first three.
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套", "全棉四件套", "纯棉毛巾 3条装"), names(device));
        // that was the last page
        assertFalse(refresh.autoLoadMore());

        // pulled down at the top
        device.find("nestedScrollView", 1).scrollTo(0, 0);
        // Here the return value is asserted, because a false would mean no refresh began.
        assertTrue(refresh.autoRefresh());
        animate(device);
        // The refresh drops the second page and shows only the first three again.
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套"), names(device));

        device.type("goods_list_search", "坚果");
        ((TextView) device.find("goods_list_search", 1)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The IME search action runs a new search from the list's own bar, with 坚果 replacing 棉.
        device.settle();
        assertEquals(List.of("每日坚果 30袋"), names(device));
    }

    @Test
    public void salesAndPriceTabsOrderTheGoodsAndASecondPriceTapTurnsTheOrder() {
        Device device = brand(1, "棉朵");
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套"), names(device));
        device.clickText("销量", 1);
        // 销量 moves 轻薄连帽外套 ahead of 宽松条纹T恤.
        assertEquals(List.of("纯棉圆领短袖T恤", "轻薄连帽外套", "宽松条纹T恤"), names(device));
        device.clickText("价格", 1);
        assertEquals(List.of("宽松条纹T恤", "纯棉圆领短袖T恤", "轻薄连帽外套"), names(device));
        device.clickText("价格", 1);
        // A second tap on 价格 gives a different order, per the expected lists.
        assertEquals(List.of("轻薄连帽外套", "纯棉圆领短袖T恤", "宽松条纹T恤"), names(device));
        device.clickText("综合", 1);
        // 综合 brings back the order the list opened with.
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套"), names(device));
    }

    @Test
    public void theFilterPopupNarrowsByBrandLabelAndPriceAndResetClearsIt() {
        Device device = home();
        assertEquals(List.of("不粘炒锅 30cm", "全棉四件套", "纯棉毛巾 3条装"), names(device));
        device.clickText("筛选", 1);
        tap(device, "screen_brand_rec", "棉朵");
        device.click("pop_screen_yes");
        // Of the three 家居 goods, only the towel is of brand 棉朵.
        assertEquals(List.of("纯棉毛巾 3条装"), names(device));
        // back closes the popup and drops its taps: the next 确定 keeps 棉朵
        device.clickText("筛选", 1);
        tap(device, "screen_brand_rec", "棉朵");
        assertTrue(device.back() instanceof GoodsListActivity);
        // Only one window is left, so back closed the popup and did not leave the list.
        assertEquals(1, device.windows().size());
        device.clickText("筛选", 1);
        device.click("pop_screen_yes");
        assertEquals(List.of("纯棉毛巾 3条装"), names(device));

        device.clickText("筛选", 1);
        device.click("pop_screen_clear");
        // After clear, the service label alone narrows the goods.
        tap(device, "screen_service_rec", "七天无理由");
        device.click("pop_screen_yes");
        assertEquals(List.of("全棉四件套"), names(device));

        device.clickText("筛选", 1);
        device.click("pop_screen_clear");
        // The range 100 to 200 leaves only the wok.
        device.type("screen_min_price", "100");
        device.type("screen_max_price", "200");
        device.click("pop_screen_yes");
        assertEquals(List.of("不粘炒锅 30cm"), names(device));
    }

    @Test
    public void theBrandPopupAndTheLabelChipsNarrowTheGoodsToo() {
        Device device = home();
        pause();
        device.click("goods_list_brand");
        tap(device, "pop_brand_rec", "大牌剪标家居");
        device.click("pop_brand_yes");
        assertEquals(List.of("不粘炒锅 30cm", "全棉四件套"), names(device));
        // closing the popup again keeps the brand for the next load
        pause();
        device.click("goods_list_brand");
        device.click("pop_close");
        pause();
        // Reloading with 销量 still applies the brand kept after the popup closed, so the towel
        // stays out.
        device.clickText("销量", 1);
        assertFalse(names(device).contains("纯棉毛巾 3条装"));
        pause();

        tap(device, "goods_list_label_rec", "包邮");
        assertEquals(List.of("不粘炒锅 30cm"), names(device));
        // a second tap takes the label off, in the filter popup too
        tap(device, "goods_list_label_rec", "包邮");
        assertEquals(List.of("不粘炒锅 30cm", "全棉四件套"), names(device));
        device.clickText("筛选", 1);
        // The empty label field proves that the chip's second tap cleared the filter popup as
        // well.
        assertEquals("", ((TextView) device.find("screen_label", 1)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xxxhdpi")
    public void theModeButtonSwitchesBetweenListAndGridAndBackToTopScrollsUp() {
        Device device = search("棉");
        ((SmartRefreshLayout) device.find("goods_list_refresh", 1)).autoLoadMore();
        animate(device);
        List<String> all = List.of("纯棉圆领短袖T恤", "宽松条纹T恤", "轻薄连帽外套", "全棉四件套", "纯棉毛巾 3条装");
        pause();
        device.click("goods_list_rec_mode");
        // The first tap switches to the grid and hides the list recycler; the second tap hides the
        // grid instead. The same five goods show in both modes.
        assertEquals(View.GONE, device.top().findViewById(R.id.rv_goods_list_rec).getVisibility());
        assertEquals(all, names(device));
        pause();
        device.click("goods_list_rec_mode");
        assertEquals(View.GONE, device.top().findViewById(R.id.rv_product_type_search_grid_list).getVisibility());
        assertEquals(all, names(device));

        // far enough down the list, the back-to-top button shows
        View scroll = device.find("nestedScrollView", 1);
        scroll.scrollTo(0, 1100);
        scroll.scrollTo(0, 1200);
        device.click("img_to_top");
        animate(device);
        // no frames are drawn here: one frame's step of the smooth scroll, which has run its time
        scroll.computeScroll();
        // Back-to-top must end at offset 0.
        assertEquals(0, scroll.getScrollY());
    }

    @Test
    public void aGoodsItemOpensItsDetailsAndItsShopNameTheShop() {
        Device device = search("坚果");
        assertTrue(device.click("rl_height_total_layout") instanceof GoodsDetailsActivity);
        // The item's intent carries extendId 201, the same goods that DetailsScreen opens.
        assertEquals(201, device.top().getIntent().getIntExtra("extendId", 0));
        device.back();
        assertTrue(device.click("ll_shopping_name") instanceof ShopListActivity);
        // The shop page is titled with the goods' shop name.
        assertEquals("山谷零食专营店", ((TextView) device.find("page_title_tv", 1)).getText().toString());
    }

    @Test
    public void aSearchWithoutResultsShowsTheBlankView() {
        Device device = search("没有这种东西");
        // With no results, the blank view is visible, and both the list and the loading view are
        // gone.
        assertEquals(View.VISIBLE, device.top().findViewById(R.id.goods_list_blank).getVisibility());
        assertEquals(View.GONE, device.top().findViewById(R.id.rv_goods_list_rec).getVisibility());
        assertEquals(View.GONE, device.top().findViewById(R.id.goods_list_load).getVisibility());
    }
}
