/*
 * Drives the friend screens under Robolectric and checks both what they show and what the backend
 * then holds. withFriend gives a logged-in device already on the friend list with one friend added
 * on the backend. The tests then click and type through Device and confirm each change with
 * found(). Every test uses its own mobiles, and the default names shown are "用户" plus the mobile's
 * last four digits, as 13900130012 shows as 用户0012.
 */
package com.example.maidumall.social;

import static com.example.maidumall.social.MessagesTest.start;
import static com.example.maidumall.social.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.pushMessage.controller.AddFriendActivity;
import com.example.maidumall.pushMessage.controller.FriendListActivity;
import com.example.maidumall.redBagMessage.BusinessCardActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    /** The user of this mobile as another user's search finds them. */
    static JsonObject found(String token, String mobile) {
        // Takes the first entry of data.lists, so a search with no hit fails here with an index
        // error rather than returning null. Its id feeds friendAdd, and its is_friend (1 or 0)
        // shows the friendship from the searcher's side.
        return Backend.call(token, "user/searchUser", "mobile", mobile)
                .getAsJsonObject("data").getAsJsonArray("lists").get(0).getAsJsonObject();
    }

    /** The user lets the app read the phone's contacts (the phone-contacts tab asks). */
    static void allowContacts() {
        // Granted on the application's shadow before anything asks. Otherwise the app would
        // request it, and Device drops the system's permission screen as if dismissed, leaving the
        // contacts tab without access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Logs in on the device, with the second mobile's user (made through the backend) as a friend already. */
    static Device withFriend(String mobile, String friendMobile) {
        allowContacts();
        Device device = start();
        Session.logIn(device, mobile);
        // The friend is logged in on the backend first, because found() below fails when the
        // search has no hit.
        Backend.logIn(friendMobile);
        String token = Backend.logIn(mobile);
        // The friendship is made on the backend before the friend list opens, so the list has it
        // on its first load.
        Backend.call(token, "user/friendAdd", "friendId", found(token, friendMobile).get("id").getAsString());
        device.click("ll_layout_message");
        assertTrue(device.click("message_friend_ll") instanceof FriendListActivity);
        return device;
    }

    @Test
    public void friendListFromTheMessageTabHasMallFriendsAndPhoneContactsTabs() {
        Device device = withFriend("13900130011", "13900130012");
        assertEquals("已添加1个好友", text(device, "add_friend_num_tv", 1));
        assertEquals("用户0012", text(device, "friend_list_name_tv", 1));

        // order_tab's first child holds the tab views, and index 1 is the phone-contacts tab. A
        // direct performClick skips Device.tap, so settle is called by hand to run the looper and
        // wait for replies.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) device.find("order_tab", 1)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        device.settle();
        // The Robolectric phone has no contacts, so the tab shows its empty text.
        assertEquals("暂无通讯录联系人", text(device, "phone_friend_blank_tv", 1));
    }

    @Test
    public void aRemarkAndADeleteShowInTheListAndStayOnTheBackend() {
        Device device = withFriend("13900130021", "13900130022");
        device.click("friend_more_iv");
        device.click("set_fd_name_tv");
        device.type("notes_name_edit", "老同学");
        device.click("notes_name_sure_tv");
        assertEquals("老同学", text(device, "friend_list_name_tv", 1));

        device.click("friend_more_iv");
        device.click("delete_fd_tv");
        assertEquals("已添加0个好友", text(device, "add_friend_num_tv", 1));
        assertFalse(device.screen().contains("friend_list_name_tv"));
        // A fresh backend login checks that the delete reached the server: is_friend drops to 0.
        assertEquals(0, found(Backend.logIn("13900130021"), "13900130022").get("is_friend").getAsInt());
    }

    @Test
    public void anEmptyRemarkIsRefused() {
        Device device = withFriend("13900130031", "13900130032");
        device.click("friend_more_iv");
        device.click("set_fd_name_tv");
        // A single space counts as empty, so the old name stays.
        device.type("notes_name_edit", " ");
        device.click("notes_name_sure_tv");
        assertEquals("备注名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("用户0032", text(device, "friend_list_name_tv", 1));
    }

    @Test
    public void searchByMobileThenAddTheUser() {
        allowContacts();
        Device device = start();
        Session.logIn(device, "13900130041");
        // The red bag is made before searching, so the search result carries its amount.
        String bounty = Backend.redBag("13900130042");
        device.click("ll_layout_message");
        device.click("message_friend_ll");
        assertTrue(device.click("add_friend_tv") instanceof AddFriendActivity);

        // No test ever logs this mobile in, so the search finds no user.
        device.type("search_edit", "13900130049");
        device.click("go_search_tv");
        assertEquals("未找到该用户", text(device, "no_friend_tv", 1));

        device.type("search_edit", "13900130042");
        device.click("go_search_tv");
        assertFalse(device.screen().contains("no_friend_tv"));
        assertEquals("用户0042", text(device, "friend_name_tv", 1));
        assertEquals("添加好友", text(device, "add_friend_tv", 1));
        device.click("add_friend_tv");
        assertEquals("已添加", text(device, "add_friend_tv", 1));
        assertEquals(1, found(Backend.logIn("13900130041"), "13900130042").get("is_friend").getAsInt());

        // their red bag waits for help: reminding them leaves them a red-bag message
        assertEquals(bounty + "元红包待助力", text(device, "prize_money_tv", 1));
        device.click("prize_notice_tv");
        assertEquals("已提醒TA", ShadowToast.getTextOfLatestToast());
        assertEquals("已提醒", text(device, "prize_notice_tv", 1));
        // Index 4 of the friend's notice types is the red-bag type, and its unread num of 1 is the
        // reminder just sent.
        JsonObject redBagType = Backend.call(Backend.logIn("13900130042"), "notices/types")
                .getAsJsonArray("data").get(4).getAsJsonObject();
        assertEquals("好友提醒您邀请助力", redBagType.get("content").getAsString());
        assertEquals(1, redBagType.get("num").getAsInt());

        // a user without red bags shows none, not the last user's
        Backend.logIn("13900130043");
        device.type("search_edit", "13900130043");
        device.click("go_search_tv");
        assertEquals("用户0043", text(device, "friend_name_tv", 1));
        assertFalse(device.screen().contains("prize_notice_tv"));
    }

    @Test
    public void businessCardShowsTheFriendsRedBagsAndActsOnThem() {
        // Made before withFriend, so the card opened from the friend list already has the red bag.
        String bounty = Backend.redBag("13900130052");
        Device device = withFriend("13900130051", "13900130052");
        assertTrue(device.click("friend_item_ll") instanceof BusinessCardActivity);
        assertEquals("用户0052", text(device, "business_card_name_tv", 1));
        assertEquals("商城昵称：用户0052", text(device, "business_card_md_name_tv", 1));
        assertEquals("红包累计" + bounty + "元", text(device, "business_card_red_num_tv", 1));
        assertEquals(bounty + "元红包", text(device, "business_red_money_tv", 1));

        // a reminder reloads the card: the history still holds the one red bag, now reminded
        device.click("business_red_notice_tv");
        assertEquals("已提醒", text(device, "business_red_notice_tv", 1));
        // Still one item after the reload: the reminder changes the red bag's state rather than
        // adding an entry.
        assertEquals(1, ((RecyclerView) device.find("business_card_rv", 1)).getAdapter().getItemCount());

        device.click("business_card_more_set_name_iv");
        device.type("notes_name_edit", "小王");
        device.click("notes_name_sure_tv");
        assertEquals("小王", text(device, "business_card_name_tv", 1));

        device.click("business_card_more_rl");
        device.click("delete_fd_tv");
        // After the delete the card stays open but offers adding again, and the mall nickname row
        // goes.
        assertEquals("加为好友", text(device, "business_card_add_friend_tv", 1));
        assertFalse(device.screen().contains("business_card_md_name_tv"));

        device.click("business_card_add_friend_tv");
        // Re-adding swaps the add button back for the remark icon.
        assertEquals(View.VISIBLE, device.find("business_card_more_set_name_iv", 1).getVisibility());
        assertFalse(device.screen().contains("business_card_add_friend_tv"));
    }
}
