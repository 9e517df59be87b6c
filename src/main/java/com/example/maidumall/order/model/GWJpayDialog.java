/*
 * Asks the user to confirm paying entirely with shopping money: the title shows the amount after a
 * ¥ sign, and the message shows balanceText exactly as passed in. Each of the two buttons
 * dismisses the dialog first and then calls left() for cancel or right() for confirm on the
 * listener, if one was set.
 */
package com.example.maidumall.order.model;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 购物金全额支付确认框: 显示本次使用的购物金与当前余额
 */
public class GWJpayDialog extends Dialog {

    private final String amount;
    private final String balanceText;
    /**
     * Optional; when it is null, both buttons only dismiss the dialog.
     */
    private PasswordErrorDialogListener listener;

    public GWJpayDialog(Context context, String amount, String balanceText) {
        super(context);
        this.amount = amount;
        this.balanceText = balanceText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_confirm);
        // A ColorDrawable with no colour is transparent, so the layout's own background replaces
        // the default window frame.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        ((TextView) findViewById(R.id.order_dialog_title_tv)).setText("购物金支付 ¥" + amount);
        ((TextView) findViewById(R.id.order_dialog_msg_tv)).setText(balanceText);
        TextView leftTv = findViewById(R.id.order_dialog_left_tv);
        TextView rightTv = findViewById(R.id.order_dialog_right_tv);
        leftTv.setText("取消");
        rightTv.setText("确认支付");
        leftTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.left();
            }
        });
        rightTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.right();
            }
        });
    }

    /**
     * The click handlers read this field when clicked, so the listener can be set before or after
     * show().
     */
    public void setPasswordErrorDialogLiListener(PasswordErrorDialogListener listener) {
        this.listener = listener;
    }

    public interface PasswordErrorDialogListener {
        void right();

        void left();
    }
}
