package com.example.maidumall.social;

import static com.example.maidumall.social.MessagesTest.start;
import static com.example.maidumall.social.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.mine.controller.BusinessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private static int viewType(Device device, int position) {
        return ((RecyclerView) device.find("customer_service_rec", 1)).getAdapter().getItemViewType(position);
    }

    @Test
    public void helperChatAnswersHelpCentreQuestionsAndKeepsTheHistory() {
        Device device = start();
        Session.logIn(device, "13900130061");
        device.click("ll_layout_message");
        assertTrue(device.click("message_maidu_helper") instanceof CommonProblemActivity);
        assertEquals("商城小助手", text(device, "customer_service_title", 1));
        assertTrue(text(device, "customer_message_tv", 1).startsWith("您好，我是商城小助手"));

        device.click("customer_service_help_center");
        assertEquals("物流配送", text(device, "pop_help_menu_tv", 2));
        device.click("pop_help_menu_ll", 2);
        assertEquals("下单后多久发货？", text(device, "customer_question_tv", 1));
        device.click("customer_service_idea");
        device.click("customer_question_tv", 1);
        assertEquals("一般在付款后48小时内发货，节假日顺延。", text(device, "customer_message_tv", 4));

        // the next visit replays the saved history, the suggestion prompt still a service bubble
        device.back();
        device.click("message_maidu_helper");
        assertEquals("您好，如果您有任何建议或投诉请点击此处反馈给我们", text(device, "customer_message_tv", 2));
        assertEquals(2, viewType(device, 2));
        assertEquals("下单后多久发货？", text(device, "customer_message_tv", 3));
        assertEquals(1, viewType(device, 3));
        assertEquals(5, ((RecyclerView) device.find("customer_service_rec", 1)).getAdapter().getItemCount());

        assertTrue(device.click("customer_service_about_maidu") instanceof BusinessActivity);
    }

    private static Device feedback(String mobile) {
        Device device = start();
        Session.logIn(device, mobile);
        device.click("ll_layout_home");
        assertTrue(device.click("rl_height_total_layout") instanceof GoodsDetailsActivity);
        device.click("details_btn_more");
        assertTrue(device.click("goods_more_feedback") instanceof FeedbackActivity);
        return device;
    }

    private static LocalMedia picture(String name) throws Exception {
        File file = File.createTempFile(name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    @Test
    public void feedbackWithUploadedPicturesIsStored() throws Exception {
        Device device = feedback("13900130071");
        device.type("feedback_edit", "发货太慢了");
        assertEquals("5/200", text(device, "feedback_text_num", 1));
        device.type("feedback_tel", "13900130071");

        // the add tile opens the picture picker; the user picks two pictures there
        Activity picker = device.click("feedback_img_iv", 1);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("a"));
        picked.add(picture("b"));
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        picker.finish();
        assertTrue(device.settle() instanceof FeedbackActivity);
        assertEquals("2/3", text(device, "feedback_picture_num", 1));

        device.click("feedback_img_delete_iv", 1);
        assertEquals("1/3", text(device, "feedback_picture_num", 1));
        assertTrue(device.click("feedback_submit") instanceof GoodsDetailsActivity);

        JsonArray all = (JsonArray) Backend.server("ServiceApi", "FEEDBACK");
        JsonObject stored = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("发货太慢了", stored.get("message").getAsString());
        assertEquals("13900130071", stored.get("phone").getAsString());
        assertEquals(1, stored.getAsJsonArray("images").size());
        assertTrue(stored.getAsJsonArray("images").get(0).getAsString().contains("/uploads/"));
    }

    @Test
    public void emptyFeedbackIsRefused() {
        Device device = feedback("13900130072");
        assertTrue(device.click("feedback_submit") instanceof FeedbackActivity);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
