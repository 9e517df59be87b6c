// Small stand-in for XPopup (com.lxj.xpopup), written from its callers.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** 自定义弹窗，原样返回，由调用方 show() */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
