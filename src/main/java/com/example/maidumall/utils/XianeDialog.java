/*
 * Non-cancelable confirm dialog that shows the constructor's titleStr in tv_msg. It closes only
 * through its confirm button, which dismisses the dialog and then reports position to the listener
 * if one is set.
 */
package com.example.maidumall.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.widget.TextView;

import com.example.maidumall.R;

public class XianeDialog extends Dialog {

    private int position = 0;
    private ToastDialogClickListener listener;
    private SpannableString contentMsg;
    private TextView tv_msg, really;
    private String titleStr, contentMsgString;


    public XianeDialog(Context context, String titleStr) {
        super(context);
        this.titleStr = titleStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_xiane_view);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        this.setCancelable(false);
        initView();
        initListener();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_msg.setText(titleStr);

        really = findViewById(R.id.cancel_dialog_really_tv);

    }

    private void initListener() {
        really.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // position keeps its initial value 0 within this class.
                listener.toastDialogReally(position);
            }
        });
    }

    public interface ToastDialogClickListener {
        void toastDialogCancel();

        void toastDialogReally(int position);
    }

    /**
     * Can be called before or after show(), since the click handler reads listener only when the
     * button is tapped.
     */
    public void SetToastDialogClickListener(ToastDialogClickListener listener) {
        this.listener = listener;
    }

}
