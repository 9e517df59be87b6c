/*
 * Shows a bottom sheet that lists guarantee items. setSharePop builds a CommonPopWindow sized to
 * the full width and half the screen height, with an upward animation and a dimmed background. The
 * view callback inflates one TextView per label into the list container and wires the close button
 * to dismiss through the same builder.
 */
package com.example.maidumall.goods.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.view.CommonPopWindow;

import java.util.List;

/**
 * 半屏弹窗: 商品的服务保障项
 */
public class GuaranteePop {
    private final Activity activity;

    public GuaranteePop(Activity activity) {
        this.activity = activity;
    }

    public void setSharePop(View view, List<String> labels) {
        CommonPopWindow.Builder builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_guarantee)
                .setAnimationStyle(R.style.AnimUp)
                .setBackgroundDrawable(new ColorDrawable(0))
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.5f))
                .setViewOnClickListener((popupWindow, v, layoutResId) -> {
                    LinearLayout llList = v.findViewById(R.id.guarantee_list_ll);
                    // labels must be non-null; an empty list shows the sheet with only its close
                    // button.
                    for (String label : labels) {
                        TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_guarantee, llList, false);
                        tv.setText(label);
                        llList.addView(tv);
                    }
                    // Dismissal goes through the builder because it holds the window created by
                    // build.
                    v.findViewById(R.id.guarantee_close_btn).setOnClickListener(v1 -> builder.onDismiss());
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.7f)
                .build(activity)
                .showAsBottom(view);
    }
}
