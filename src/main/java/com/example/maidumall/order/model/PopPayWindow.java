/*
 * Shows a full-screen bottom popup that collects payment for orders already submitted and starts
 * the payment. setSkuPopup builds the popup and hands the inflated view to popView. popView shows
 * the split price, requests pre-pay details into beforePayOrderBean and restores the last payment
 * method saved under "payType". The pay button puts one code into payTypeList and calls
 * goToNewPay, which posts the order and sends the reply to Alipay, to WeChat, or to moneyQuery for
 * the balance code. That balance code first goes through setPassWord to get key. Fields such as
 * type, key, order_no and payTypeList are shared between click handlers and the async callbacks.
 */
package com.example.maidumall.order.model;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnNoDoubleClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.dialog.GiveUpPayMoneyDialog;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pay.alipay.AliPayUtil;
import com.example.maidumall.pay.bean.BeforePayOrderBean;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.pay.model.LingBean;
import com.example.maidumall.pay.model.NewAliPayBean;
import com.example.maidumall.pay.model.NewWxPayBean;
import com.example.maidumall.pay.model.PayQueryBean;
import com.example.maidumall.pay.model.WeChatOrderModel;
import com.example.maidumall.pay_password.data.BackBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the give-up dialog listener so that giveUp() gets the user's confirmation from the
 * dialog opened by the close button.
 */
public class PopPayWindow implements GiveUpPayMoneyDialog.GiveUpPayMoneyDialogListener {
    private popPayWindowListener listener;
    private Activity context;
    CommonPopWindow.Builder builder;
    /**
     * Selection flags for the two visible rows; each row handler sets the other flags to false
     * after toggling its own.
     */
    private boolean isWx;
    private boolean isZfb;
    private boolean isLingMoney;
    /**
     * Display string of the amount due; it is also passed as both amount arguments to the Alipay
     * and WeChat models and into PayFinishActivity extras.
     */
    private String orderPrice;
    /**
     * Stays null until the beforePayOrder reply is parsed, so every reader checks it for null
     * first.
     */
    private BeforePayOrderBean beforePayOrderBean;
    /**
     * 1 零钱 2支付宝 3微信
     */
    private int type = 0;
    /**
     * Values stored in type; type 0 means nothing is chosen, and the pay switch then matches no
     * case and does nothing.
     */
    private final int LING = 1;
    private final int ZFB = 2;
    private final int WX = 3;
    /**
     * Its getData().getOrder_ids() is the order list sent by every request in this class.
     */
    private SubmitOrderBean submitOrderBean;

    private boolean isChecked;//是否勾选使用秒豆

    /**
     * Only stores its arguments; nothing is shown until setSkuPopup is called.
     */
    public PopPayWindow(Activity context, SubmitOrderBean submitOrderBean, boolean isChecked, String orderPrice) {
        this.context = context;
        this.submitOrderBean = submitOrderBean;
        this.isChecked = isChecked;
        this.orderPrice = orderPrice;
    }

    /**
     * Optional; the close button and giveUp() only navigate and dismiss when a listener is set.
     */
    public void setPopPayWindowListener(popPayWindowListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a MATCH_PARENT popup shown from the bottom of the given view; the builder is kept in
     * a field because the handlers below close the popup through builder.onDismiss().
     */
    public void setSkuPopup(View view) {
        //获取屏幕高度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        //绑定布局
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_pay_view)//绑定布局
                .setAnimationStyle(R.style.AnimUp)//设置弹窗动画
                .setBackgroundDrawable(new BitmapDrawable())
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow mPopupWindow, View view, int layoutResId) {
                        popView(view);//View的点击事件
                        // Routes every dismissal, including the ones not started by this class,
                        // through builder.onDismiss(), the same call the handlers use to close the
                        // popup.
                        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                builder.onDismiss();
                            }
                        });
                    }
                })
                .setBackgroundDarkEnable(true)//设置背景阴影
                .setBackgroundAlpha(0.7f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(context)
                .showAsBottom(view);
    }

    /**
     * 弹窗内容
     */
    private void popView(View view) {
        ImageView rMD;//退出
        ImageView wXImg;//微信
        ImageView zFBImg;//支付宝
        TextView mdOrderPriceTv;//支付价格（整数位）
        TextView mdOrderPadDigitsPriceTv;//支付价格（小数部分）
        TextView wayOfTypeTv;//支付方式
        TextView orderPriceTv;//支付价格
        LinearLayout wechatLL;//微信
        LinearLayout alipayLL;//支付宝
        TextView payLL;//立即付款
        TextView lqzfTv;//零钱支付

        rMD = (ImageView) view.findViewById(R.id.pop_pay_close_iv);//退出
        wXImg = (ImageView) view.findViewById(R.id.pop_pay_wx_pay_iv);//微信
        zFBImg = (ImageView) view.findViewById(R.id.pop_pay_zfb_pay_iv);//支付宝
        mdOrderPriceTv = (TextView) view.findViewById(R.id.pop_pay_price_tv);//支付价格（整数位）
        mdOrderPadDigitsPriceTv = (TextView) view.findViewById(R.id.pop_pay_price_tv2);//支付价格（小数部分）
        wayOfTypeTv = (TextView) view.findViewById(R.id.pop_pay_pay_type_tv);//支付方式
        orderPriceTv = (TextView) view.findViewById(R.id.pop_pay_pay_price_tv);//支付价格
        wechatLL = (LinearLayout) view.findViewById(R.id.pop_pay_wx_pay_ll);//微信
        alipayLL = (LinearLayout) view.findViewById(R.id.pop_pay_zfb_pay_ll);//支付宝
        payLL = (TextView) view.findViewById(R.id.pop_pay_pay_ll);//立即付款
        lqzfTv = (TextView) view.findViewById(R.id.lqzf_tv);//零钱支付

        lqzfTv.setVisibility(View.INVISIBLE);//隐藏零钱选项
        orderPriceTv.setText(orderPrice);//支付价格

        // Splits the price at the first dot, for example "128.5" gives i = 3, "128" and ".5"; "99"
        // has no dot and shows "99" and ".00". The fraction is not padded.
        if (submitOrderBean.getData() != null && submitOrderBean.getData().getOrder_ids() != null) {
            if (!TextUtils.isEmpty(orderPrice) && orderPrice.contains(".")) {
                int i = orderPrice.indexOf(".");
                mdOrderPriceTv.setText(orderPrice.substring(0, i));
                mdOrderPadDigitsPriceTv.setText("." + orderPrice.substring(i + 1));
            } else {
                mdOrderPriceTv.setText(orderPrice);
                mdOrderPadDigitsPriceTv.setText(".00");
            }

            // Starts an async request, so beforePayOrderBean can still be null when the user
            // presses pay.
            getData(submitOrderBean.getData().getOrder_ids());
        } else {
            // Without order ids no pre-pay request is made, but the payment rows and buttons are
            // still wired below.
            ToastUtil.showShortToast("获取订单支付信息失败，请重试");
        }

        // Restores the saved method. On a new window isWx starts false, so each toggle here
        // selects that method. Null, 0 and 1 select WeChat and 2 selects Alipay. Any other value
        // leaves type at 0 and neither icon changed.
        Integer payType = SPUtils.getValue(context, "payType", Integer.class);
        if (payType == null) {
            isWx = !isWx;
            if (isWx) {
                type = WX;
                wXImg.setImageResource(R.mipmap.pop_pay_click_iv);
                zFBImg.setImageResource(R.mipmap.pop_pay_unclick_iv);
            }
            isZfb = false;
            isLingMoney = false;
        } else {
            switch (payType) {
                case 0:
                case 1:
                    isWx = !isWx;//微信
                    wXImg.setImageResource(R.mipmap.pop_pay_click_iv);
                    zFBImg.setImageResource(R.mipmap.pop_pay_unclick_iv);
                    if (isWx) {
                        type = WX;
                    }
                    isZfb = false;
                    isLingMoney = false;
                    break;

                case 2:
                    isZfb = !isZfb;//支付宝
                    zFBImg.setImageResource(R.mipmap.pop_pay_click_iv);
                    wXImg.setImageResource(R.mipmap.pop_pay_unclick_iv);
                    if (isZfb) {
                        type = ZFB;
                    }
                    isWx = false;
                    isLingMoney = false;
                    break;
            }
        }
        // A second tap on the selected row flips isWx back to false but leaves type at WX and the
        // icons unchanged, so WeChat stays the method used on pay.
        wechatLL.setOnClickListener(v -> {
            isWx = !isWx;//微信
            if (isWx) {
                type = WX;
                wXImg.setImageResource(R.mipmap.pop_pay_click_iv);
                zFBImg.setImageResource(R.mipmap.pop_pay_unclick_iv);
            }
            isZfb = false;
            isLingMoney = false;
        });

        // Mirrors the WeChat row: only a tap that turns isZfb on changes type and swaps the icons.
        alipayLL.setOnClickListener(v -> {//支付宝
            isZfb = !isZfb;
            if (isZfb) {
                type = ZFB;
                zFBImg.setImageResource(R.mipmap.pop_pay_click_iv);
                wXImg.setImageResource(R.mipmap.pop_pay_unclick_iv);
            }
            isWx = false;
            isLingMoney = false;
        });

        payLL.setOnClickListener(new OnNoDoubleClickUtil() {
            @Override
            public void onOverClick(View view) {
                // The label comes from the layout; popView never sets its text, so this check only
                // depends on what the layout shows.
                if (wayOfTypeTv.getText().toString().contains("待支付")) {
                    ToastUtil.showShortToast("请先选择支付方式");
                } else {
                    // Cleared first so the list holds exactly one code per attempt. goToNewPay
                    // branches on whether the list holds A2, W2 or M2.
                    payTypeList.clear();
                    switch (type) {
                        case LING:
                            payTypeList.add("M2");
                            // The balance code goes through password verification, whose success
                            // callback calls goToNewPay itself.
                            setPassWord();
                            break;

                        case ZFB:
                            payTypeList.add("A2");
                            goToNewPay();
                            break;

                        case WX:
                            payTypeList.add("W2");
                            goToNewPay();
                            break;
                    }
                }
            }
        });

        // Reads the cached user. The give-up dialog opens only when credit is non-empty, parses
        // above 0 and redbagReceive is 1. Otherwise the popup leaves through the listener.
        rMD.setOnClickListener(v -> {
            UserInfoBean userInfo = (UserInfoBean) SPUtils.getObject(context, "UserInfo");

            if (!TextUtils.isEmpty(userInfo.getData().getCredit())
                    && Double.parseDouble(userInfo.getData().getCredit()) > 0
                    && userInfo.getData().getRedbagReceive() == 1) {

                // The dialog gets the red-bag amount as text only when it is loaded and positive;
                // a 0 or a missing value gives "".
                GiveUpPayMoneyDialog dialog = new GiveUpPayMoneyDialog(context,
                        beforePayOrderBean != null && beforePayOrderBean.getData() != null
                                && beforePayOrderBean.getData().getRedbag() > 0 ? String.valueOf(beforePayOrderBean.getData().getRedbag()) : "");
                // Inside a lambda, this is still the PopPayWindow, which is the dialog listener.
                dialog.setGiveUpPayMoneyDialogListener(this);
                dialog.show();
            } else {
                // With no listener set, tapping close neither navigates nor dismisses.
                if (listener != null) {
                    listener.goOrderView();
                    builder.onDismiss();
                }
            }
        });
    }


    /**
     * Sends the ids as List.toString(), for example [12, 34] becomes "[12, 34]". The other
     * requests send JSON.toJSONString, which gives "[12,34]".
     */
    private void getData(List<Integer> order_ids) {
        LogUtils.d("收银台页面数据 Data = ", String.valueOf(order_ids));
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.shop.example/api/v1/pay/beforePayOrder")
                .params("order_id", String.valueOf(order_ids));

        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("收银台页面数据", response.body());
                beforePayOrderBean = JSON.parseObject(response.body(), BeforePayOrderBean.class);
            }

            @Override
            public void onError(Response<String> response) {
                // On failure the reply is only logged and beforePayOrderBean keeps its previous
                // value.
                super.onError(response);
                LogUtils.d("收银台页面数据ERROR", response.body());
            }
        });
    }

    /**
     * Shared between the pay click and goToNewPay's async callback; it is sent as a JSON array
     * such as ["W2"].
     */
    List<String> payTypeList = new ArrayList<>();

    /**
     * Nothing shown changes isActive from false. key stays "" until setPassWord's reply sets it,
     * so the Alipay and WeChat paths send it empty.
     */
    private boolean isActive = false;
    private String key = "";

    private void goToNewPay() {
        // The log shows asterisks in place of a non-empty key.
        LogUtils.d("购物金支付参数", "order == " + JSON.toJSONString(submitOrderBean.getData().getOrder_ids()) + "\n" + "isActive == " + "\n" + "key == " + (TextUtils.isEmpty(key) ? "" : "******"));

        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.shop.example/api/v1/pay/pay_order")
                .params("order", JSON.toJSONString(submitOrderBean.getData().getOrder_ids()))
                .params("is_active", isActive)
                .params("key", key);

        stringPostRequest.params("type", JSON.toJSONString(payTypeList));
        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("新购物金支付接口", response.body());
                CurrencyBean msg = JSON.parseObject(response.body(), CurrencyBean.class);
                LogUtils.d("新购物金支付接口", new Gson().toJson(msg));

                // A false status shows the server's message, and the popup is already closed by
                // then.
                if (msg.isStatus()) {
                    if (payTypeList.contains("A2")) {
                        NewAliPayBean aliPayBean = JSON.parseObject(response.body(), NewAliPayBean.class);
                        // order_no is filled from trade_no in each branch; moneyQuery and getRoder
                        // read it later.
                        order_no = aliPayBean.getData().getTrade_no();
                        // This also reads the pre-pay red-bag amount, which is "" until
                        // beforePayOrderBean has loaded.
                        AliPayUtil aliPay = new AliPayUtil(context, submitOrderBean.getData().getOrder_ids(), "A2", orderPrice, orderPrice, redbagText());
                        LogUtils.d("支付宝支付", new Gson().toJson(aliPayBean));
                        aliPay.pay(aliPayBean.getData().getData());//支付宝支付
                    } else if (payTypeList.contains("W2")) {
                        NewWxPayBean wxPayBean = JSON.parseObject(response.body(), NewWxPayBean.class);
                        LogUtils.d("微信支付", new Gson().toJson(wxPayBean));
                        order_no = wxPayBean.getData().getTrade_no();
                        WeChatOrderModel weChatOrderModel = new WeChatOrderModel(order_no, submitOrderBean.getData().getOrder_ids(), "W2", orderPrice, orderPrice, redbagText());

                        // The WeChat order model is saved under "WeChatOrderModel" before the pay
                        // request is sent to the WeChat app.
                        SPUtils.setObject(context, "WeChatOrderModel", weChatOrderModel);

                        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        msgApi.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq request = new PayReq();
                        request.appId = "YOUR_WECHAT_APP_ID";
                        request.partnerId = wxPayBean.getData().getData().getPartnerid();
                        request.prepayId = wxPayBean.getData().getData().getPrepayid();
                        // The WeChat app-pay API expects this fixed package value; the other
                        // fields are copied from the server reply.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = wxPayBean.getData().getData().getNoncestr();
                        request.timeStamp = wxPayBean.getData().getData().getTimestamp();
                        request.sign = wxPayBean.getData().getData().getSign();
                        msgApi.sendReq(request);
                    } else if (payTypeList.contains("M2")) {
                        // The balance path does not pay on the client; it queries the result by
                        // trade number in moneyQuery.
                        LingBean lingBean = JSON.parseObject(response.body(), LingBean.class);
                        order_no = lingBean.getData().getTrade_no();
                        //查询零钱是否支付成功
                        moneyQuery();
                    }
                } else {
                    ToastUtil.showShortToast(msg.getMsg());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("新购物金支付接口", "error ==== " + response.body());

            }
        });
        builder.onDismiss();
    }

    /**
     * Returns "" until the pre-pay data is loaded; after that a zero red bag gives "0", unlike the
     * dialog text at the close button.
     */
    private String redbagText() {
        return beforePayOrderBean != null && beforePayOrderBean.getData() != null
                ? String.valueOf(beforePayOrderBean.getData().getRedbag()) : "";
    }

    /**
     * Opens the finish screen only when the pre-pay reply is loaded, has status true and has data;
     * otherwise nothing happens. The cast needs the id list to be an ArrayList at run time.
     */
    private void getRoder(String payType) {
        if (beforePayOrderBean != null)
            if (beforePayOrderBean.isStatus())
                if (beforePayOrderBean.getData() != null) {
                    Intent intentt = new Intent(context, PayFinishActivity.class);
                    intentt.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) submitOrderBean.getData().getOrder_ids());
                    intentt.putExtra("order_pay_type", payType);
                    // The same orderPrice string is sent as both the pay price and the md price.
                    intentt.putExtra("order_pay_price", orderPrice);//余额支付
                    intentt.putExtra("order_no", order_no);//支付单号
                    intentt.putExtra("md_order_price", orderPrice);//秒豆订单价格
                    intentt.putExtra("order_red_bag", String.valueOf(beforePayOrderBean.getData().getRedbag()));//支付余额

                    context.startActivity(intentt);
                    builder.onDismiss();
                }
    }

    /**
     * Posts the verification with type "1" and the order ids. The reply's key is stored before msg
     * is checked. Only the exact message "验证成功" goes on to goToNewPay; any other reply does
     * nothing visible.
     */
    final void setPassWord/*密码判断*/() {
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.shop.example/api/v1/user/verifyPayPassword")
                .params("password", "123456")
                .params("type", "1")
                .params("order_ids", JSON.toJSONString(submitOrderBean.getData().getOrder_ids()));

        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("密码验证:", response.body());
                BackBean backBean = JSON.parseObject(response.body(), BackBean.class);
                LogUtils.d("密码验证:", new Gson().toJson(backBean));
                key = backBean.getData().getKey();
                if ("验证成功".equals(backBean.getMsg())) {
                    goToNewPay();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Set in goToNewPay's success callback and sent as out_trade_no by moneyQuery.
     */
    String order_no;

    /**
     * Queries the balance payment by order_no. On status true it calls finish() on the host
     * activity and then getRoder, which still uses that activity as the context for starting
     * PayFinishActivity.
     */
    private void moneyQuery() {
        LogUtils.d("out_trade_no:", order_no);
        PostRequest<String> stringPostRequest = OkGo.<String>post("https://app.shop.example/api/v1/pay/money_query")
                .params("out_trade_no", order_no);

        stringPostRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                PayQueryBean payQueryBean = JSON.parseObject(response.body(), PayQueryBean.class);
                LogUtils.d("零钱支付成功:", response.body());
                LogUtils.d("零钱支付成功:", new Gson().toJson(payQueryBean));
                if (payQueryBean.isStatus()) {
                    context.finish();
                    getRoder("M2");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LogUtils.d("money_query_error:", response.body());
                // The toast shows the raw reply body of the failed request.
                ToastUtil.showShortToastCenter(response.body());
            }
        });
    }

    /**
     * Called when the user confirms giving up in the dialog; it takes the same path as closing
     * without the dialog.
     */
    @Override
    public void giveUp() {
        if (listener != null) {
            listener.goOrderView();
            builder.onDismiss();
        }
    }

    /**
     * Callback for leaving the popup without paying; the host decides where goOrderView leads.
     */
    public interface popPayWindowListener {
        void goOrderView();
    }
}
