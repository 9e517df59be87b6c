/*
 * Covers the helper chat and the feedback form. chat() reads the chat adapter's data so that a
 * test can compare the whole conversation as one list. feedback() walks from the home tab's first
 * goods to the feedback screen, and picture() makes small files to hand back as picked pictures.
 * Results are checked on screen, in toasts and, for feedback, in what the backend stored.
 */
package com.example.maidumall.social;

import static com.example.maidumall.social.MessagesTest.start;
import static com.example.maidumall.social.MessagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.device.Device;
import com.example.maidumall.Session;
import com.example.maidumall.customerService.controller.CommonProblemActivity;
import com.example.maidumall.customerService.controller.FeedbackActivity;
import com.example.maidumall.customerService.model.CustomerServiceAdapter;
import com.example.maidumall.customerService.model.CustomerServiceBean;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.mine.controller.BusinessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    private static final String HELPER = "您好，我是商城小助手，很高兴为您服务！常见问题可以点击下方的“帮助中心”查看。";
    private static final String IDEA = "您好，如果您有任何建议或投诉请点击此处反馈给我们";

    /** The chat's bubbles, in order, as "viewType:message" (the first line of a question card). */
    private static List<String> chat(Device device) {
        List<String> bubbles = new ArrayList<>();
        for (CustomerServiceBean.DataBean b : ((CustomerServiceAdapter) ((RecyclerView) device.find("customer_service_rec", 1))
                .getAdapter()).getData()) {
            // In the expected lists 2 is a service bubble, 1 the user's question and 4 a question
            // card, whose first question stands for it. For example, the card from 物流配送 reads
            // 4:下单后多久发货？.
            bubbles.add(b.getItemType() + ":" + (b.getItemType() == 4 ? b.getContent().getQuestion().get(0).getQuestion()
                    : b.getContent().getMessage()));
        }
        return bubbles;
    }

    @Test
    public void helperChatAnswersHelpCentreQuestionsAndKeepsTheHistory() throws Exception {
        Device device = start();
        Session.logIn(device, "13900130061");
        device.click("ll_layout_message");
        assertTrue(device.click("message_maidu_helper") instanceof CommonProblemActivity);
        assertEquals("商城小助手", text(device, "customer_service_title", 1));
        // A first visit shows only the greeting bubble.
        assertEquals(Collections.singletonList("2:" + HELPER), chat(device));

        Thread.sleep(600); // the screen ignores taps quicker than 0.5 s after the last
        device.click("customer_service_help_center");
        // The second help-menu entry is the delivery category, and choosing it adds a question
        // card to the chat.
        assertEquals("物流配送", text(device, "pop_help_menu_tv", 2));
        device.click("pop_help_menu_ll", 2);
        assertEquals("下单后多久发货？", text(device, "customer_question_tv", 1));
        Thread.sleep(600);
        // The suggestion prompt is added as a service bubble before the question is tapped, so it
        // sits between the card and the answer.
        device.click("customer_service_idea");
        // Tapping the card's first question adds the user's bubble and then the answer.
        device.click("customer_question_tv", 1);
        List<String> chat = Arrays.asList("2:" + HELPER, "4:下单后多久发货？", "2:" + IDEA, "1:下单后多久发货？",
                "2:一般在付款后48小时内发货，节假日顺延。");
        assertEquals(chat, chat(device));

        // the next visit replays the saved history, the suggestion prompt still a service bubble
        device.back();
        Thread.sleep(600);
        device.click("message_maidu_helper");
        // Reopening replays the same five bubbles in the same order.
        assertEquals(chat, chat(device));

        Thread.sleep(600); // a moment later: the screen ignores taps quicker than 0.5 s after the last
        assertTrue(device.click("customer_service_about_maidu") instanceof BusinessActivity);
    }

    private static Device feedback(String mobile) {
        Device device = start();
        Session.logIn(device, mobile);
        device.click("ll_layout_home");
        // rl_height_total_layout is the first goods on the home tab. Its details screen holds the
        // feedback entry in its more menu.
        assertTrue(device.screen(), device.click("rl_height_total_layout") instanceof GoodsDetailsActivity);
        device.click("details_btn_more");
        assertTrue(device.click("goods_more_feedback") instanceof FeedbackActivity);
        return device;
    }

    private static LocalMedia picture(String name) throws Exception {
        File file = File.createTempFile("picture-" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file starts with the PNG signature and three filler bytes. It is not a decodable
            // image, only a file with content to upload.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both paths point at the same file, so it is found whichever path the app reads.
        media.setAndroidQToPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    @Test
    public void feedbackWithUploadedPicturesIsStored() throws Exception {
        // the user lets the app see their pictures and camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Device device = feedback("13900130071");
        device.type("feedback_edit", "发货太慢了");
        // The counter shows typed length over 200, and the text is five characters.
        assertEquals("5/200", text(device, "feedback_text_num", 1));
        device.type("feedback_tel", "13900130071");

        // the add tile opens the picture picker; the user picks two pictures there
        Activity picker = device.click("feedback_img_iv", 1);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(picture("a"));
        picked.add(picture("b"));
        // The result is set on the picker before it finishes. settle then sees it finishing, and
        // Device hands the result to FeedbackActivity's onActivityResult.
        picker.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        picker.finish();
        assertTrue(device.settle() instanceof FeedbackActivity);
        // Up to three pictures are allowed, and two are in.
        assertEquals("2/3", text(device, "feedback_picture_num", 1));

        device.click("feedback_img_delete_iv", 1);
        assertEquals("1/3", text(device, "feedback_picture_num", 1));
        Thread.sleep(600);
        assertTrue(device.click("feedback_submit") instanceof GoodsDetailsActivity);

        // The stored feedback list is read straight from the backend, and this test's entry is the
        // last one.
        JsonArray all = (JsonArray) Backend.server("ServiceApi", "FEEDBACK");
        JsonObject stored = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("发货太慢了", stored.get("message").getAsString());
        assertEquals("13900130071", stored.get("phone").getAsString());
        // One image is left after the delete, and its stored path is under /uploads/, so it went
        // through the upload.
        assertEquals(1, stored.getAsJsonArray("images").size());
        assertTrue(stored.getAsJsonArray("images").get(0).getAsString().contains("/uploads/"));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        Device device = feedback("13900130072");
        Thread.sleep(600); // the screen ignores taps quicker than 0.5 s after the last
        // Submitting with nothing filled in keeps the form open and shows a toast.
        assertTrue(device.click("feedback_submit") instanceof FeedbackActivity);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
