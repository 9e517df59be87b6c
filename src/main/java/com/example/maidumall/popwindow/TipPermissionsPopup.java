/*
 * Popup pinned to the top of the screen that shows the given tip text.
 */
package com.example.maidumall.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.maidumall.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 申请权限时顶部显示的用途说明
 */
public class TipPermissionsPopup extends BasePopupWindow {

    public TipPermissionsPopup(Context context, String tip) {
        super(context);
        setContentView(R.layout.pop_tip_permissions);
        setPopupGravity(Gravity.TOP);
        // Color 0 is fully transparent, so nothing behind the popup is tinted.
        setBackgroundColor(0);
        TextView tvTip = findViewById(R.id.tv_permission_tip);
        tvTip.setText(tip);
    }
}
