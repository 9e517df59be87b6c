/*
 * Centered rules popup. Each time it is shown, it requests the rule text and renders the returned
 * HTML into its content view. The confirm button runs the caller's callback before closing, and
 * the close icon only closes.
 */
package com.example.maidumall.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.common.util.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import razerdp.basepopup.BasePopupWindow;

/**
 * 红包领取须知: 显示红包规则，点"我已阅读并同意"回调 confirm 后关闭
 */
public class CarvePacketTipPopup extends BasePopupWindow {
    private final TextView tvContent;

    /**
     * Takes a Kotlin Function0 so Kotlin callers can pass a lambda; Java callers must return
     * Unit.INSTANCE.
     */
    public CarvePacketTipPopup(Context context, Function0<Unit> confirm) {
        super(context);
        setContentView(R.layout.carve_packet_tip_popup);
        setPopupGravity(Gravity.CENTER);
        tvContent = findViewById(R.id.tv_tip_content);
        findViewById(R.id.tv_tip_confirm).setOnClickListener(v -> {
            confirm.invoke();
            dismiss();
        });
        findViewById(R.id.img_tip_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // The rule text is fetched after showing, so the popup appears at once and the text
        // updates when the reply arrives.
        getRule();
    }

    private void getRule() {
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/rule")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String content = GsonUtil.getFieldValue(GsonUtil.getFieldValue(response.body(), "data"), "content");
                        // Empty content leaves the layout's existing text in place.
                        if (!content.isEmpty()) {
                            tvContent.setText(android.text.Html.fromHtml(content));
                        }
                    }
                });
    }
}
