/*
 * Checks the message tab: its list of message types with unread counts, opening one, and what
 * happens when logged out or with an ended session. start, text and pull are shared with the other
 * social tests. start launches the app and passes its first screen, text reads the nth visible
 * TextView of an id, and pull drives a refresh layout and waits for the reload.
 */
package com.example.maidumall.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.MainActivity;
import com.example.maidumall.Session;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.pushMessage.controller.MessageDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    static Device start() {
        Device device = new Device();
        device.launch();
        // button1 on the first screen leads to MainActivity, and every test begins past it.
        assertTrue(device.click("button1") instanceof MainActivity);
        return device;
    }

    static String text(Device device, String id, int nth) {
        return ((TextView) device.find(id, nth)).getText().toString();
    }

    /** Pulls the nth refresh layout of this id down (or up, for more) and waits for the reload. */
    static void pull(Device device, String id, int nth, boolean more) {
        SmartRefreshLayout layout = (SmartRefreshLayout) device.find(id, nth);
        // idleFor moves the main looper's clock on by 2 s and runs what falls due, so the layout's
        // timed steps finish without real waiting. settle afterwards waits for the backend reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        device.settle();
    }

    @Test
    public void messageTabListsTypesWithUnreadCountsAndOpensAType() {
        Device device = start();
        Session.logIn(device, "13900130001");
        device.click("ll_layout_message");
        // the welcome notice waits unread under the system type
        assertEquals("系统通知", text(device, "message_item_title_tv", 1));
        assertEquals("欢迎加入麦嘟商城", text(device, "message_item_content_tv", 1));
        assertEquals("1", text(device, "message_item_num_tv", 1));
        // Five message types are listed, with the system type first.
        assertEquals(5, ((RecyclerView) device.find("message_center_rec", 1)).getAdapter().getItemCount());

        assertTrue(device.click("message_item_ll", 1) instanceof MessageDetailsActivity);
        assertEquals("欢迎加入麦嘟商城", text(device, "message_text_title_tv", 1));

        // back on the tab it is read; someone adding this user as a friend brings a new one on a pull to refresh
        device.back();
        // Opening the notice marked it read, so the tab's unread badge is gone.
        assertFalse(device.screen().contains("message_item_num_tv"));
        String other = Backend.logIn("13900130002");
        // The other user finds this user's id by mobile and adds them, which makes a notice for
        // this user.
        int me = Backend.call(other, "user/searchUser", "mobile", "13900130001")
                .getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject().get("id").getAsInt();
        Backend.call(other, "user/friendAdd", "friendId", String.valueOf(me));
        // A pull to refresh reloads the list so that it shows the new notice.
        pull(device, "message_center_refresh", 1, false);
        assertEquals("用户0002添加您为好友", text(device, "message_item_content_tv", 1));
        assertEquals("1", text(device, "message_item_num_tv", 1));
    }

    @Test
    public void loggedOutTheMessageTabOpensLogin() {
        Device device = start();
        assertTrue(device.screen(), device.click("ll_layout_message") instanceof LoginActivity);
    }

    @Test
    public void anEndedSessionSendsTheMessageTabToLogin() {
        Device device = start();
        Session.logIn(device, "13900130003");
        device.click("ll_layout_message");
        // the session ends on the backend (signed out elsewhere): the next load is answered 42001
        Backend.call(MMKVHelper.INSTANCE.getString("token"), "logout");
        pull(device, "message_center_refresh", 1, false);
        assertTrue(device.screen(), device.top() instanceof LoginActivity);
    }
}
