/*
 * Robolectric tests of the search screen reached from the category screen. A typed word lists its
 * goods and leads the search history, where its label searches again until the history is cleared.
 * A hot keyword searches for itself, and an empty word is refused with a toast. Each test enters
 * through search(), and the Shop helpers pause between taps so that the screens do not drop them.
 */
package com.example.maidumall.goods;

import static com.example.maidumall.goods.Shop.names;
import static com.example.maidumall.goods.Shop.pause;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.search.controller.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Home → category screen → its search box. */
    private static Device search() {
        Device device = Shop.start();
        device.click("img_sort_goods");
        // The category button was tapped just before, so without this wait the tap on search would
        // fall inside the 500 ms window and be dropped.
        pause();
        assertTrue(device.click("search") instanceof SearchActivity);
        return device;
    }

    private static String text(Device device, String id) {
        // Reads the first view with this id on the top screen.
        return ((TextView) device.find(id, 1)).getText().toString();
    }

    @Test
    public void aSearchedWordGoesToTheHistoryWhoseLabelsSearchAgainUntilCleared() {
        Device device = search();
        device.type("search_edit", "乌龙");
        // Typing came right after the search tap, so the wait keeps go_search_tv from being
        // dropped.
        pause();
        assertTrue(device.click("go_search_tv") instanceof GoodsListActivity);
        assertEquals("乌龙", text(device, "goods_list_search"));
        assertEquals(List.of("高山乌龙茶 250g"), names(device));

        // back to the category screen, and into search again: the word leads the history
        device.back();
        device.back();
        pause();
        device.click("search");
        ViewGroup labels = (ViewGroup) device.find("search_labelview", 1);
        // The word just searched must be the history's first label.
        assertEquals("乌龙", ((TextView) labels.getChildAt(0)).getText().toString());
        labels.getChildAt(0).performClick();
        // Lets the label's click start the goods list before names reads it.
        device.settle();
        assertEquals(List.of("高山乌龙茶 250g"), names(device));

        // Back from the goods list to the search screen, where search_delete clears the history.
        device.back();
        pause();
        device.click("search_delete");
        // With the history cleared, its whole panel is hidden.
        assertEquals(View.GONE, device.top().findViewById(R.id.search_history).getVisibility());
        device.back();
        pause();
        device.click("search");
        // A new search screen still hides the panel, so clearing outlasts the screen that did it.
        assertEquals(View.GONE, device.top().findViewById(R.id.search_history).getVisibility());
    }

    @Test
    public void aHotKeywordSearchesForItself() {
        Device device = search();
        // The first hot keyword shown is T恤; tapping that label searches for it.
        assertEquals("T恤", text(device, "tv_name"));
        assertTrue(device.click("tv_name", 1) instanceof GoodsListActivity);
        assertEquals("T恤", text(device, "goods_list_search"));
        assertEquals(List.of("纯棉圆领短袖T恤", "宽松条纹T恤"), names(device));
    }

    @Test
    public void anEmptyWordIsRefused() {
        Device device = search();
        // Nothing was typed, so the box is empty; the wait only keeps the tap from being dropped.
        pause();
        // Staying on SearchActivity with the toast shows the empty word was refused.
        assertTrue(device.click("go_search_tv") instanceof SearchActivity);
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
    }
}
