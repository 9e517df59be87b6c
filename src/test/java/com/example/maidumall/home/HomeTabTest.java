/*
 * Robolectric tests of the main screen's home tab, each starting from Home.start. Where the home
 * tab shows backend data, the expected counts come from Home.store, which reads the backend's
 * static fields, so they follow that data rather than fixed numbers. The tests cover the keyword
 * flippers, the winners ticker, the category tabs with refresh and load-more, the daily and flash
 * sales, the newcomer strip, the logged-out bar and an ended session. Timed behaviour is driven by
 * advancing the main looper's clock. Two private helpers gather texts: one walks a whole view tree
 * depth-first, the other reads one id from a list's laid-out items only.
 */
package com.example.maidumall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.Session;
import com.example.maidumall.classify.controller.ClassifyActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.controller.NewPreferenceAty2;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.webview.WebAc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.iwgang.countdownview.CountdownView;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void hotKeywordsRotateInBothBarsAndOpenSearchTheGoodsListAndClassify() {
        Device device = Home.start();
        ViewFlipper bar = (ViewFlipper) device.find("tv_search", 1);
        ViewFlipper top = device.top().findViewById(R.id.tv_search_top);
        // showNext can only change the shown keyword when there are at least two, and both bars
        // must already be flipping on their own.
        assertTrue(bar.getChildCount() > 1 && bar.isFlipping() && top.isFlipping());
        // The inline bar and the top bar carry the same keyword set, both starting at T恤.
        assertEquals(bar.getChildCount(), top.getChildCount());
        assertEquals("T恤", ((TextView) bar.getChildAt(0)).getText().toString());
        assertEquals("T恤", ((TextView) top.getChildAt(0)).getText().toString());

        // the bar turns to the next keyword; searching takes the one shown
        bar.showNext();
        String shown = ((TextView) bar.getCurrentView()).getText().toString();
        assertEquals("坚果", shown);
        Activity list = device.click("tv_search_action");
        assertTrue(list instanceof GoodsListActivity);
        // The goods list receives the keyword on screen as its SearchName extra, not the first
        // one.
        assertEquals(shown, list.getIntent().getStringExtra("SearchName"));
        device.back();

        // Tapping the keyword text itself opens the search screen rather than searching at once.
        assertTrue(device.clickText(shown, 1) instanceof SearchActivity);
        device.back();
        assertTrue(device.click("img_sort_goods") instanceof ClassifyActivity);
    }

    @Test
    public void winnersTickerShowsNicknameTimeAndAmountNewestFirst() {
        Device device = Home.start();
        ViewFlipper ticker = (ViewFlipper) device.find("rv_my_rollview", 1);
        assertEquals(3, ticker.getChildCount());
        assertTrue(ticker.isFlipping());
        assertEquals("陈** 2025-06-01 14:05:00 瓜分到 20.00元", ((TextView) ticker.getChildAt(0)).getText().toString());
    }

    @Test
    public void categoryTabsListTheirGoodsRefreshLoadMoreAndOpenDetails() {
        Device device = Home.start();
        List<String> tabs = new ArrayList<>();
        tabs.add("推荐");
        JsonArray categories = Home.store("categories");
        // Expected tabs are 推荐 followed by each backend category name, in the store's order.
        categories.forEach(c -> tabs.add(c.getAsJsonObject().get("name").getAsString()));
        for (int i = 0; i < tabs.size(); i++) {
            // texts walks the tab strip depth-first, so entry i matches tab i only when each tab
            // yields one text ahead of the next tab's.
            assertEquals(tabs.get(i), texts(device.find("tabla_layout", 1)).get(i));
        }

        // the recommended tab: the banner, then every goods once after loading more
        ViewPager pager = (ViewPager) device.find("viewPager", 1);
        // Page 0 of the pager is the recommended tab.
        RecyclerView recommended = page(pager, 0);
        JsonArray goods = Home.store("goods");
        ((SmartRefreshLayout) device.find("smartRefreshLayout", 1)).autoLoadMore();
        device.settle();
        // The 1 is the leading banner item; after one load-more, every goods follows it once.
        assertEquals(1 + goods.size(), recommended.getAdapter().getItemCount());
        // refreshing loads the first page again in place of the list
        ((SmartRefreshLayout) device.find("smartRefreshLayout", 1)).autoRefresh();
        device.settle();
        // Refreshing replaces the list with the first page of at most 10 goods; with 14 goods that
        // gives 1 + 10 = 11 items.
        assertEquals(1 + Math.min(10, goods.size()), recommended.getAdapter().getItemCount());

        // 服饰 shows its goods (those of its second levels) on two-column cards
        Home.tapText(device, "tabla_layout", "服饰");
        // Tapping 服饰 moves the pager to index 1, the first category after 推荐.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView clothes = page(pager, 1);
        assertTrue(clothes.getLayoutManager() instanceof StaggeredGridLayoutManager);
        Set<String> expected = new HashSet<>();
        for (JsonElement g : goods) {
            int category = g.getAsJsonObject().get("category").getAsInt();
            // Second-level ids carry their first level in the tens digit, so 12 / 10 == 1 counts
            // as 服饰, while 21 / 10 == 2 does not.
            if (category / 10 == 1) {
                expected.add(g.getAsJsonObject().get("name").getAsString());
            }
        }
        assertEquals(1 + expected.size(), clothes.getAdapter().getItemCount());
        // Only laid-out cards are checked, so goods beyond the screen are not compared; the banner
        // item has no tv_goods_name and is skipped.
        assertTrue(expected.containsAll(texts(clothes, R.id.tv_goods_name)));

        // Position 1 is the first goods card after the banner, which must be goods 101.
        Activity details = Home.tapItem(device, clothes, 1);
        assertTrue(details instanceof GoodsDetailsActivity);
        assertEquals(101, details.getIntent().getIntExtra("extendId", 0));
    }

    @Test
    public void dailySaleShowsBountyOrPriceAndOpensTheLandingPage() {
        Device device = Home.start();
        assertEquals("5元", Home.text(device, "tv_now_money_number1", 1));
        assertEquals("8元", Home.text(device, "tv_now_money_number2", 1));
        Activity web = device.click("iv_pic1");
        assertTrue(web instanceof WebAc);
        // The daily sale picture opens the web screen with the landing page's address as rootUrl.
        assertEquals("https://activity.shop.example/#/pages/landing/landing", web.getIntent().getStringExtra("rootUrl"));
    }

    @Test
    public void flashSaleCountsDownToMidnightAndOpensTimeLimitAtTheTappedGoods() {
        Device device = Home.start();
        long left = ((CountdownView) device.find("cdv_time_down", 1)).getRemainTime();
        // The countdown runs to midnight, so what is left is positive and at most one day in
        // milliseconds.
        assertTrue(left > 0 && left <= 24 * 3600 * 1000L);
        // goods 102 has no bounty: its price shows; 103's bounty shows
        assertEquals("¥39.00", Home.text(device, "tv_no_number3", 1));
        assertEquals("20元", Home.text(device, "tv_now_money_number4", 1));

        Activity limit = device.click("iv_pic3");
        assertTrue(limit instanceof TimeLimitAty);
        // TimeLimitAty gets the tapped goods' id as a string extra.
        assertEquals("102", limit.getIntent().getStringExtra("orderId"));
        RecyclerView list = (RecyclerView) device.find("rv_time_limit", 1);
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list, R.id.tv_td_name).contains("宽松条纹T恤"));
        assertTrue(((CountdownView) device.find("cdv_time_limit", 1)).getRemainTime() > 0);
        // the next session: the same goods from midnight
        device.click("tv_time_limit_rob");
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts(list, R.id.tv_td_rob_name).contains("宽松条纹T恤"));
    }

    @Test
    public void newUserStripScrollsByItselfAndOpensNewPreferenceAtTheTappedGoods() {
        Device device = Home.start();
        assertEquals(View.VISIBLE, device.find("cl_preference_layout", 1).getVisibility());
        RecyclerView strip = (RecyclerView) device.find("rv_new_preference", 1);
        int newcomers = 0;
        for (JsonElement g : Home.<JsonArray>store("goods")) {
            // Counts the goods that carry a newcomer price.
            newcomers += g.getAsJsonObject().has("newcomer_price") ? 1 : 0;
        }
        // The strip's adapter repeats the newcomer goods 50 times, so it has room to scroll on; 3
        // newcomers give 150 items.
        assertEquals(50 * newcomers, strip.getAdapter().getItemCount());
        // Advancing the looper clock 11 s lets the strip's scheduled scrolling run; settle then
        // lays out the moved items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        device.settle();
        assertNotEquals(0, ((LinearLayoutManager) strip.getLayoutManager()).findFirstVisibleItemPosition());

        // Scrolling back to the start makes the first iv_img found belong to goods 101.
        strip.scrollToPosition(0);
        device.settle();
        Activity preference = device.click("iv_img");
        assertTrue(preference instanceof NewPreferenceAty2);
        assertEquals("101", preference.getIntent().getStringExtra("orderId"));
        // The preference screen lists each newcomer goods once.
        assertEquals(newcomers, ((RecyclerView) device.find("rv_new_preference_list", 1)).getAdapter().getItemCount());

        // back on the home tab the strip is reloaded, not appended to
        device.back();
        // The same count after returning shows the reload replaced the items instead of adding 50
        // more copies.
        assertEquals(50 * newcomers, strip.getAdapter().getItemCount());

        // after another tab the strip scrolls again, and it stops when the app is left
        device.click("ll_layout_mine");
        // Leaving the home tab and coming back must restart the strip's scrolling.
        device.click("ll_layout_home");
        strip.scrollToPosition(0);
        device.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        device.settle();
        assertNotEquals(0, ((LinearLayoutManager) strip.getLayoutManager()).findFirstVisibleItemPosition());
        device.back();
        // After leaving the app the clock runs on once more; no assertion follows, so the step
        // only needs to raise nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @Test
    public void loggedOutBarOpensLoginAndBackToTopExpandsTheHeader() {
        Device device = Home.start();
        assertTrue(device.click("tv_go_login_now") instanceof LoginActivity);
        device.back();

        com.google.android.material.appbar.AppBarLayout appBar =
                (com.google.android.material.appbar.AppBarLayout) device.find("my_appbar", 1);
        // Collapses the header without animation, so the to-top button has something to undo.
        appBar.setExpanded(false, false);
        device.settle();
        device.click("img_to_top");
        assertEquals(View.GONE, device.top().findViewById(R.id.img_to_top).getVisibility());
        // The header is expanded again at top 0, and the button hides itself.
        assertEquals(0, appBar.getTop());
    }

    @Test
    public void aUserWithoutOrdersSeesTheStripUntilTheTokenEndsThenLogsInAgain() {
        Device device = Home.start();
        // The user is logged in with no orders, and the home tab is shown again.
        Session.logIn(device, "13800005001");
        device.click("ll_layout_home");
        // Logged in, the login prompt bar is hidden while the newcomer strip stays.
        assertEquals(View.GONE, device.top().findViewById(R.id.rl_login_state).getVisibility());
        assertEquals(View.VISIBLE, device.find("cl_preference_layout", 1).getVisibility());

        // the session ends on the backend: the home's user request answers 42001
        Map<String, JsonObject> tokens = Home.store("TOKENS");
        // Dropping every token of this mobile from the backend's TOKENS map ends the session
        // there.
        tokens.values().removeIf(u -> "13800005001".equals(u.get("mobile").getAsString()));
        device.click("img_sort_goods");
        // Coming back to the home tab makes its user request fail, which lands on the login
        // screen.
        assertTrue(device.back() instanceof LoginActivity);
    }

    private static RecyclerView page(ViewPager pager, int index) {
        // The page's fragment view must already exist, or getView returns null and the lookup
        // fails.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.rv_home_tab);
    }

    /**
     * Collects TextView texts depth-first, in child order; any other view adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of this id in the list's laid-out items. */
    private static List<String> texts(RecyclerView list, int id) {
        // Reads only the list's current children, not every adapter item, and skips items without
        // this id.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                out.add(text.getText().toString());
            }
        }
        return out;
    }
}
