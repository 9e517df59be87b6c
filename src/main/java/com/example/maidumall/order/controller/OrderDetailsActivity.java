/*
 * Shows one order's details and drives the actions available on it. Each onResume calls initData,
 * which fetches the order by the order_id or order_number intent extra and caches it in
 * orderDetailsBean; initView then renders the address, goods, amounts, red-bag area and a
 * per-state set of buttons, and the same reply starts a CountDownTimer for the payment timeout or
 * automatic receipt. Taps go through onViewClicked, which posts cancel, delete, extend,
 * confirm-receipt and red-bag requests or opens payment, refund, after-sale, logistics,
 * customer-service and review screens, usually re-running initView or initData on success.
 * orderDetailsBean, order_id and timer are shared by all these paths, so most handlers rely on a
 * fetch having completed; the timer is cancelled on pause, on destroy and before each restart.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.ApplyRefundActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.bean.BaseResultBean;
import com.example.maidumall.common.util.CountDownTimer;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.TimeUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.view.CurrencyBean;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.express.model.ExpressDataBean;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.KeFuBean;
import com.example.maidumall.goods.model.crmBean;
import com.example.maidumall.goods.model.sayBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.model.OrderDetailsBean;
import com.example.maidumall.order.model.OrderDetailsGoodsAdapter;
import com.example.maidumall.order.model.UpdateStatus;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.remark.controller.EvaluateOrderActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.FadingScrollView;
import com.example.maidumall.webview.KFWebAc;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseActivity implements OrderDetailsGoodsAdapter.OnItemClickListener, ToastContentDialog.ToastDialogClickListener {
    @BindView(R.id.order_details_brand_name)
    TextView orderDetailsBrandName;
    @BindView(R.id.order_details_header_back)
    ImageView orderDetailsHeaderBack;
    @BindView(R.id.order_details_title)
    TextView orderDetailsTitle;
    @BindView(R.id.order_details_scroll)
    FadingScrollView orderDetailsScroll;
    @BindView(R.id.order_details_rec)
    RecyclerView orderDetailsRec;
    @BindView(R.id.order_details_id)
    TextView orderDetailsId;
    @BindView(R.id.order_details_time)
    TextView orderDetailsTime;
    @BindView(R.id.order_line_carriage)
    LinearLayout lineCarriage;
    @BindView(R.id.order_details_carriage)
    TextView orderDetailsCarriage;
    @BindView(R.id.order_details_data)
    TextView orderDetailsData;
    @BindView(R.id.order_details_carriage_money)
    TextView orderDetailsCarriageMoney;
    @BindView(R.id.order_details_goods_money)
    TextView orderDetailsGoodsMoney;
    @BindView(R.id.order_details_all_money)
    TextView orderDetailsAllMoney;
    @BindView(R.id.order_details_pay_tip)
    TextView orderDetailsPayTip;
    @BindView(R.id.order_details_refund_type)
    TextView orderRefundType;
    @BindView(R.id.order_btn_logistics_info)
    Button orderBtnLogisticsInfo;
    @BindView(R.id.order_btn_evaluate)
    Button orderBtnEvaluate;
    @BindView(R.id.order_btn_red_bag)
    Button orderBtnRedBag;
    @BindView(R.id.order_btn_look_red)
    Button orderBtnLookRed;
    @BindView(R.id.order_btn_refund)
    Button orderBtnRefund;
    @BindView(R.id.order_btn_delete)
    Button orderBtnDelete;
    @BindView(R.id.order_btn_after)
    Button orderBtnAfter;
    @BindView(R.id.order_btn_close)
    Button orderBtnClose;
    @BindView(R.id.order_btn_go_pay)
    Button orderBtnGoPay;
    @BindView(R.id.order_pay_type)
    TextView orderPayType;
    @BindView(R.id.order_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_btn_remind_delivery)
    Button orderBtnRemindDelivery;
    @BindView(R.id.order_line_pay)
    LinearLayout orderLinePay;
    @BindView(R.id.order_btn_yan_chang_shou_huo)
    Button orderBtnYanChangShouHuo;
    @BindView(R.id.order_btn_yes_receive)
    Button orderBtnYesReceive;
    @BindView(R.id.order_line_express)
    LinearLayout orderLineExpress;
    @BindView(R.id.order_express_name)
    TextView orderExpressName;
    @BindView(R.id.order_express_number)
    TextView orderExpressNumber;
    @BindView(R.id.order_express_info)
    TextView orderExpressInfo;
    @BindView(R.id.order_btn_after_finish)
    Button orderBtnAfterFinish;
    @BindView(R.id.order_btn_service)
    Button orderBtnService;

    @BindView(R.id.get_red_no_bg_money_tv)
    TextView getRedNoBgMoneyTv;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.btn_share_help)
    Button btnShareHelp;
    /**
     * Countdown length in seconds, set in initData as a server deadline minus the server's
     * current_time. States other than 1 and 3 do not reassign it, so the timer then starts with
     * the last value computed, which is 0 on first load.
     */
    private long defferenttime;
    @BindView(R.id.get_red_no_bg_money_ll)
    LinearLayout getRedNoBgMoneyLl;
    @BindView(R.id.get_red_money_name_tv)
    TextView getRedMoneyNameTv;
    /**
     * Name of the lookup parameter for the detail request, either order_id or order_number, chosen
     * in initData by which intent extra is present.
     */
    String key;
    @BindView(R.id.get_red_money_ll)
    LinearLayout getRedMoneyLl;
    @BindView(R.id.get_red_money_tv)
    TextView getRedMoneyTv;
    @BindView(R.id.ling_qian_yi_jian_ll)
    LinearLayout lingQianYiJianLl;
    @BindView(R.id.ling_qian_yi_jian_price_tv)
    TextView lingQianYiJianPriceTv;
    @BindView(R.id.line_refund_order)
    LinearLayout lineRefund;
    @BindView(R.id.rob_red_bag_ll)
    LinearLayout robRedBagLL;
    @BindView(R.id.edit_address)
    TextView edit_address;


    /**
     * Supplies the layout id to the base activity and logs entry to the page.
     */
    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("OrderDetailsActivity页面");
        return R.layout.activity_order_details;
    }

    /**
     * Id of the loaded order, 0 until the first successful fetch. Cancel, delete, extend,
     * confirm-receipt and red-bag requests all send it, and redBag does nothing while it is still
     * 0.
     */
    private int order_id = 0;
    /**
     * Last parsed detail response. It is package-visible so ConfirmReceiptCallback can change its
     * state, and it stays null until the first reply arrives.
     */
    OrderDetailsBean orderDetailsBean;
    /**
     * Reason picker for closing the order, rebuilt by every initView from type 4 and the first
     * product's id.
     */
    private GetServiceListPopWindow cancelOrderPopWindow;
    @BindView(R.id.line_top)
    LinearLayout lineTop;
    @BindView(R.id.order_address_name)
    TextView orderAddressName;
    @BindView(R.id.order_address_info)
    TextView orderAddressInfo;
    @BindView(R.id.order_address_number)
    TextView orderAddressNumber;
    @BindView(R.id.order_details_header)
    RelativeLayout orderDetailsHeader;
    /**
     * Sent as the type parameter of the detail request: 0 when looking up by order_id, 1 when
     * looking up by order_number.
     */
    int type = 0;
    // 系统自动定时器
    CountDownTimer timer;
    /**
     * Set true only after a successful delete, and returned to the caller in the result bundle.
     */
    private boolean isDelete = false;
    /**
     * Package-visible so ConfirmReceiptCallback logs under the same tag.
     */
    String TAG = "OrderDetails";
    @BindView(R.id.order_pay_type_name_tv)
    TextView orderPayTypeNameTv;

    @BindView(R.id.order_pay_type_price_tv)
    TextView orderPayTypePriceTv;

    @BindView(R.id.order_pay_type_price_tv_left)
    TextView orderPayTypePriceTvLeft;

    @BindView(R.id.order_pay_type_ll)
    LinearLayout orderPayTypeLl;

    @BindView(R.id.iv_red1)
    ImageView iv_red1;
    @BindView(R.id.get_red_money_money_left_name_tv)
    TextView get_red_money_money_left_name_tv;
    @BindView(R.id.red_type_ll)
    LinearLayout redTypeLl;
    /**
     * Red-bag opening popup, recreated by every initView. Its confirm action dismisses it and
     * starts getLottery; redBag fills in the amount and shows it.
     */
    private CarvePacketPopup carvePop = null;
    /**
     * Credit warning dialog shared by the refund and after-sale branches. While it is showing,
     * further taps on those buttons return early.
     */
    private ToastContentDialog toastDialog;

    /**
     * Refetches on every resume, so returning from the payment, refund or address screens shows
     * the server's current state. initData also recreates and restarts the countdown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Stops the countdown while the screen is hidden; the next resume builds a new timer from
     * fresh server times.
     */
    @Override
    protected void onPause() {
        super.onPause();
        timerCancel();
    }


    /**
     * Cancels the timer so its tick and finish callbacks stop once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerCancel();
    }


    /**
     * Renders every view from orderDetailsBean and runs after each fetch and after local state
     * changes such as closing or timing out. Views are only changed in the branches that touch
     * them, so a visibility set by an earlier call stays unless a later branch resets it. The
     * method reads the first product and the redbag object unconditionally, so the reply must
     * contain at least one product and a redbag.
     */
    private void initView() {
        // Widens the back button's touch area by 20 so the small icon is easier to hit.
        MyUtil.setTouchDelegate(orderDetailsHeaderBack, 20);
        orderDetailsScroll.setFadingHeightView(lineTop);
        orderAddressName.setText(orderDetailsBean.getData().getPerson());
        orderAddressInfo.setText("地址：" + orderDetailsBean.getData().getProvince_name() + orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());
        orderAddressNumber.setText(orderDetailsBean.getData().getPhone());
        // The shop label is built from the first product's brand only, even when the order holds
        // several products.
        orderDetailsBrandName.setText(orderDetailsBean.getData().getProducts().get(0).getBrand_name() + "专卖");
        // The three-character " | " suffix added here is stripped again by the copy handler in
        // onViewClicked, so both places must change together.
        orderDetailsId.setText(orderDetailsBean.getData().getOrder_number() + " | ");
        // addtime is in seconds. Multiplying by 1000L keeps the math in long, so 1500000000
        // becomes 1500000000000 milliseconds instead of overflowing an int.
        orderDetailsTime.setText(TimeTvUtils.splitYearTime(TimeUtils.millis2String(orderDetailsBean.getData().getAddtime() * 1000L)));
        orderDetailsCarriage.setText("快递");
        orderExpressNumber.setText(orderDetailsBean.getData().getSend_lognumber());

        orderDetailsGoodsMoney.setText(orderDetailsBean.getData().getTotal());
        orderDetailsCarriageMoney.setText(orderDetailsBean.getData().getTotal_freight());
        // The goods line and the grand-total line both show total; freight is shown on its own
        // line.
        orderDetailsAllMoney.setText("¥" + orderDetailsBean.getData().getTotal());

        List<OrderDetailsBean.DataBean.ProductsBean> list = orderDetailsBean.getData().getProducts();
        OrderDetailsGoodsAdapter goodsAdapter = new OrderDetailsGoodsAdapter(this, list);
        orderDetailsRec.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(this);
        // Nested scrolling is turned off so the list scrolls together with the outer
        // FadingScrollView instead of on its own.
        orderDetailsRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        orderDetailsRec.setNestedScrollingEnabled(false);

        cancelOrderPopWindow = new GetServiceListPopWindow(this, 4, orderDetailsBean.getData().getProducts().get(0).getProductid());
        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(orderDetailsBean.getData()));

        // The red-bag area appears only for orders that are not cancelled. A positive turn_id
        // means a red-bag round exists: is_receive "1" shows the view button, and anything else
        // shows the share-for-help layout with the pending amount. Without a round, the draw
        // button appears only when red_bag_activity is set.
        if (orderDetailsBean.getData().getOrder_state() > 0) {
            redTypeLl.setVisibility(View.VISIBLE);
            if (orderDetailsBean.getData().getTurn_id() > 0) {
                if (orderDetailsBean.getData().getRedbag().getIs_receive().equals("1")) {
                    orderBtnLookRed.setVisibility(View.VISIBLE);
                    orderBtnRedBag.setVisibility(View.GONE);
                    orderPayTypePriceTv.setTextColor(Color.parseColor("#111111"));
                    orderPayTypePriceTvLeft.setTextColor(Color.parseColor("#111111"));
                    get_red_money_money_left_name_tv.setText("获得红包");
                } else {
                    robRedBagLL.setVisibility(View.VISIBLE);
                    iv_red1.setVisibility(View.GONE);
                    btnShareHelp.setVisibility(View.VISIBLE);
                    orderBtnLookRed.setVisibility(View.GONE);
                    orderBtnRedBag.setVisibility(View.GONE);
                    getRedNoBgMoneyLl.setVisibility(View.GONE);
                    getRedNoBgMoneyTv.setText("待助力红包" + orderDetailsBean.getData().getRedbag().getMoney() + "元");
                    get_red_money_money_left_name_tv.setText("待助力红包");
                }
            } else {
                if (orderDetailsBean.getData().isRed_bag_activity()) {
                    orderBtnLookRed.setVisibility(View.GONE);
                    iv_red1.setVisibility(View.VISIBLE);
                    orderBtnRedBag.setVisibility(View.VISIBLE);
                    orderPayTypePriceTv.setTextColor(Color.parseColor("#FA4616"));
                    orderPayTypePriceTvLeft.setTextColor(Color.parseColor("#FA4616"));
                }
            }
        }
        // Hidden before the switch so that only state 3 without a previous extension shows it
        // again.
        orderBtnYanChangShouHuo.setVisibility(View.GONE);
        // Each case changes only the views it names; every other view keeps the visibility given
        // by the layout, by the red-bag block above or by a previous initView.
        switch (orderDetailsBean.getData().getOrder_state()) {
            //已取消
            case 0:
                topText.setText("已取消");
                if (!TextUtils.isEmpty(orderDetailsBean.getData().getBecause())) {
                    orderDetailsData.setText(orderDetailsBean.getData().getBecause());
                }
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderBtnClose.setVisibility(View.GONE);
                orderBtnGoPay.setVisibility(View.GONE);
                orderDetailsPayTip.setText("需付款：");
                orderBtnRedBag.setVisibility(View.GONE);
                orderPayTypeLl.setVisibility(View.VISIBLE);

                orderPayTypeNameTv.setText("应付款");
                break;
            //待付款
            case 1:
                orderDetailsPayTip.setText("需付款：");
                topText.setText("等待付款");
                // Formats the gap between invalid_order and current_time, both in seconds and
                // scaled to milliseconds, with precision 3. The running timer overwrites this text
                // on every tick.
                String minute = TimeUtils.getFitTimeSpan(orderDetailsBean.getData().getInvalid_order() * 1000L, orderDetailsBean.getData().getCurrent_time() * 1000L, 3);
                orderDetailsData.setText("剩余" + minute + "自动关闭");
                orderBtnClose.setVisibility(View.VISIBLE);
                orderBtnGoPay.setVisibility(View.VISIBLE);
                orderBtnRedBag.setVisibility(View.GONE);
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("需付款");
                break;
            //已付款
            case 2:
                // is_return 1 marks the order as locked while it is being picked, so the
                // remind-delivery button is hidden.
                if (orderDetailsBean.getData().getIs_return() == 1) {
                    topText.setText("正在出库(锁定)");
                    orderBtnRemindDelivery.setVisibility(View.GONE);
                } else {
                    topText.setText("正在出库");
                    orderBtnRemindDelivery.setVisibility(View.VISIBLE);
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");

                orderDetailsData.setText("快递配送");
                orderBtnRefund.setVisibility(View.VISIBLE);
                // isPay runs after the label above is set, so a shopping-credit payment replaces
                // "paid" with its own label; afterService then sets the refund button text.
                isPay();
                afterService();
                break;
            //已发货
            case 3:
                orderLineExpress.setVisibility(View.VISIBLE);
                orderDetailsData.setVisibility(View.VISIBLE);
                orderExpressName.setText(orderDetailsBean.getData().getSend_logname());
                // refund_status 1 shows the "being intercepted" title; otherwise the title reads
                // shipped and the detail line shows express delivery.
                if (orderDetailsBean.getData().getRefund_status() == 1) {
                    topText.setText("已发货(正在拦截)");
                } else {
                    topText.setText("已发货");
                    orderDetailsData.setText("快递配送");
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");

                orderBtnLogisticsInfo.setVisibility(View.VISIBLE);
                orderBtnRefund.setVisibility(View.VISIBLE);
                orderBtnYesReceive.setVisibility(View.VISIBLE);
                // isextend 1 means receipt has already been extended once, so the extend button
                // stays hidden.
                if (orderDetailsBean.getData().getIsextend() == 1) {
                    orderBtnYanChangShouHuo.setVisibility(View.GONE);
                } else {
                    orderBtnYanChangShouHuo.setVisibility(View.VISIBLE);
                }
                isPay();
                afterService();
                break;
            case 4:
            case 5:
                //交易成功
                orderBtnYesReceive.setVisibility(View.GONE);
                orderBtnRefund.setVisibility(View.GONE);
                // States 4 and 5 share the success title. State 4 offers a review unless goods
                // were returned, while state 5 offers delete; both then run isReturn for the
                // logistics and service buttons.
                if (orderDetailsBean.getData().getOrder_state() == 4) {
                    topText.setText("交易成功");
                    if (orderDetailsBean.getData().getIs_return() == 1) {//已退货 隐藏按钮
                        orderBtnEvaluate.setVisibility(View.GONE);
                    } else {
                        orderBtnEvaluate.setVisibility(View.VISIBLE);
                    }
                    orderPayTypeNameTv.setText("已付款");
                    isReturn();
                } else {
                    topText.setText("交易成功");
                    orderBtnDelete.setVisibility(View.VISIBLE);
                    orderPayTypeNameTv.setText("已付款");
                    isReturn();
                }


                isPay();
                break;
            case 6:
                //退款完成
                if (orderDetailsBean.getData().getClose_type() == 1) {//退款关闭
                    //                退款完成，退款关闭，都要隐藏该按钮
                    orderBtnRefund.setVisibility(View.GONE);
                    orderBtnAfterFinish.setVisibility(View.VISIBLE);
                } else if (orderDetailsBean.getData().getClose_type() == 6) {//售后关闭
                    orderBtnService.setVisibility(View.VISIBLE);
                    orderBtnService.setText("售后完成");
                }
                topText.setText("退款完成");
                orderBtnDelete.setVisibility(View.VISIBLE);
                orderDetailsData.setVisibility(View.GONE);
                orderBtnRedBag.setVisibility(View.GONE);
                lineCarriage.setVisibility(View.GONE);
                orderBtnRemindDelivery.setVisibility(View.GONE);

                // The refund route label follows turn_id: any non-zero id shows a refund to
                // shopping credit, and 0 shows a refund to the original payment.
                if (orderDetailsBean.getData().getTurn_id() != 0) {
                    orderRefundType.setText("退至购物金");
                } else {
                    orderRefundType.setText("原支付返还");
                }
                orderPayTypeLl.setVisibility(View.VISIBLE);
                orderPayTypeNameTv.setText("已付款");

                isPay();
                break;
            // An unknown state shows a toast and finishes the activity, but the rest of initView
            // still runs before the screen closes.
            default:
                ToastUtil.showShortToast("该订单不存在");
                finish();
                break;
        }


        // A positive red-bag amount on an order that is not cancelled shows the amount rows and
        // hides the no-background row. The amount is parsed as a float, so a non-numeric string
        // throws here.
        if (Float.parseFloat(orderDetailsBean.getData().getRedbag().getMoney()) > 0 && orderDetailsBean.getData().getOrder_state() != 0) {
            getRedMoneyLl.setVisibility(View.VISIBLE);
            robRedBagLL.setVisibility(View.VISIBLE);
            getRedMoneyTv.setText(String.valueOf(orderDetailsBean.getData().getRedbag().getMoney()));
            getRedNoBgMoneyLl.setVisibility(View.GONE);
        } else {
            getRedMoneyLl.setVisibility(View.GONE);
        }

        // The emptiness check comes first so parseFloat is reached only when there is text to
        // parse.
        if (!TextUtils.isEmpty(orderDetailsBean.getData().getCoupon_money()) && Float.parseFloat(orderDetailsBean.getData().getCoupon_money()) > 0) {
            lingQianYiJianLl.setVisibility(View.VISIBLE);
            lingQianYiJianPriceTv.setText(orderDetailsBean.getData().getCoupon_money());
        }

        //拆红包
        carvePop = new CarvePacketPopup(this, () -> {
            carvePop.dismiss();
            getLottery();
            return null;
        }, () -> {
            return null;
        });
        // Every branch shows ralemoney as the paid amount; the coupon branch only adds log output.
        if (orderDetailsBean.getData().getUse_coupon() > 0) {
            MyLogUtils.Log_e("total>" + Float.parseFloat(orderDetailsBean.getData().getTotal()) + "  coupon>" + Float.parseFloat(orderDetailsBean.getData().getCoupon_money()));

            MyLogUtils.Log_e("orderPayTypePriceTv>>" + orderPayTypeNameTv.getText().toString() + "  payType>" + orderDetailsBean.getData().getPay_form());

            if (!TextUtils.isEmpty(orderPayTypeNameTv.getText().toString()) && orderPayTypeNameTv.getText().toString().equals("购物金支付")) {
                orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
            } else {
                orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
            }
        } else {
            orderPayTypePriceTv.setText(orderDetailsBean.getData().getRalemoney());
        }

        //订单待付款、待出库时且可被编辑，才显示地址编辑按钮
        edit_address.setVisibility(View.GONE);
        // Address editing is offered only when addressEdit is 0 and the order is awaiting payment
        // (state 1) or being picked (state 2).
        if (orderDetailsBean.getData().getAddressEdit() == 0 && (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 2)) {
            edit_address.setVisibility(View.VISIBLE);
        }
        // Registered again on each initView, replacing the previous listener, so the click always
        // uses the latest bean.
        edit_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                /**
                 *   修改地址标记 1
                 */
                intent.putExtra("addressCode", 1);
                /** 控制 是否只提交编辑地址信息 */
                intent.putExtra("isSubmit", true);
                // These extras tell SelectAddressActivity to submit an edit to this order's
                // address. The outcome comes back to onActivityResult under request code 1.
                intent.putExtra("type", "订单修改地址");
                intent.putExtra("currentId", orderDetailsBean.getData().getOrder_id());

                Bundle bundle = new Bundle();
                bundle.putSerializable("editBean", orderDetailsBean.getData());
                intent.putExtras(bundle);
                intent.setClass(OrderDetailsActivity.this, SelectAddressActivity.class);
                startActivityForResult(intent, 1);

            }
        });
    }

    /**
     * Handles only request code 1 with result code 2. The _bean extra holds a JSON BaseResultBean:
     * success shows its message as a toast, failure shows it in a one-button dialog. The order
     * itself is refreshed by onResume, which Android calls after this method.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            if (data == null) return;
            BaseResultBean baseResultBean = new Gson().fromJson(data.getStringExtra("_bean"), BaseResultBean.class);
            if (baseResultBean.isStatus()) {
                ToastUtil.showShortToast(baseResultBean.getMsg());
            } else {
                String content = baseResultBean.getMsg();
                ToastContentDialog dialog = new ToastContentDialog(this, "修改失败", content);
                dialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                    @Override
                    public void toastDialogCancel() {
                    }

                    @Override
                    public void toastDialogReally(int tag) {
                    }
                });
                dialog.show();
                // Button titles are set after show(), and the left button is then hidden, leaving
                // only the confirm button.
                dialog.setLeftTitle("取消");
                dialog.setRightTitle("确定");
                dialog.setLeftTitleVisibilityGone();
            }
        }
    }

    /**
     * The order_id extra wins over order_number, and a null value skips the request entirely. On a
     * status-true reply it caches the bean, renders it, and chooses the countdown by state: for
     * state 1 it runs until invalid_order, and for state 3 until auto_confirm_receipt_time. For
     * example, invalid_order 1000 and current_time 400 give 600 s, so the timer runs 600000 ms and
     * ticks every 1000 ms. States above 2 also load the express trace.
     */
    final void initData() {
        if (getIntent().getStringExtra("order_id") != null) {
            value = getIntent().getStringExtra("order_id");
            key = "order_id";
            type = 0;
        } else {
            value = getIntent().getStringExtra("order_number");
            key = "order_number";
            type = 1;
        }
        if (value != null) {
            OkGo.<String>get("https://app.shop.example/api/v1/order/detail").params("type", type)
                    .params(key, value)
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            LogUtils.d("订单信息", response.body());
                            // A reply whose status is false shows the server's message and leaves
                            // the previously rendered views and timer untouched.
                            orderDetailsBean = JSON.parseObject(response.body(), OrderDetailsBean.class);
                            if (orderDetailsBean.isStatus()) {
                                order_id = orderDetailsBean.getData().getOrder_id();
                                initView();
                                if (orderDetailsBean.getData().getOrder_state() == 1) {//待付款倒计时
                                    defferenttime = orderDetailsBean.getData().getInvalid_order() - orderDetailsBean.getData().getCurrent_time();
                                } else if (orderDetailsBean.getData().getOrder_state() > 2) {
                                    getExpressInfo();
                                    if (orderDetailsBean.getData().getOrder_state() == 3) {//已发货倒计时
                                        defferenttime = orderDetailsBean.getData().getAuto_confirm_receipt_time() - orderDetailsBean.getData().getCurrent_time();
                                    }
                                }
                                // The old timer is cancelled before it is replaced; otherwise two
                                // countdowns would both write to orderDetailsData.
                                timerCancel();
                                // defferenttime is a long, so multiplying by 1000 gives
                                // milliseconds without int overflow.
                                timer = new CountDownTimer(defferenttime * 1000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        LogUtils.d(TAG, l + "");
                                        // The tick text is shown only for states 1 and 3, read
                                        // from the cached bean. A local change, such as a
                                        // confirmed receipt setting state 4, stops these updates.
                                        if (orderDetailsBean.getData().getOrder_state() == 1 || orderDetailsBean.getData().getOrder_state() == 3) {
                                            orderDetailsData.setText("剩余" + TimeUtil.formatTime(l) + "自动关闭");
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        // Expiry acts only for orders still awaiting payment. It
                                        // reports the timeout to the server, and on a reply
                                        // containing "true" it marks the order cancelled locally
                                        // with a timeout reason and re-renders. The "order
                                        // cancelled" text below is set at once, before that reply
                                        // arrives.
                                        if (orderDetailsBean.getData().getOrder_state() == 1) {//待付款取消
                                            OkGo.<String>get("https://app.shop.example/api/v1/order/cancel_order_callback")
                                                    .params("order_id", order_id)
                                                    .execute(new OkGoCallBack() {
                                                        @Override
                                                        public void onNesSuccess(Response<String> response) {
                                                            if (response.body().contains("true")) {
                                                                orderDetailsBean.getData().setOrder_state(0);
                                                                orderDetailsBean.getData().setBecause("超时未支付");
                                                                initView();
                                                                LogUtils.d(TAG, "自动取消订单" + response.body());
                                                            }
                                                        }
                                                    });
                                            orderDetailsData.setText("订单已取消");

                                        }
                                    }
                                };
                                timerStart();
                            } else {
                                ToastUtil.showShortToast(orderDetailsBean.getMsg());
                            }
                        }
                    });

        }
    }

    ExpressDataBean expressDataBean;

    /**
     * Sends the courier code, order id, order type "1" and tracking number. A status-true reply
     * shows the first trace entry's status in brackets followed by its text; any other reply shows
     * the "waiting for pickup" message.
     */
    private void getExpressInfo() {
        OkGo.<String>post("https://app.shop.example/api/v1/express_delivery_check")
                .params("com", orderDetailsBean.getData().getSend_logcode())
                .params("orderId", order_id)
                .params("orderType", "1")
                .params("num", orderDetailsBean.getData().getSend_lognumber())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        expressDataBean = JSON.parseObject(response.body(), ExpressDataBean.class);
                        if (expressDataBean.isStatus()) {
                            orderExpressInfo.setText("【" + expressDataBean.getData().getData().get(0).getStatus() + "】" + expressDataBean.getData().getData().get(0).getContext());
                        } else {
                            orderExpressInfo.setText("正在等待揽收");
                        }
                    }
                });
    }

    /**
     * Public so ConfirmReceiptCallback can stop the countdown. It does nothing when no timer has
     * been created yet.
     */
    public void timerCancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Requires timer to be assigned. initData calls it right after creating a new timer.
     */
    public void timerStart() {
        timer.start();
    }


    /**
     * Sets the refund button text. A return_info with callback 2 maps status_supplier to refund
     * complete (2), refund failed (3) or refund in progress (any other value); otherwise the
     * button invites a refund request. The same callback-2 test decides whether tapping the button
     * opens the refund details screen.
     */
    private void afterService() {
        if (orderDetailsBean.getData().getReturn_info() != null) {
            if (orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                switch (orderDetailsBean.getData().getReturn_info().getStatus_supplier()) {
                    case 2:
                        orderBtnRefund.setText("退款完成");
                        break;
                    case 3:
                        orderBtnRefund.setText("退款失败");
                        break;
                    default:
                        orderBtnRefund.setText("退款中");
                        break;
                }
            } else {
                orderBtnRefund.setText("申请退款");
            }
        } else {
            orderBtnRefund.setText("申请退款");
        }
    }

    //支付方式
    private void isPay() {
        orderLinePay.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        for (String payForm : orderDetailsBean.getData().getPay_form()) {
            switch (payForm) {
                case "W2":
                    list.add("微信");
                    orderPayType.setText("微信支付");
                    break;
                case "C2":
                    list.add("银行卡");
                    orderPayType.setText("银行卡支付");
                    break;
                case "A2":
                    list.add("支付宝");
                    orderPayType.setText("支付宝支付");
                    break;
                case "M2":
                    list.add("星禾");
                    orderPayType.setText("星禾支付");
                    break;
                case "D2":
                    list.add("购物金");
                    orderPayTypeNameTv.setText("购物金支付");
                    orderPayType.setText("购物金");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared by states 4 and 5: it hides the detail line and shows the pay row, the logistics
     * button and the service button. is_return 1 relabels the service button as "after-sale in
     * progress"; otherwise the button keeps its current text, which the service tap compares
     * against the return/after-sale label.
     */
    private void isReturn() {
        orderDetailsData.setVisibility(View.GONE);
        orderPayTypeLl.setVisibility(View.VISIBLE);

        orderBtnLogisticsInfo.setVisibility(View.VISIBLE);
        orderBtnService.setVisibility(View.VISIBLE);
        if (orderDetailsBean.getData().getIs_return() == 1) {
            orderBtnService.setText("售后中");
        }
    }

    /**
     * One handler for every bound view. Taps that come too fast are dropped before anything else
     * runs. The stored user info is read on every tap but used only by the customer-service
     * branch.
     */
    @OnClick({R.id.btn_share_help, R.id.order_details_back, R.id.order_details_btn_go_pay, R.id.order_line_express, R.id.order_btn_logistics_info, R.id.order_btn_evaluate,
            R.id.order_btn_red_bag, R.id.order_btn_refund, R.id.order_btn_delete,
            R.id.order_btn_close, R.id.order_btn_go_pay, R.id.order_btn_remind_delivery,
            R.id.order_btn_yes_receive, R.id.order_btn_after_finish, R.id.order_btn_service, R.id.order_btn_yan_chang_shou_huo, R.id.order_details_copy, R.id.order_details_header_back, R.id.order_btn_look_red, R.id.order_details_line_message,
            R.id.order_btn_after, 2131297993})
    public void onViewClicked(View view) {
        if (OnClickUtil.isTooFast()) {
            return;
        }
        UserInfoBean mUserInfo = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
        switch (view.getId()) {
            case R.id.btn_share_help://赚红包 btn_share_help
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    Intent toRedDetail = new Intent(this, RedBagDetailsActivity.class);
                    toRedDetail.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                    toRedDetail.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());
                    startActivity(toRedDetail);

                }
                break;
            case R.id.order_details_back:
            case R.id.order_details_header_back:
                finish();
                break;
            //复制订单号
            case R.id.order_details_copy:
                // Drops the last three characters, the " | " suffix added in initView, so "12345 |
                // " copies as "12345".
                if (ObjectUtils.isNotEmpty(orderDetailsId.getText().toString())) {
                    //截取订单编号
                    MyUtil.copy(this, orderDetailsId.getText().toString().substring(0, orderDetailsId.getText().toString().length() - 3));
                }
                break;
            //跳转查看物流
            case R.id.order_line_express:
            case R.id.order_btn_logistics_info:
                // Opens the logistics screen with the courier code, tracking number, order type
                // "1", order id as a string, courier name and the full address joined without
                // separators.
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    Intent intent = new Intent(this, ExpressDetailsActivity2.class);
                    intent.putExtra("com", orderDetailsBean.getData().getSend_logcode());
                    intent.putExtra("num", orderDetailsBean.getData().getSend_lognumber());
                    intent.putExtra("orderType", "1");
                    intent.putExtra("orderId", String.valueOf(orderDetailsBean.getData().getOrder_id()));
                    intent.putExtra("expressCompany", orderDetailsBean.getData().getSend_logname());
                    intent.putExtra("receiveAddress", orderDetailsBean.getData().getProvince_name() + orderDetailsBean.getData().getCity_name() + orderDetailsBean.getData().getArea_name() + orderDetailsBean.getData().getAddress());
                    startActivity(intent);
                }
                break;
            case R.id.order_details_line_message:
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    // Customer service needs a logged-in user. Without one, the login screen opens
                    // with isGoodsDetails set.
                    if (mUserInfo != null && mUserInfo.isStatus()) {
                        MyLogUtils.Log_e("ss>" + new Gson().toJson(orderDetailsBean.getData()));
                        // Fetches the support chat config for this order's supplier. The returned
                        // URL is then extended with a product card and the user's id and nickname.
                        OkGo.<String>get("https://app.shop.example/api/v1/customer_service/getJiaxinConfig").params("supplierId", orderDetailsBean.getData().getSupplierid()).params("type", "jiaxinShouhou")
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        MyLogUtils.Log_e("获取客服token>" + response.body());
                                        KeFuBean keFuBean = new Gson().fromJson(response.body(), KeFuBean.class);
                                        if (keFuBean.isStatus()) {
                                            if (keFuBean.getData() != null) {
                                                String mLoadUrl = keFuBean.getData().getUrl();
                                                String title = keFuBean.getData().getName();

                                                // The card describes the first product, and the
                                                // order number goes in the price field. show "1" and
                                                // confirm "0" are passed through as they are.
                                                sayBean sayBean = new sayBean();
                                                MyLogUtils.Log_e("商品详情>" + new Gson().toJson(orderDetailsBean.getData()));
                                                sayBean.setShow("1");
                                                sayBean.setTitle(orderDetailsBean.getData().getProducts().get(0).getPname());
                                                sayBean.setPrice("订单号：" + orderDetailsBean.getData().getOrder_number());
                                                sayBean.setPicture(orderDetailsBean.getData().getProducts().get(0).getImage());
                                                sayBean.setUrl(orderDetailsBean.getData().getProducts().get(0).getUrl());
                                                sayBean.setConfirm("0");

                                                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(OrderDetailsActivity.this, "UserInfo");
                                                sayBean orderListStatus = new sayBean();
                                                orderListStatus.setCid(userInfoBean.getData().getId() + "");
                                                crmBean crm = new crmBean();
                                                crm.setName(userInfoBean.getData().getNickname());
                                                orderListStatus.setCrm(crm);
                                                //拼接xx商家的客服完整Url
                                                try {
                                                    // The product JSON is URL-encoded once and the user
                                                    // JSON twice. UTF-8 is always supported by Java, so
                                                    // the catch branch is not expected to run.
                                                    mLoadUrl = mLoadUrl + "&product=" + URLEncoder.encode(new Gson().toJson(sayBean), "UTF-8") + "&thirdJson=" + URLEncoder.encode(URLEncoder.encode(new Gson().toJson(orderListStatus), "UTF-8"), "UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    throw new RuntimeException(e);
                                                }
                                                MyLogUtils.Log_e("客服url>" + mLoadUrl);
                                                Intent i = new Intent(OrderDetailsActivity.this, KFWebAc.class);
                                                i.putExtra("rootUrl", mLoadUrl);
                                                i.putExtra("title", title);
                                                i.putExtra("brandId", "" + orderDetailsBean.getData().getProducts().get(0).getBrand_id());
                                                ActivityUtils.startActivity(i);
                                            }
                                        }
                                    }
                                });

                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("isGoodsDetails", true);
                        startActivity(intent);
                    }
                }
                break;
            //关闭订单
            case R.id.order_btn_close:
                // The popup is shown first and its listener attached afterwards. Picking a reason
                // posts the close request with that reason's id; on success the order is set to
                // state 0 locally with the reason's name and re-rendered without a refetch.
                cancelOrderPopWindow.popShow(orderBtnClose);
                cancelOrderPopWindow.setCheckedChangeListener((clickId, showName, showId) -> {
                    OkGo.<String>post("https://app.shop.example/api/v1/order/clean")
                            .params("order_id", order_id)
                            .params("because_id", clickId)
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    LogUtils.d("ORDER_CLEAN", "clean" + response.body());
                                    if (response.body().contains("true")) {
                                        ToastUtil.showShortToast("订单已取消");
                                        orderDetailsBean.getData().setOrder_state(0);
                                        orderDetailsBean.getData().setBecause(showName);
                                        initView();
                                    } else {
                                        ToastUtil.showShortToast(JSON.parseObject(response.body(), CurrencyBean.class).getMsg());
                                    }
                                }
                            });
                });
                break;
            //删除订单
            case R.id.order_btn_delete:
                // On success it returns result code 1 with isDelete true to the caller and
                // finishes, then shows the toast.
                OkGo.<String>post("https://app.shop.example/api/v1/order/delete")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d("order", "delete" + response.body());
                                LogUtils.d("order", "delete" + order_id);
                                if (response.body().contains("true")) {
                                    isDelete = true;
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isDelete", isDelete);
                                    intent.putExtras(bundle);
                                    setResult(1, intent);
                                    finish();
                                    ToastUtil.showShortToast("删除成功");
                                }
                            }
                        });
                break;
            //去付款
            case R.id.order_details_btn_go_pay:
            case R.id.order_btn_go_pay:
                goToPay();
                break;
            //退款/售后
            case R.id.order_btn_refund:
                // With callback 2 the button leads to the refund details screen. Otherwise a
                // refund is offered only when is_return is 0. A credit of 0 or above opens the
                // refund form directly, and a negative credit first shows a warning. reasonType is
                // 5 while the order is being picked (state 2) and 6 for later states.
                if (orderDetailsBean.getData().getReturn_info() != null && orderDetailsBean.getData().getReturn_info().getCallback() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", order_id);
                    bundle.putSerializable("goodsBean", orderDetailsBean);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(this, RefundDetailsActivity.class);
                    startActivity(intent);
                } else {
                    if (orderDetailsBean.getData().getIs_return() == 0) {
                        if (toastDialog != null && toastDialog.isShowing()) {
                            return;
                        }
                        int credit = orderDetailsBean.getData().getCredit();
                        if (credit == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("goodsBean", orderDetailsBean);
                            Intent intent = new Intent(OrderDetailsActivity.this, ApplyRefundActivity.class);
                            if (orderDetailsBean.getData().getOrder_state() == 2) {
                                intent.putExtra("reasonType", 5);
                            } else {
                                intent.putExtra("reasonType", 6);
                            }

                            intent.putExtras(bundle);
                            intent.putExtra("orderId", order_id);
                            intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                            startActivity(intent);
                        } else {
                            if (credit < 0) {
                                // The highlight starts after the six-character lead-in text and
                                // covers the printed credit. For example, credit -5 gives "-5"
                                // with length 2, so characters 6 to 8 turn orange.
                                int length = (credit + "").length();
                                String text = "此订单退款后" + credit + "信用分，信用分过低时，您无法再次瓜分现金。";
                                SpannableString spannableString = new SpannableString(text);
                                // 设置文本颜色
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F96120")), 6, length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                toastDialog = new ToastContentDialog(OrderDetailsActivity.this, "※ 提 示", spannableString);
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {

                                    }

                                    @Override
                                    public void toastDialogReally(int tag) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("goodsBean", orderDetailsBean);

                                        Intent intent = new Intent(OrderDetailsActivity.this, ApplyRefundActivity.class);
                                        if (orderDetailsBean.getData().getOrder_state() == 2) {
                                            intent.putExtra("reasonType", 5);
                                        } else {
                                            intent.putExtra("reasonType", 6);
                                        }
                                        intent.putExtras(bundle);
                                        intent.putExtra("orderId", order_id);
                                        intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                                        startActivity(intent);
                                    }
                                });
                                toastDialog.show();
                                toastDialog.setLeftTitle("取消");
                                toastDialog.setRightTitle("继续退款");

                            } else {
                                if (toastDialog != null && toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("goodsBean", orderDetailsBean);
                                Intent intent = new Intent(OrderDetailsActivity.this, ApplyRefundActivity.class);
                                if (orderDetailsBean.getData().getOrder_state() == 2) {
                                    intent.putExtra("reasonType", 5);
                                } else {
                                    intent.putExtra("reasonType", 6);
                                }
                                intent.putExtras(bundle);
                                intent.putExtra("orderId", order_id);
                                intent.putExtra("goodId", orderDetailsBean.getData().getProducts().get(0).getProductid());
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
            //提醒发货
            case R.id.order_btn_remind_delivery:
                // Only shows a toast; no request is sent.
                ToastUtil.showShortToast("星禾已收到您的发货提醒");
                break;
            //评价
            case R.id.order_btn_evaluate:
                if (orderDetailsBean != null && orderDetailsBean.isStatus()) {
                    // Orders with several products open the multi-item review screen by order id;
                    // a single product opens the review form directly for its details_id and
                    // image.
                    if (orderDetailsBean.getData().getProducts().size() > 1) {
                        IntentUtil.get().goActivityPut(this, EvaluateOrderActivity.class, "order_id", order_id);
                    } else {
                        Intent intent = new Intent(this, SubmitEvaluationActivity.class);
                        intent.putExtra("details_id", orderDetailsBean.getData().getProducts().get(0).getDetails_id());
                        intent.putExtra("goods_img", orderDetailsBean.getData().getProducts().get(0).getImage());
                        startActivity(intent);
                    }
                }
                break;
            //售后完成
            case R.id.order_btn_after_finish:
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", order_id);
                bundle.putSerializable("goodsBean", orderDetailsBean);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(this, RefundDetailsActivity.class);
                startActivity(intent);
                break;
            //售后
            case R.id.order_btn_service:
                // saleTimeout 1 blocks after-sale with a toast. Otherwise, only the button
                // labelled return/after-sale runs the credit check, and any other label goes
                // straight to the after-sale goods list.
                if (orderDetailsBean.getData().getSaleTimeout() == 1) {
                    ToastUtil.showShortToast("商品已超出可售后的时限");
                    return;
                }
                if (orderBtnService.getText().toString().equals("退换/售后")) {
                    if (toastDialog != null && toastDialog.isShowing()) {
                        return;
                    }
                    int credit = orderDetailsBean.getData().getCredit();
                    if (credit == 0) {

                        IntentUtil.get().goActivityPut(this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                    } else {
                        if (credit < 0) {
                            int length = (credit + "").length();
                            String text = "此订单退款后" + credit + "信用分，信用分过低时，您无法再次瓜分现金。";
                            SpannableString spannableString = new SpannableString(text);
                            // 设置文本颜色
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#F96120")), 6, length + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            toastDialog = new ToastContentDialog(OrderDetailsActivity.this, "※ 提 示", spannableString);
                            // Here the dialog reports to this activity, so confirming runs
                            // toastDialogReally and opens the after-sale goods list instead of the
                            // refund form.
                            toastDialog.SetToastDialogClickListener(this);
                            toastDialog.show();
                            toastDialog.setLeftTitle("取消");
                            toastDialog.setRightTitle("继续退款");

                        } else {
                            if (toastDialog != null && toastDialog.isShowing()) {
                                toastDialog.dismiss();
                            }
                            IntentUtil.get().goActivityPut(OrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                        }
                    }
                } else {
                    if (toastDialog != null && toastDialog.isShowing()) {
                        toastDialog.dismiss();
                    }
                    IntentUtil.get().goActivityPut(OrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
                }

                break;

            //延长收货
            case R.id.order_btn_yan_chang_shou_huo:
                // On success the countdown is cancelled and the order refetched, which restarts
                // the timer from the extended deadline; the extend button is hidden right away.
                OkGo.<String>post("https://app.shop.example/api/v1/order/prolong")
                        .params("order_id", order_id)
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                LogUtils.d(TAG, "延长收货" + response.body());
                                if (response.body().contains("true")) {
                                    timerCancel();
                                    initData();
                                    ToastUtil.showShortToast("延长收货成功");
                                    orderBtnYanChangShouHuo.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShortToast(JSON.parseObject(response.body(), CurrencyBean.class).getMsg());
                                }
                            }
                        });
                break;
            //查看拆红包
            case R.id.order_btn_look_red:
                if (orderDetailsBean != null && orderDetailsBean.getData() != null) {
                    MyLogUtils.Log_e("点击查看红包详情>" + new Gson().toJson(orderDetailsBean));
                    if (orderDetailsBean.isStatus()) {
                        Intent intent1 = new Intent(this, RedBagDetailsActivity.class);
                        intent1.putExtra("RedBagCode", orderDetailsBean.getData().getRedbag().getRoom_num());
                        intent1.putExtra("TurnId", orderDetailsBean.getData().getTurn_id());
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.order_btn_red_bag:
                redBag();
                break;
            case R.id.order_btn_yes_receive:
                // The reply is handled by ConfirmReceiptCallback, which updates this activity's
                // bean and views.
                OkGo.<String>post("https://app.shop.example/api/v1/order/confirm_receipt").params("order_id", order_id).execute(new ConfirmReceiptCallback(this));
                break;
        }

    }

    /**
     * Nothing runs when the warning is cancelled.
     */
    @Override
    public void toastDialogCancel() {

    }

    /**
     * Confirmation path for the after-sale credit warning: it closes the dialog if open, then
     * opens the after-sale goods list for this order.
     */
    @Override
    public void toastDialogReally(int tag) {
        if (toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
        IntentUtil.get().goActivityPut(OrderDetailsActivity.this, AfterSalesGoodsListActivity.class, "orderId", order_id);
    }

    /**
     * Passes the order id and ralemoney to the cashier and finishes, so returning from payment
     * does not land back on this screen.
     */
    private void goToPay() {
        MyLogUtils.Log_e("继续付款>" + new Gson().toJson(orderDetailsBean));
        Intent intent = new Intent(OrderDetailsActivity.this, PayCashierActivity.class);
        intent.putExtra("order_id", orderDetailsBean.getData().getOrder_id());
        intent.putExtra("order_money", orderDetailsBean.getData().getRalemoney());
        startActivity(intent);
        finish();
    }

    /**
     * Sent as List.toString() and reused as a preference key. A loaded order_id is added only
     * once, so two taps on order 123 send "[123]".
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();

    /**
     * Adds the loaded order id to orderIds once and asks the server for a red-bag amount before
     * the draw. The popup is filled and shown only when it is not already visible and the amount
     * is positive. The amount is cut at the decimal point, so 12.5 shows as "12".
     */
    private void redBag() {
        if (order_id != 0) {
            if (!orderIds.contains(order_id)) {
                orderIds.add(order_id);
            }
            OkGo.<String>post("https://app.shop.example/api/v1/redbags/beforeLottery")
                    .params("order_id", String.valueOf(orderIds))
                    .execute(new OkGoCallBack() {
                        @Override
                        public void onNesSuccess(Response<String> response) {
                            MultipleOrderBean multipleOrderBean = null;
                            multipleOrderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                            // The showing check stops repeated taps from opening the popup twice
                            // while it is already displayed.
                            if (!carvePop.isShowing()) {

                                if (multipleOrderBean.getData().getRedbag() > 0) {
                                    String get = String.valueOf(multipleOrderBean.getData().getRedbag());
                                    if (get.contains(".")) {
                                        // 只取整数部分
                                        get = get.substring(0, get.indexOf("."));
                                    }
                                    carvePop.setData(get);
                                    carvePop.showPopWindow();
                                }
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LogUtils.d("MULTIPLE_ORDER_ERROR", response.body());
                        }
                    });

        }
    }

    /**
     * Draws the red bag for the same orderIds string that redBag sent. On status true it stores
     * false under that string as a preference key, then opens the red-bag details with isOpenRed
     * when both a non-zero id and a code came back; otherwise it shows both values in a toast.
     */
    private void getLottery() {
        OkGo.<String>post("https://app.shop.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderIds))
                .execute(new OkGoCallBack() {

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包", response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包", "redBagLotteryBean == " + new Gson().toJson(redBagLotteryBean));
                        if (redBagLotteryBean.isStatus()) {
                            SPUtils.setValue(OrderDetailsActivity.this, String.valueOf(orderIds), false);

                            int turnId = redBagLotteryBean.getData().getId();
                            String redBagCode = redBagLotteryBean.getData().getCode();
                            if (turnId != 0 && redBagCode != null) {
                                Intent intent = new Intent(OrderDetailsActivity.this, RedBagDetailsActivity.class);
                                intent.putExtra("RedBagCode", redBagCode);
                                intent.putExtra("TurnId", turnId);
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                            } else {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turnId);
                            }

                        } else {
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("抽支付红包ERROR", response.body());
                        ToastUtil.showLongToastCenter("抽红包失败::" + response.body());
                    }
                });
    }

    /**
     * Value of the chosen intent extra. When neither extra is present it is null, and initData
     * sends no request.
     */
    String value;

    /**
     * Tap on a goods row: opens the product details screen with sign as shopCode and id as
     * extendId.
     */
    @Override
    public void onClick(String sign, int id) {
        LogUtils.d(TAG, "shopCode == " + sign + "///  extendId == " + id);
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("shopCode", sign);
        intent.putExtra("extendId", id);
        startActivity(intent);
    }


    /**
     * 接收EventBus事件
     *
     * @param data
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UpdateStatus data) {
        // Refetches only for the "updateOrderListActivity" title. The subscription runs on the
        // main thread, so the view updates in initData's reply stay on the UI thread.
        if (data.getUpdateTitle().equals("updateOrderListActivity")) {
            initData();
        }
    }
}
