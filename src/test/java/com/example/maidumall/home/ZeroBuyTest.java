/*
 * A Robolectric test of the zero-buy tab. An upper list shows the first-level categories, and a
 * lower list shows the chosen one's second levels, each with a nested goods strip. Tapping a goods
 * opens ActivityZeroChannel with the first and second level ids, the title and that goods' id.
 * Tapping a level's more link opens the same screen without a goods id. The name helper reads a
 * text from the item at an adapter position.
 */
package com.example.maidumall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.R;
import com.example.maidumall.zero.channel.ActivityZeroChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZeroBuyTest {

    @Test
    public void zeroBuyTabListsCategoriesAndTheirGoodsAndOpensTheChannel() {
        Device device = Home.start();
        device.click("ll_layout_packet");
        RecyclerView categories = (RecyclerView) device.find("recycler_head", 1);
        // Three first-level categories, with 服饰 first and its groups shown at the start.
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("服饰", name(categories, 0, R.id.tv_name));
        RecyclerView groups = (RecyclerView) device.find("recycler_item", 1);
        assertEquals("T恤", name(groups, 0, R.id.tv_zero_title));

        // 食品: its second levels, each with its goods
        Home.tapItem(device, categories, 1);
        assertEquals(2, groups.getAdapter().getItemCount());
        assertEquals("零食", name(groups, 0, R.id.tv_zero_title));
        assertEquals("茶饮", name(groups, 1, R.id.tv_zero_title));

        // The first laid-out group is 零食; its nested list holds that level's goods.
        RecyclerView snacks = groups.getChildAt(0).findViewById(R.id.rv_zero_goods);
        Activity channel = Home.tapItem(device, snacks, 0);
        assertTrue(channel instanceof ActivityZeroChannel);
        assertEquals(2, channel.getIntent().getIntExtra("class_fid", 0));
        assertEquals(21, channel.getIntent().getIntExtra("class_cid", 0));
        assertEquals("零食", channel.getIntent().getStringExtra("title"));
        // class_fid is the first level, 2, and class_cid the second, 21; extend_id carries the
        // tapped goods, 201.
        assertEquals(201, channel.getIntent().getIntExtra("extend_id", 0));
        assertEquals("零食", Home.text(device, "zero_channel_title", 1));
        // The channel lists as many goods as the group's strip on the tab.
        assertEquals(snacks.getAdapter().getItemCount(),
                ((RecyclerView) device.find("rv_zero_channel", 1)).getAdapter().getItemCount());
        device.back();

        channel = Home.tap(device, groups.getChildAt(1).findViewById(R.id.tv_zero_more));
        assertTrue(channel instanceof ActivityZeroChannel);
        assertEquals(22, channel.getIntent().getIntExtra("class_cid", 0));
        assertEquals("茶饮", channel.getIntent().getStringExtra("title"));
        // Opened through more, the channel gets the level 22 but no goods id.
        assertFalse(channel.getIntent().hasExtra("extend_id"));
        assertEquals("高山乌龙茶 250g", Home.text(device, "tv_goods_name", 1));
    }

    private static String name(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // the item must be on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
