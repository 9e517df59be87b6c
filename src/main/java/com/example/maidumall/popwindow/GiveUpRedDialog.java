/*
 * Centered notice popup whose layout comes from getImplLayoutId; its single button closes it.
 */
package com.example.maidumall.popwindow;

import android.content.Context;

import com.example.maidumall.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 放弃瓜分红包时的提示，点"我知道了"关闭
 */
public class GiveUpRedDialog extends CenterPopupView {

    public GiveUpRedDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_give_up_red;
    }

    @Override
    protected void onCreate() {
        // By onCreate the library has inflated the layout, so findViewById finds the button here.
        super.onCreate();
        findViewById(R.id.tv_give_up_know).setOnClickListener(v -> dismiss());
    }
}
