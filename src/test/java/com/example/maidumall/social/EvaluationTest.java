/*
 * Checks the review centre: pending goods, paging, submitting a review and the anonymous,
 * five-star and delete actions on reviewed rows. withReceivedOrder gets server-side received
 * orders through the social Backend and opens the centre. Both pager pages stay loaded, so a view
 * id's occurrence number picks the tab. The start, pull and text helpers come from MessagesTest.
 */
package com.example.maidumall.social;

import static com.example.maidumall.social.MessagesTest.pull;
import static com.example.maidumall.social.MessagesTest.start;
import static com.example.maidumall.social.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.remark.controller.EvaluationCenterActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /**
     * Logs in on the device; through the backend the user then orders this many T-shirts (one line each, paid with
     * shopping credit) and confirms receipt once shipped.
     */
    static Device withReceivedOrder(String mobile, int lines) throws Exception {
        Device device = start();
        Session.logIn(device, mobile);
        String token = Backend.logIn(mobile);
        String order = Backend.paidOrder(token, mobile, lines);
        // The paid order ships by itself a moment later; the sleep lets that happen before receipt
        // is confirmed, and the status must come back true.
        Thread.sleep(2100);
        assertTrue(Backend.call(token, "order/confirm_receipt", "order_id", order).get("status").getAsBoolean());
        device.click("ll_layout_mine");
        assertTrue(device.click("tv_evel") instanceof EvaluationCenterActivity);
        return device;
    }

    /** The rows of a tab's list (0 pending, 1 reviewed; the pager holds both pages in this order). */
    private static int rows(Device device, int page) {
        // With both pages' lists present, page 0 is the first occurrence of the id and page 1 the
        // second.
        return ((RecyclerView) device.find("evaluate_center_rec", page + 1)).getAdapter().getItemCount();
    }

    /** Shows a tab and pulls its list to refresh. */
    private static void tab(Device device, int page) {
        ((ViewPager) device.find("evaluation_center_vp", 1)).setCurrentItem(page);
        // The page change settles before the pull, so the refresh reaches the list now on screen.
        device.settle();
        pull(device, "evaluate_center_refresh", page + 1, false);
    }

    @Test
    public void pendingGoodsArePagedAndAReviewMovesToTheReviewedTab() throws Exception {
        Device device = withReceivedOrder("13900130081", 11);
        TabLayout tabs = (TabLayout) device.find("evaluation_center_tab", 1);
        assertEquals("待评价(11)", tabs.getTabAt(0).getText().toString());
        // Eleven goods but ten rows, so the list is paged by ten; the pull with true brings in the
        // eleventh.
        assertEquals(10, rows(device, 0));
        pull(device, "evaluate_center_refresh", 1, true);
        assertEquals(11, rows(device, 0));

        assertTrue(device.click("evaluation_submit_tv", 1) instanceof SubmitEvaluationActivity);
        ((RatingBar) device.find("submit_evaluation_rating", 1)).setRating(3);
        device.type("submit_evaluation_edit", "还不错");
        assertTrue(device.click("submit_evaluation_submit_tv") instanceof EvaluationCenterActivity);

        // Reloading both tabs shows the pending count drop from 11 to 10 and the new review first
        // in the reviewed list.
        tab(device, 0);
        assertEquals("待评价(10)", tabs.getTabAt(0).getText().toString());
        tab(device, 1);
        assertEquals("评分 3.0", text(device, "remark_score_tv", 1));
        assertEquals("还不错", text(device, "remark_content_tv", 1));
    }

    @Test
    public void aReviewTurnsAnonymousGetsFiveStarsOrIsDeleted() throws Exception {
        Device device = withReceivedOrder("13900130091", 2);
        String token = Backend.logIn("13900130091");
        // The first pending row is taken each time, because a review removes it from the pending
        // list; two passes review both goods.
        for (int i = 0; i < 2; i++) {
            // both goods reviewed with three stars through the backend
            String details = Backend.call(token, "order/remark_list", "type", "0").getAsJsonObject("data")
                    .getAsJsonArray("data").get(0).getAsJsonObject().get("details_id").getAsString();
            Backend.call(token, "evaluate/add", "details_id", details, "score_product", "3.0", "content", "一般", "anonymous", "0");
        }
        tab(device, 1);
        assertEquals(2, rows(device, 1));

        // Each action goes through the row's more menu; on an anonymous-off row it offers 启用匿名.
        device.click("remark_more_iv", 1);
        assertEquals("启用匿名", text(device, "pop_anonymous", 1));
        device.click("pop_anonymous");
        assertEquals(View.VISIBLE, device.find("remark_anonymous_tv", 1).getVisibility());

        device.click("remark_more_iv", 1);
        device.click("pop_good");
        assertEquals("评分 5.0", text(device, "remark_score_tv", 1));

        // Deleting the second row leaves one in the list at once.
        device.click("remark_more_iv", 2);
        device.click("pop_delete_remark");
        assertEquals(1, rows(device, 1));

        // the backend keeps all three: a fresh load shows the same, and the deleted one waits for a review again
        tab(device, 1);
        // After the reload the kept row still shows both earlier changes: five stars and the
        // anonymous label.
        assertEquals(1, rows(device, 1));
        assertEquals("评分 5.0", text(device, "remark_score_tv", 1));
        assertEquals(View.VISIBLE, device.find("remark_anonymous_tv", 1).getVisibility());
        tab(device, 0);
        assertEquals(1, rows(device, 0));
    }

    @Test
    public void withoutReceivedOrdersBothListsAreEmpty() {
        // A user with no orders: the second blank view is the reviewed page's, hence occurrence 2
        // after switching pages.
        Device device = start();
        Session.logIn(device, "13900130099");
        device.click("ll_layout_mine");
        device.click("tv_evel");
        assertEquals("～暂无待评价商品", text(device, "remark_center_blank_data", 1));
        ((ViewPager) device.find("evaluation_center_vp", 1)).setCurrentItem(1);
        device.settle();
        assertEquals("～暂无已评价商品", text(device, "remark_center_blank_data", 2));
    }
}
