// Small stand-in for XPopup (com.lxj.xpopup), written from its callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/** 内容居中显示的弹窗 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent(View content) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.CENTER;
        addView(content, params);
    }
}
