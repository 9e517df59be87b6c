/*
 * Receives WeChat Pay results through the WeChat SDK and finishes after handling each response. On
 * success it reads the order saved in SPUtils under "WeChatOrderModel" and removes it. It then
 * opens the payment-finished screen with the order's ids, pay type, prices, number and red bag,
 * and closes SubmitOrderActivity. A cancel or any other failure only shows a toast.
 */
package com.example.maidumall.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页 (SDK 固定回调到 wxapi.WXPayEntryActivity)。
 * 支付成功后用收银台保存的 "WeChatOrderModel" 打开支付完成页。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent reads the SDK result from the launching intent and calls back onResp on
        // this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced so later getIntent calls see the newest result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type are ignored except for finishing.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatOrderModel model = (WeChatOrderModel) SPUtils.getObject(this, "WeChatOrderModel");
            // A success with no saved model is treated like a failure and shows the failure toast.
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && model != null) {
                // The saved order is removed, so a repeated callback for the same payment finds
                // nothing and does not open the finish screen a second time.
                SPUtils.remove(this, "WeChatOrderModel");
                Intent intent = new Intent(this, PayFinishActivity.class);
                intent.putIntegerArrayListExtra("orderIds", model.getOrderIds());
                intent.putExtra("order_pay_type", model.getPayType());
                intent.putExtra("order_pay_price", model.getPrice());
                intent.putExtra("order_no", model.getOrderNo());
                intent.putExtra("md_order_price", model.getMdPrice());
                intent.putExtra("order_red_bag", model.getRedbag());
                startActivity(intent);
                // 与余额支付一样, 支付完成后关闭确认订单页
                ActivityUtils.finishActivity(SubmitOrderActivity.class);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtil.showShortToast("支付已取消");
            } else {
                ToastUtil.showShortToast("支付失败");
            }
        }
        // The screen finishes for every response, so it does not stay in the back stack.
        finish();
    }
}
