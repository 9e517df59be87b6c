/*
 * Shows a full-width popup at the bottom of the screen with a phone number, a call action and a
 * cancel action. setSharePop builds a new PopupWindow from the pop_phone layout on every call. The
 * call action closes the popup and then hands the number to the system dialer.
 */
package com.example.maidumall.afterSale.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.maidumall.R;

/**
 * 客服电话弹窗: 显示号码, 点呼叫打开拨号盘
 */
public class PhonePop {

    private final Activity activity;

    public PhonePop(Activity activity) {
        this.activity = activity;
    }

    public void setSharePop(View anchor, String phone) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_phone, null);
        // Passing true makes the window focusable, so it takes key input such as Back while it is
        // shown.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        ((TextView) view.findViewById(R.id.phone_pop_number_tv)).setText(phone);
        view.findViewById(R.id.phone_pop_call_tv).setOnClickListener(v -> {
            popupWindow.dismiss();
            // ACTION_DIAL opens the dial pad with the number filled in but does not place the
            // call, so no call permission is needed. The phone string is appended to "tel:"
            // unchanged.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        view.findViewById(R.id.phone_pop_cancel_tv).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
