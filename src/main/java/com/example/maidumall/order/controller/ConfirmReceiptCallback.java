/*
 * Handles the server reply to a confirm-receipt request from the order detail screen. A success
 * reply stops the countdown, marks the cached order as state 4, refetches it and hides the refund,
 * confirm and express views; any other reply is parsed for its message, which is shown as a toast.
 */
package com.example.maidumall.order.controller;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.model.Response;

class ConfirmReceiptCallback extends OkGoCallBack {
    final OrderDetailsActivity activity;

    ConfirmReceiptCallback(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNesSuccess(Response<String> response) {
        LogUtils.d(activity.TAG, "手动收货" + response.body());
        // Success is detected by substring, so any body containing "true" anywhere counts. The
        // else branch parses the body as a CurrencyBean for its message.
        if (response.body().contains("true")) {
            activity.timerCancel();
            ToastUtil.showShortToast("确认收货成功");
            activity.orderDetailsBean.getData().setOrder_state(4);
            activity.initData();
            activity.orderBtnRefund.setVisibility(View.GONE);
            activity.orderBtnYesReceive.setVisibility(View.GONE);
            activity.orderLineExpress.setVisibility(View.GONE);
        } else {
            ToastUtil.showShortToast(JSON.parseObject(response.body(), CurrencyBean.class).getMsg());
        }
    }
}
