/*
 * Only a namespace for the listener interface; the class holds no state.
 */
package com.example.maidumall.pay.controller;

/**
 * 支付完成页的提示框回调, PayFinishActivity 实现
 */
public class ToastDialog {

    public interface ToastDialogListener {
        void ready(boolean canLoadedData);

        void toastDiss();
    }
}
