/*
 * Runs an Alipay payment for orders that already exist. pay calls the blocking SDK on a new thread
 * and hands the result status back to the UI thread. On success it opens the payment-finished
 * screen with the order data held since construction and closes the current activity.
 */
package com.example.maidumall.pay.alipay;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.pay.controller.PayFinishActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 支付宝支付: 在子线程调起支付, 成功(9000)后进入支付完成页
 */
public class AliPayUtil {

    private final Activity activity;
    private final List<Integer> orderIds;
    private final String payType;
    private final String price;
    private final String mdPrice;
    private final String redbag;

    public AliPayUtil(Activity activity, List<Integer> orderIds, String payType, String price, String mdPrice, String redbag) {
        this.activity = activity;
        this.orderIds = orderIds;
        this.payType = payType;
        this.price = price;
        this.mdPrice = mdPrice;
        this.redbag = redbag;
    }

    /**
     * orderInfo 是服务端签好的订单串
     */
    public void pay(String orderInfo) {
        new Thread(() -> {
            // payV2 blocks until the payment flow ends, which is why it runs off the main thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String resultStatus = result.get("resultStatus");
            // onResult starts activities and shows toasts, so it must run on the UI thread.
            activity.runOnUiThread(() -> onResult(resultStatus));
        }).start();
    }

    private void onResult(String resultStatus) {
        if ("9000".equals(resultStatus)) {
            Intent intent = new Intent(activity, PayFinishActivity.class);
            // Copied into an ArrayList because this intent extra only accepts that type.
            intent.putIntegerArrayListExtra("orderIds", new ArrayList<>(orderIds));
            intent.putExtra("order_pay_type", payType);
            intent.putExtra("order_pay_price", price);
            intent.putExtra("md_order_price", mdPrice);
            intent.putExtra("order_red_bag", redbag);
            activity.startActivity(intent);
            activity.finish();
        } else if ("6001".equals(resultStatus)) {
            ToastUtil.showShortToast("支付已取消");
        } else {
            // Any other status, including a missing one, is reported as a failure.
            ToastUtil.showShortToast("支付失败");
        }
    }
}
