// Small stand-in for XPopup (com.lxj.xpopup), written from its callers.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen dimmed popup shown in its own dialog window over the activity. The impl layout is
 * inflated and onCreate runs on the first show; tapping outside the content or back dismisses it.
 */
public abstract class BasePopupView extends FrameLayout {
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    /** 弹窗内容的布局 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 布局加载完成后调用一次 */
    protected void onCreate() {
    }

    /** 把内容布局加到弹窗里 */
    protected void addInnerContent(View content) {
        addView(content);
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                // 内容区域的点击不关闭弹窗
                content.setClickable(true);
                addInnerContent(content);
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            onCreate();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
