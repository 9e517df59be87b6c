/*
 * Shows a non-cancelable one-line prompt with cancel and confirm buttons, built on the
 * dialog_xiane_view layout with its cancel button forced visible. Both buttons close the dialog
 * and then call the optional listener.
 */
package com.example.maidumall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 一行提示文字, 取消与确定两个按钮 (XianeDialog 加上取消按钮)
 */
public class ToastDialog extends Dialog {

    /**
     * This is fixed at 0, so the confirm callback always gets 0.
     */
    private final int position = 0;
    private final String titleStr;
    private ToastDialogClickListener listener;

    public ToastDialog(Context context, String titleStr) {
        super(context);
        this.titleStr = titleStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xiane_view);
        // The transparent window background lets the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        setCancelable(false);
        TextView tvMsg = findViewById(R.id.tv_msg);
        tvMsg.setText(titleStr);
        TextView cancel = findViewById(R.id.cancel_dialog_cancel_tv);
        TextView really = findViewById(R.id.cancel_dialog_really_tv);
        // The cancel button of the shared layout is made visible explicitly here.
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogCancel();
            }
        });
        really.setOnClickListener(v -> {
            // The dialog is dismissed even when no listener is set.
            dismiss();
            if (listener != null) {
                listener.toastDialogReally(position);
            }
        });
    }

    public interface ToastDialogClickListener {
        void toastDialogCancel();

        void toastDialogReally(int position);
    }

    public void SetToastDialogClickListener(ToastDialogClickListener listener) {
        this.listener = listener;
    }
}
