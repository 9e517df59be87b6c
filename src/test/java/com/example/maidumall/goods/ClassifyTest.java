/*
 * Each test reaches the category screen from the home page's sort icon. It compares lists of
 * visible names, in order, with the backend's catalogue, so both the entries and their order must
 * match.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.Shop.names;
import static com.example.maidumall.goods.Shop.pause;
import static com.example.maidumall.goods.Shop.tap;
import static com.example.maidumall.goods.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.example.device.Device;
import com.example.maidumall.classify.controller.ClassifyActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.controller.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest {

    @Test
    public void aCategoryShowsItsSecondLevelsAndBrandsAndASecondLevelOpensItsGoods() {
        Device device = Shop.start();
        assertTrue(device.click("img_sort_goods") instanceof ClassifyActivity);
        assertEquals(List.of("服饰", "食品", "家居"), texts(device, "rec_category", "tv_name"));

        // Tab 2 is 食品, whose second levels and brand follow.
        device.click("tv_name", 2);
        assertEquals(List.of("零食", "茶饮"), texts(device, "category_list_rec", "tv_name"));
        assertEquals(List.of("山谷零食"), texts(device, "category_brand_rec", "tv_name"));

        tap(device, "category_list_rec", "零食");
        assertTrue(device.top() instanceof GoodsListActivity);
        // The list screen gets the tapped second level's id, 21 here, as categoryId.
        assertEquals(21, device.top().getIntent().getIntExtra("categoryId", 0));
        assertEquals(List.of("每日坚果 30袋", "海苔脆片"), names(device));
    }

    @Test
    public void aBrandOfTheRecommendedPageListsThatBrandsGoodsInEveryCategory() {
        Device device = Shop.start();
        device.click("img_sort_goods");
        device.click("tv_name", 1);
        // The pause keeps the recommended-button tap outside the guard window after the tab tap.
        pause();
        device.click("btn_tuijian");
        assertTrue(texts(device, "category_brand_rec", "tv_name").contains("山谷零食"));

        tap(device, "category_brand_rec", "山谷零食");
        assertTrue(device.top() instanceof GoodsListActivity);
        // A brand from the recommended page sends no categoryId, so its list is not limited to one
        // category.
        assertFalse(device.top().getIntent().hasExtra("categoryId"));
        assertEquals(List.of("每日坚果 30袋", "海苔脆片", "高山乌龙茶 250g"), names(device));
    }

    @Test
    public void aGoodsBannerOpensTheGoodsAndTheSearchBoxOpensSearch() {
        Device device = Shop.start();
        device.click("img_sort_goods");
        device.click("tv_name", 1);
        // The banner's first child is taken as its pager, and the pager's first child as the page
        // that is tapped.
        ViewGroup pager = (ViewGroup) ((ViewGroup) device.find("category_banner", 1)).getChildAt(0);
        pager.getChildAt(0).performClick();
        // settle lets the started activity come up before top() is read.
        device.settle();
        assertTrue(device.top() instanceof GoodsDetailsActivity);
        assertEquals(101, device.top().getIntent().getIntExtra("extendId", 0));

        device.back();
        // back returns to the category screen; the pause keeps the search tap outside the guard.
        pause();
        assertTrue(device.click("search") instanceof SearchActivity);
    }
}
