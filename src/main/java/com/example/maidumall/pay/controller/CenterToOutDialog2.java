/*
 * Centered popup whose only button dismisses it. Every close, by that button or otherwise, passes
 * through the dismiss listener and runs the caller's callback. The callback must be non-null,
 * since it is first used only when the popup closes.
 */
package com.example.maidumall.pay.controller;

import android.content.Context;
import android.view.Gravity;

import com.example.maidumall.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 支付完成后的瓜分红包提示, 居中弹出; 关闭后回调 ondiss
 */
public class CenterToOutDialog2 extends BasePopupWindow {

    public CenterToOutDialog2(Context context, Callback callback) {
        super(context);
        setContentView(R.layout.pop_center_to_out2);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.center_to_out_btn).setOnClickListener(v -> dismiss());
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                callback.ondiss();
            }
        });
    }

    public interface Callback {
        void ondiss();
    }
}
