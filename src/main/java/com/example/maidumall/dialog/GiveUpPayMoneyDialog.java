/*
 * Reuses the order-confirm dialog layout to ask whether to give up payment, and fills its title,
 * message and two buttons in onCreate. The red-packet amount given at construction chooses the
 * message. The listener can be set any time before a click and is called only when the left button
 * is pressed.
 */
package com.example.maidumall.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 收银台关闭时的挽留框: 提示支付后可瓜分的红包, 确认放弃才回调 giveUp
 */
public class GiveUpPayMoneyDialog extends Dialog {

    private final String redbag;
    private GiveUpPayMoneyDialogListener listener;

    public GiveUpPayMoneyDialog(Activity activity, String redbag) {
        super(activity);
        this.redbag = redbag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_confirm);
        // A default ColorDrawable is transparent, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        ((TextView) findViewById(R.id.order_dialog_title_tv)).setText("确定放弃支付吗？");
        // 没有红包金额时只提示订单会保留
        ((TextView) findViewById(R.id.order_dialog_msg_tv)).setText(TextUtils.isEmpty(redbag)
                ? "订单会为您保留，请尽快支付" : "支付后可瓜分" + redbag + "元红包");
        TextView leftTv = findViewById(R.id.order_dialog_left_tv);
        TextView rightTv = findViewById(R.id.order_dialog_right_tv);
        leftTv.setText("放弃");
        rightTv.setText("继续支付");
        // The dialog is dismissed before giveUp runs. If no listener is set, the button only
        // closes the dialog.
        leftTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.giveUp();
            }
        });
        // Choosing to continue paying only closes the dialog, and no callback fires.
        rightTv.setOnClickListener(v -> dismiss());
    }

    public void setGiveUpPayMoneyDialogListener(GiveUpPayMoneyDialogListener listener) {
        this.listener = listener;
    }

    public interface GiveUpPayMoneyDialogListener {
        void giveUp();
    }
}
