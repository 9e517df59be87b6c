/*
 * Shows a non-cancelable dialog with a title, a message and two buttons. Each button dismisses the
 * dialog and then notifies the optional listener. The views are bound in onCreate, which runs on
 * the first show(). setLeftTitle, setRightTitle and setLeftTitleVisibilityGone therefore have to
 * be called after show(); before that, leftTv and rightTv are still null.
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
 * 标题 + 内容 + 左右两个按钮的提示框; 按钮文字在 show() 之后可改
 */
public class ToastContentDialog extends Dialog {

    /**
     * This never changes, so toastDialogReally always receives 0.
     */
    private final int position = 0;
    private final String title;
    private final CharSequence content;
    private ToastDialogClickListener listener;
    private TextView leftTv, rightTv;

    public ToastContentDialog(Context context, String title, CharSequence content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_toast_content);
        // A transparent ColorDrawable replaces the default window background, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        // Neither back press nor an outside tap closes it; only the two buttons do.
        setCancelable(false);
        TextView titleTv = findViewById(R.id.toast_content_title_tv);
        TextView msgTv = findViewById(R.id.toast_content_msg_tv);
        titleTv.setText(title);
        msgTv.setText(content);
        leftTv = findViewById(R.id.toast_content_left_tv);
        rightTv = findViewById(R.id.toast_content_right_tv);
        leftTv.setOnClickListener(v -> {
            // The dialog closes whether or not a listener has been set.
            dismiss();
            if (listener != null) {
                listener.toastDialogCancel();
            }
        });
        rightTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.toastDialogReally(position);
            }
        });
    }

    public void setLeftTitle(String text) {
        leftTv.setText(text);
    }

    public void setRightTitle(String text) {
        rightTv.setText(text);
    }

    public void setLeftTitleVisibilityGone() {
        leftTv.setVisibility(View.GONE);
    }

    public interface ToastDialogClickListener {
        void toastDialogCancel();

        void toastDialogReally(int position);
    }

    public void SetToastDialogClickListener(ToastDialogClickListener listener) {
        this.listener = listener;
    }
}
