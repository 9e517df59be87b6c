/*
 * Checks what the details page shows: texts drawn from the goods data, the media pager with its
 * video first, an image that opens the viewer, and section tabs that scroll the page. Under
 * Robolectric nothing moves unless the clock is advanced. So the pager is moved with
 * setCurrentItem and then settle, and tabTo advances the main looper frame by frame and calls
 * computeScroll itself.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.DetailsScreen.tap;
import static com.example.maidumall.goods.DetailsScreen.text;
import static com.example.maidumall.goods.DetailsScreen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.device.Device;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsViewTest {

    @Test
    public void aProductShowsPriceBountyBrandCommentsTickerAndRecommendations() {
        Device device = DetailsScreen.open(null);

        assertEquals("每日坚果 30袋", text(device, "details_name"));
        assertEquals("89.00", text(device, "details_real_total"));
        // The expected bounty text ends in a space, and equals compares it too.
        assertEquals("8 ", text(device, "min_money_tv"));
        assertEquals("960人付款", text(device, "yx_num_tv"));
        assertEquals("请选择规格 ", text(device, "shop_type_tv"));
        assertEquals("山谷零食专营店", text(device, "store_name_tv"));
        assertEquals("评价（1）", text(device, "goods_comments_num"));
        assertNotNull(withText(device.find("recy_comment_lable", 1), "味道不错(1)"));
        // The ticker only needs at least one item, not a given count.
        assertTrue(((RecyclerView) device.find("rv_my_rollview", 1)).getAdapter().getItemCount() > 0);
        // 精选 and 猜你喜欢: other goods, the same category first
        assertEquals("海苔脆片", text(device, "tv_product_name"));
        assertEquals("海苔脆片", text(device, "tv_goods_name"));
        // logged out: no freight is asked for
        assertEquals("", text(device, "shop_freight_tv"));
    }

    @Test
    public void theVideoComesFirstAndAnImageOpensTheViewer() {
        Device device = DetailsScreen.open(null);
        DetailsScreen.openRecommended(device, "纯棉圆领短袖T恤");

        // one video and two pictures
        assertEquals("3", text(device, "page_num2"));
        assertNotNull(device.find("video_player", 1));
        ViewPager pager = (ViewPager) device.find("details_pager", 1);
        // Item 2 is the third page, which is the second picture after the video; page_num1 counts
        // from 1, so it reads 3.
        pager.setCurrentItem(2, false);
        device.settle();
        assertEquals("3", text(device, "page_num1"));
        // Children are not kept in page order, so the shown page is the child whose left edge
        // equals the pager's scroll offset. The last child is used only if none matches.
        View image = ((ViewGroup) pager).getChildAt(((ViewGroup) pager).getChildCount() - 1);
        for (int i = 0; i < ((ViewGroup) pager).getChildCount(); i++) {
            View page = ((ViewGroup) pager).getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                image = page;
            }
        }
        image.performClick();
        assertTrue(device.settle() instanceof PhotoViewActivity);
        // The viewer counts pictures only, so the second picture of two reads 2/2.
        assertEquals("2/2", text(device, "photo_index_tv"));
        assertTrue(device.back() instanceof GoodsDetailsActivity);
        // The pager keeps its position after the viewer is closed.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void sectionTabsScrollToTheirSections() {
        Device device = DetailsScreen.open(null);
        int comments = tabTo(device, "评价");
        int details = tabTo(device, "详情");
        int picks = tabTo(device, "精选");
        // The message prints the three offsets if the check fails. The offsets must grow down the
        // page: comments, then details, then picks.
        assertTrue(comments + " " + details + " " + picks, 0 < comments && comments < details && details < picks);
        // 商品 scrolls back to the very top.
        assertEquals(0, tabTo(device, "商品"));
    }

    private static int tabTo(Device device, String tab) {
        withText(device.find("tabla_layout", 1), tab).performClick();
        // the smooth scroll moves a step each frame drawn
        NestedScrollView scroll = (NestedScrollView) device.find("details_scroll", 1);
        // 100 frames of 16 ms advance the clock by 1.6 seconds, and the test expects the scroll to
        // finish within that. Nothing draws frames here, so computeScroll is called each time to
        // take the scroll's next step.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            scroll.computeScroll();
        }
        return scroll.getScrollY();
    }
}
