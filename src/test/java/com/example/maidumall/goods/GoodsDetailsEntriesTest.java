/*
 * Exercises the details page's other entries: collecting, sharing, customer service, the shop,
 * comments, the guarantee and red-bag popups, the credit link, the more popup and a session that
 * has ended. Backend state is checked directly: collected scans CartApi.COLLECTED, and the
 * ended-session test edits the stub server's Store through reflection. Pages opened from the
 * details page are checked by the type of the top activity and by its intent extras, then left
 * with back, so the next entry starts on the details page again.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.DetailsScreen.tap;
import static com.example.maidumall.goods.DetailsScreen.text;
import static com.example.maidumall.goods.DetailsScreen.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.LookHistoryActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.XinYongFenListActivity;
import com.example.maidumall.pushMessage.controller.NewMessage2Activity;
import com.example.maidumall.remark.controller.GoodsRemarkActivity;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.shopcar.controller.ShoppingCart2Activity;
import com.example.maidumall.webview.KFWebAc;
import com.example.stubserver.CartApi;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

/** The page's other entries, on 每日坚果 (goods 201, 山谷零食, brand 2). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsEntriesTest {

    /**
     * A row counts only when its user_id equals the backend record's id and its goods_id is 201. A
     * collection by another user, or of another goods, does not make this true.
     */
    private static boolean collected(String mobile) {
        JsonObject u = DetailsScreen.user(mobile);
        return CartApi.COLLECTED.asList().stream().anyMatch(f -> f.getAsJsonObject().get("user_id").equals(u.get("id"))
                && f.getAsJsonObject().get("goods_id").getAsInt() == 201);
    }

    @Test
    public void collectAndUncollect() {
        Device device = DetailsScreen.open("13907070501");
        // The same button toggles. The first tap collects and the label reads 已收藏; the second tap
        // uncollects and the label reads 收藏 again.
        tap(device, "shou_cang_ll");
        assertEquals("已收藏", text(device, "shoucang_tv"));
        assertTrue(collected("13907070501"));
        tap(device, "shou_cang_ll");
        assertEquals("收藏", text(device, "shoucang_tv"));
        assertFalse(collected("13907070501"));
    }

    @Test
    public void shareOffersTheShareStandIn() {
        Device device = DetailsScreen.open(null);
        // This runs logged out, so the share popup is reached without a user, and tapping
        // share_wechat must end in the failure toast.
        tap(device, "shop_user_share");
        tap(device, "share_wechat");
        // the stand-in reaches no share app
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceOpensTheShopsChat() {
        Device device = DetailsScreen.open("13907070502");
        assertTrue(tap(device, "ll_layout_kefu") instanceof KFWebAc);
        Intent intent = device.top().getIntent();
        // Only the start of the URL is fixed: it names supplier 2, and the product value that
        // follows is not checked.
        assertTrue(intent.getStringExtra("rootUrl").startsWith("https://kf.shop.example/chat?supplier=2&product="));
        assertEquals("山谷零食专营店在线客服", intent.getStringExtra("title"));
    }

    @Test
    public void storeCommentsGuaranteeRedBagRuleAndCreditOpenAndClose() {
        Device device = DetailsScreen.open("13907070503");
        // The shop page gets brand 2, and back then returns to the details page for the next
        // entry.
        assertTrue(tap(device, "store_all_ll") instanceof ShopListActivity);
        assertEquals(2, device.top().getIntent().getIntExtra("brandId", 0));
        device.back();
        assertTrue(tap(device, "line_comments") instanceof GoodsRemarkActivity);
        // The comments page receives the goods id 201 as product_id.
        assertEquals(201, device.top().getIntent().getIntExtra("product_id", 0));
        device.back();

        tap(device, "guarantee_pop_rl");
        // withText searches the popup's list at any depth, so the item is found wherever the list
        // nests it.
        assertNotNull(withText(device.find("guarantee_list_ll", 1), "七天无理由退货"));
        tap(device, "guarantee_close_btn");
        // After close, only one window is left on the device, so the popup's window is gone.
        assertEquals(1, device.windows().size());

        tap(device, "rel_red_top_ll");
        // contains is used because the rule text holds more than this one clause.
        assertTrue(text(device, "rule_content_tv").contains("信用分30分以上才能瓜分现金"));
        tap(device, "rule_ok_btn");

        // a new user's credit (0) is under 30: the page points to the credit page
        assertTrue(tap(device, "tv_see_credit") instanceof XinYongFenListActivity);
        // The credit travels as a string extra, "0" for this new user.
        assertEquals("0", device.top().getIntent().getStringExtra("credit"));
    }

    @Test
    public void theMorePopupShowsBadgesAndOpensItsPages() {
        Device device = DetailsScreen.open("13907070504");
        tap(device, "details_btn_more");
        // the welcome notice is unread; the cart is empty
        assertEquals("1", text(device, "message_num_tv"));
        assertTrue(tap(device, "goods_more_message") instanceof NewMessage2Activity);
        device.back();
        // The more popup is opened again before each entry, because every entry leaves the page
        // and the test expects the popup closed on return.
        tap(device, "details_btn_more");
        assertTrue(tap(device, "goods_more_look_history") instanceof LookHistoryActivity);
        // The history already lists the goods opened a moment ago.
        assertEquals("每日坚果 30袋", text(device, "tv_name"));
        device.back();
        tap(device, "details_btn_more");
        assertTrue(tap(device, "goods_more_feedback") instanceof FeedbackActivity);
        device.back();
        tap(device, "details_btn_more");
        assertTrue(tap(device, "goods_more_star") instanceof ShoppingCart2Activity);
        device.back();
        tap(device, "details_btn_more");
        assertTrue(tap(device, "goods_more_search") instanceof MainActivity);
    }

    @Test
    public void goodsWithoutCommentsSayThereAreNone() {
        Device device = DetailsScreen.open(null);
        DetailsScreen.openRecommended(device, "宽松条纹T恤");
        // The T-shirt has no comments, so tapping the comments line keeps the details page on top
        // and only shows a toast.
        assertEquals("评价（0）", text(device, "goods_comments_num"));
        assertTrue(tap(device, "line_comments") instanceof GoodsDetailsActivity);
        assertEquals("暂无相关评价~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEndedSessionSendsCollectToLogin() throws Exception {
        Device device = DetailsScreen.open("13907070505");
        // TOKENS is private to the stub server's Store and is reached by reflection. Removing
        // every entry whose value is this user's own record (an identity check) ends the session
        // on the server, while the app still holds its token.
        Field tokens = Class.forName("com.example.stubserver.Store").getDeclaredField("TOKENS");
        tokens.setAccessible(true);
        ((Map<String, JsonObject>) tokens.get(null)).values().removeIf(u -> u == DetailsScreen.user("13907070505"));

        // The app learns that the token is no longer valid only from this request: it opens the
        // login page, and the goods is not collected.
        assertTrue(tap(device, "shou_cang_ll") instanceof LoginActivity);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(collected("13907070505"));
    }
}
