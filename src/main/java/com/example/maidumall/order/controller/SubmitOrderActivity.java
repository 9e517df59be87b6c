/*
 * Shows an order-confirmation screen and turns it into a created order. The screen is built from
 * the intent: either a cart id or a single goods entry. getOrder posts that id to get_order and
 * stores the parsed reply in getOrderBean. initDataView then renders the address, the item list,
 * the freight and the payable amount from that reply. The shopping-gold deduction (isChecked,
 * user_lock_money) changes payPrice and luckMoney through checkDjq, onCheckDjq and setPrice. The
 * submit button sends create_order through submitOrder (no deduction) or goPlay (use_coupon and
 * coupon_money). Both depend on getOrderBean, cretePayId, buyerMap and logId having been filled
 * first.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.base.EventActivity;
import com.example.maidumall.bus.MessageEvent;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.DaiJinQuanDIalog;
import com.example.maidumall.order.model.CarriageBean;
import com.example.maidumall.order.model.GWJpayDialog;
import com.example.maidumall.order.model.GetOrderAdapter2;
import com.example.maidumall.order.model.GetOrderBean;
import com.example.maidumall.order.model.PopPayWindow;
import com.example.maidumall.order.model.SubmitOrderBean;
import com.example.maidumall.order.model.SupplierInfo;
import com.example.maidumall.pay.controller.PayFinishActivity;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Three listener roles meet here: scroll changes drive the header title, and suer, down and
 * goOrderView are the callbacks that the two dialog listener interfaces call back into this
 * activity.
 */
public class SubmitOrderActivity extends EventActivity implements NestedScrollView.OnScrollChangeListener, DaiJinQuanDIalog.DaiJinQuanLiListener, PopPayWindow.popPayWindowListener {
    @BindView(R.id.head_back)
    ImageView headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_delete)
    TextView headDelete;
    @BindView(R.id.order_no_address)
    View order_no_address;
    @BindView(R.id.order_address)
    View order_address;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_tel)
    TextView orderTel;
    @BindView(R.id.order_place)
    TextView orderPlace;
    @BindView(R.id.order_head)
    View orderHead;
    @BindView(R.id.order_rec)
    RecyclerView orderRec;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.ll_gwj)
    LinearLayout ll_gwj;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_coupon_balance_cb)
    ImageView tv_coupon_balance_cb;
    @BindView(R.id.tv_gwj)
    TextView tv_gwj;
    @BindView(R.id.tv_coupon_balance_no_set_tv)
    TextView tv_coupon_balance_no_set_tv;
    @BindView(R.id.tv_goods_freight)
    TextView tvGoodsFreight;
    @BindView(R.id.tv_money_goods_freight)
    TextView tvMoneyGoodsFreight;
    @BindView(R.id.tv_coupon_balance)
    TextView tvCouponBalance;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPriceInt;
    @BindView(R.id.tv_final_price_dot)
    TextView tvFinalPriceDot;
    @BindView(R.id.tv_final_price_rmb_tv)
    TextView tvFinalPriceRmbTv;
    @BindView(R.id.submit_view_bubble_view)
    ShapeTextView submitViewBubbleView;
    @BindView(R.id.price_dai_jin_quan_kou_tv)
    TextView price_dai_jin_quan_kou_tv;
    @BindView(R.id.btn_submit_order)
    TextView btnSubmitOrder;

    @BindView(R.id.submit_scroll)
    NestedScrollView submitScroll;
    @BindView(R.id.k_money_tv)
    TextView k_money_tv;
    @BindView(R.id.k_money_tv1)
    TextView k_money_tv1;
    @BindView(R.id.shop_num_tv)
    TextView shopNumTv;
    @BindView(R.id.tv_xinyong)
    TextView tv_xinyong;

    @BindView(R.id.price_dai_jin_quan_tv)
    TextView price_dai_jin_quan_tv;

    @BindView(R.id.submit_dai_jin_rl)
    ConstraintLayout submit_dai_jin_rl;
    @BindView(R.id.iv_submit_check_true)
    ImageView iv_submit_check_true;

    // 购物金是否足以全额抵扣
    private boolean isDiaJin;
    // 实际支付金额
    private float payPrice;
    //瓜分额
    private String guaFenStr = "";
    /**
     * pay_id sent to get_order: the raw cart_id for cart orders, or a JSON map with "goods" and
     * is_active "0" for single-goods orders.
     */
    String payId = "";
    /**
     * pay_id sent to create_order: the cart_id for cart orders, or the bare goods JSON (extend id
     * and count) for single-goods orders, rebuilt whenever the count changes.
     */
    String cretePayId = "";
    /**
     * The intent "tag" extra; "shopCar" and "details" are the only values that trigger a request,
     * and is_get_supplier is true only for "details".
     */
    String flag = "";
    boolean isCar;
    String supplierJson;
    /**
     * Latest parsed get_order reply, replaced on every successful fetch and null until the first
     * one arrives; every price helper reads it.
     */
    GetOrderBean getOrderBean;
    private SubmitOrderBean submitOrderBean;
    GetOrderAdapter2 getOrderAdapter;
    /**
     * Supplier id to express company id, filled from result code 2 in onActivityResult and written
     * as logid into the create_order json.
     */
    Map<Integer, Integer> logId = new HashMap<>();
    CarriageBean carriageBean;
    String TAG = "SubmitOrderActivity";
    /**
     * A nonzero value sends is_seckill 1 with both get_order and create_order.
     */
    int screeningsId;
    //是否勾选抵扣券
    private boolean isChecked = true;
    /**
     * Amount sent as coupon_money by goPlay: the goods total plus fee when the balance covers it
     * fully, otherwise the whole balance, kept as a float's string form.
     */
    private String luckMoney = "";
    /**
     * Per-group text keyed by adapter group index, serialized with Gson as the "info" parameter
     * and cleared after a successful create_order.
     */
    Map<Integer, String> buyerMap = new HashMap<>();
    /**
     * Count for the single item of a "details" order; the intent's goodsNum seeds it and quantity
     * events update it, and each get_order reply is overwritten with it.
     */
    private int buyNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取状态栏高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // 动态调整顶部结构的top的大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) orderHead.getLayoutParams();
        // Pushes the header below the status bar: status-bar height plus 6dp converted to pixels.
        params.topMargin = statusBarHeight + DisplayUtil.dip2px(this, 6f);
        orderHead.setLayoutParams(params);
        // Runs before initData so isChecked is settled before the first reply renders any price.
        setDjType();
        headTitle.setText("确认订单");
        addressID = getIntent().getIntExtra("address", 0);
        // getIntExtra falls back to 0 here, not to the field's -1, so after this line the newcomer
        // parameter is included in every request.
        newcomer = getIntent().getIntExtra("newcomer", 0); //是否新人购( 1: 新人 )
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SubmitOrderActivity页面");
        return R.layout.activity_submit_order_new2;
    }

    /**
     * 设置代金券的类型
     */
    private void setDjType() {
        // Stored djType 1 unchecks the deduction; 0 or no stored value checks it, and any other
        // value leaves the initial true.
        Integer value = SPUtils.getValue(this, "djType", Integer.class);
        if (value != null) {
            switch (value) {
                case 0:
                    isChecked = true;
                    break;
                case 1:
                    isChecked = false;
                    break;
            }
        } else {
            isChecked = true;
        }
    }

    private void initData() {
        flag = getIntent().getStringExtra("tag");
        screeningsId = getIntent().getIntExtra("screenings_id", 0);
        buyNum = getIntent().getIntExtra("goodsNum", 1);
        // The intent must carry a "tag" extra; with a tag other than the two handled here no
        // request is sent and the page stays empty.
        if (flag.equals("shopCar")) {
            // For cart orders both ids are the same cart_id string; isCar later stops the reply's
            // first item count from being overwritten.
            payId = getIntent().getStringExtra("cart_id");
            cretePayId = getIntent().getStringExtra("cart_id");
            isCar = true;
            getOrder();
        } else if (flag.equals("details")) {
            int goodsNum = getIntent().getIntExtra("goodsNum", 1);
            int extendId = getIntent().getIntExtra("extendId", 0);
            // Single goods: cretePayId is the JSON of one extend id and count, and payId wraps it
            // under "goods" with is_active "0".
            cretePayId = JSON.toJSONString(new SupplierInfo.ArrBean(extendId, goodsNum));
            Map<String, String> map = new HashMap<>();
            map.put("goods", cretePayId);
            map.put("is_active", "0");
            payId = JSON.toJSONString(map);
            isCar = false;
            getOrder();
        }
        // Only the layout manager is set here; the adapter is attached later in initDataView once
        // a reply exists.
        orderRec.setNestedScrollingEnabled(false);
        orderRec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void initView() {
        MyUtil.setTouchDelegate(headBack, 20);
        // Subtotal is the sum over all groups and items of num × real_total, e.g. 2 × 12.5 plus 1
        // × 3 gives 28.
        float goodsPrice = 0f;
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {
            for (int j = 0; j < getOrderBean.getData().getDetail().get(i).size(); j++) {
                goodsPrice += getOrderBean.getData().getDetail().get(i).get(j).getNum() * Double.valueOf(
                        getOrderBean.getData().getDetail().get(i).get(j).getReal_total());
            }
        }
        MyLogUtils.Log_e("订单详情>" + new Gson().toJson(getOrderBean.getData()));
        tvGoodsPrice.setText(DisplayUtil.setTxtStr("" + goodsPrice));
        // A fee of exactly 0 shows "免运费" in dark text and hides the money label; any other fee is
        // shown as its number in red.
        if (getOrderBean.getData().getFee() == 0) {
            tvGoodsFreight.setText("免运费");
            tvGoodsFreight.setTextColor(Color.parseColor("#111111"));
            tvMoneyGoodsFreight.setVisibility(View.GONE);
        } else {
            tvGoodsFreight.setText(getOrderBean.getData().getFee() + "");
            tvGoodsFreight.setTextColor(Color.parseColor("#E9333F"));
            tvMoneyGoodsFreight.setVisibility(View.VISIBLE);
        }
        // Runs last because it may overwrite tvGoodsPrice and sets the payable amount from the
        // same reply.
        setOrderMoney();

    }

    /**
     * 此方法获取的是 所有商品金额(加上运费+购物金扣减)
     */
    public float getAllGoodsPrice(GetOrderBean getOrderBean) {
        // Example: subtotal 28, fee 5 and balance 10 checked gives 28 − 10 + 5 = 23. Balance 40
        // checked gives −7, returned as 0. Unchecked gives 33.
        float goodsPrice = 0f;
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {
            for (int j = 0; j < getOrderBean.getData().getDetail().get(i).size(); j++) {
                goodsPrice += getOrderBean.getData().getDetail().get(i).get(j).getNum() * Double.valueOf(
                        getOrderBean.getData().getDetail().get(i).get(j).getReal_total());
            }
        }
        // An empty balance string skips the deduction, and a zero or negative balance is never
        // subtracted.
        if (!TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money())) {
            //当购物金大于0  并且是勾选状态  则需要减去购物金
            if (Double.parseDouble(getOrderBean.getData().getUser_lock_money()) > 0 && isChecked) {
                goodsPrice = goodsPrice - Float.parseFloat(getOrderBean.getData().getUser_lock_money());
            }
        }
        //加上运费
        goodsPrice = goodsPrice + getOrderBean.getData().getFee();
        MyLogUtils.Log_e("获取订单中所有商品的金额>" + goodsPrice + "  购物金>" + getOrderBean.getData().getUser_lock_money()
                + "  运费>" + getOrderBean.getData().getFee());
        // Negative results are clamped to 0, and setPrice and the submit button treat 0 as "paid
        // fully by shopping gold".
        return goodsPrice <= 0 ? 0f : goodsPrice;
    }

    private void setOrderMoney() {
        //判断用户购物金金额是否>则显示, 没有则不显示
        if (isDJ()) {
            if (isChecked) {
                checkDjq();
            } else {
                onCheckDjq();
            }
            tvCouponBalance.setVisibility(View.VISIBLE);
            // Shows the remaining balance exactly as the reply's string, unformatted.
            String s = "(剩余 ¥" + getOrderBean.getData().getUser_lock_money() + ")";
            tvCouponBalance.setText(s);
            ll_gwj.setVisibility(View.VISIBLE);
        } else {
            tvCouponBalance.setVisibility(View.GONE);
            submitViewBubbleView.setVisibility(View.GONE);
            tv_coupon_balance_cb.setVisibility(View.GONE);
            tv_coupon_balance_no_set_tv.setVisibility(View.VISIBLE);
            iv_submit_check_true.setVisibility(View.GONE);
            ll_gwj.setVisibility(View.GONE);
            price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
            setPrice(getAllGoodsPrice(getOrderBean));
            k_money_tv.setVisibility(View.GONE);
            k_money_tv1.setVisibility(View.GONE);
        }
    }

    /**
     * Re-renders prices after isChecked has been changed by a click or by down().
     */
    private void djqClick() {
        if (isChecked) {
            checkDjq();
        } else {
            onCheckDjq();
        }
    }

    /**
     * 设置实际支付的金额
     */
    private void setPrice(float num) {
        // payPrice is the value the submit button tests against 0 and the amount passed to
        // PopPayWindow.
        payPrice = num;
        // Formats to two decimals and splits at the dot, e.g. 23.5 gives "23.50", so "23" goes to
        // the integer view and ".50" to the decimal view; the views change only when exactly two
        // parts result.
        String[] numsPrice = String.format("%.2f", num).split("\\.");
        if (numsPrice.length == 2) {
            tvFinalPriceInt.setText(numsPrice[0]);
            tvFinalPriceDot.setText("." + numsPrice[1]);
        }
        tv_gwj.setText("合计:");
        // When nothing is left to pay and the deduction is on, the label becomes "购物金支付:" and the
        // amount shown is the deducted sum from k_money_tv instead of 0.00, so k_money_tv must
        // already hold it.
        if (payPrice == 0f && isChecked) {
            MyLogUtils.Log_e("全额使用购物金>" + k_money_tv.getText().toString());
            tv_gwj.setText("购物金支付:");
            if (!TextUtils.isEmpty(k_money_tv.getText().toString())) {
                if (Double.parseDouble(k_money_tv.getText().toString()) > 0) {
                    // k_money_tv "33.00" shows "33" and ".00"; text without a dot, such as "33",
                    // gets ".00" appended.
                    String[] split = k_money_tv.getText().toString().split("\\.");
                    if (split.length == 2) {
                        tvFinalPriceInt.setText(split[0]);
                        tvFinalPriceDot.setText("." + split[1]);
                    } else {
                        tvFinalPriceInt.setText(split[0]);
                        tvFinalPriceDot.setText(".00");
                    }
                }
            }
        }
    }

    private void checkDjq() {
        iv_submit_check_true.setVisibility(View.VISIBLE);
        submitViewBubbleView.setVisibility(View.GONE);
        tv_coupon_balance_cb.setVisibility(View.GONE);

        // Callers reach this only when isDJ() is true, so the balance string is non-empty and
        // parses.
        float userMoney = Float.parseFloat(getOrderBean.getData().getUser_lock_money());
        float allPrice = 0;
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {
            for (int j = 0; j < getOrderBean.getData().getDetail().get(i).size(); j++) {
                allPrice += getOrderBean.getData().getDetail().get(i).get(j).getNum() *
                        Double.valueOf(getOrderBean.getData().getDetail().get(i).get(j).getReal_total());
            }
        }
        // allPrice here includes the fee, unlike the initView subtotal, e.g. 28 + 5 = 33.
        allPrice = allPrice + getOrderBean.getData().getFee();
        // 购物金足以抵扣商品金额加运费时为全额抵扣
        if (userMoney >= allPrice) {
            isDiaJin = true;
            tvFinalPriceInt.setTextColor(Color.parseColor("#111111"));
            tvFinalPriceDot.setTextColor(Color.parseColor("#111111"));
            tvFinalPriceRmbTv.setTextColor(Color.parseColor("#111111"));

            luckMoney = allPrice + "";
            k_money_tv.setVisibility(View.VISIBLE);
            k_money_tv1.setVisibility(View.VISIBLE);
            MyLogUtils.Log_e("购物金大于金额luckMoney>" + luckMoney);
            // k_money_tv is filled before setPrice so the zero-payable branch of setPrice reads
            // the new deducted amount.
            k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
            setPrice(getAllGoodsPrice(getOrderBean));
            btnSubmitOrder.setText("立即购买");
        } else {
            isDiaJin = false;
            price_dai_jin_quan_kou_tv.setVisibility(View.VISIBLE);
            price_dai_jin_quan_kou_tv.setText("购物金已减:" + userMoney + "元");
            price_dai_jin_quan_kou_tv.setTextColor(ContextCompat.getColor(this, R.color.font_gray_999));

            // Payable is above 0 in this branch, so setPrice does not read k_money_tv and the
            // order of these updates does not matter.
            setPrice(getAllGoodsPrice(getOrderBean));
            luckMoney = userMoney + "";
            k_money_tv.setVisibility(View.VISIBLE);
            k_money_tv1.setVisibility(View.VISIBLE);
            MyLogUtils.Log_e("购物金小于金额luckMoney>" + luckMoney);
            k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
            btnSubmitOrder.setText("提交订单");
        }
        // Replaces the initView subtotal with subtotal plus fee.
        tvGoodsPrice.setText("" + allPrice);
    }

    private void onCheckDjq() {
        iv_submit_check_true.setVisibility(View.GONE);
        submitViewBubbleView.setVisibility(View.GONE);
        tv_coupon_balance_cb.setVisibility(View.VISIBLE);
        // Unchecked prices are shown in orange, while the checked full-cover state uses dark text.
        tvFinalPriceInt.setTextColor(Color.parseColor("#EB5D2A"));
        tvFinalPriceDot.setTextColor(Color.parseColor("#EB5D2A"));
        tvFinalPriceRmbTv.setTextColor(Color.parseColor("#EB5D2A"));
        price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
        // Without the deduction the button reads "提交订单" when the order carries red money above 0,
        // otherwise "立即购买".
        if (isRedBag()) {
            btnSubmitOrder.setText("提交订单");
        } else {
            btnSubmitOrder.setText("立即购买");
        }
        // isChecked is false here, so the payable amount is subtotal plus fee with no balance
        // subtracted.
        setPrice(getAllGoodsPrice(getOrderBean));
        k_money_tv.setVisibility(View.GONE);
        k_money_tv1.setVisibility(View.GONE);
        float allPrice = 0;
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {
            for (int j = 0; j < getOrderBean.getData().getDetail().get(i).size(); j++) {
                allPrice += getOrderBean.getData().getDetail().get(i).get(j).getNum() *
                        Double.valueOf(getOrderBean.getData().getDetail().get(i).get(j).getReal_total());
            }
        }
        allPrice = allPrice + getOrderBean.getData().getFee();
        // Like checkDjq, the goods price label shows subtotal plus fee.
        tvGoodsPrice.setText("" + allPrice);
    }

    /**
     * 判断红包金是否>0
     */
    private boolean isRedBag() {
        // An empty red_money string or a value of 0 or less counts as no red money.
        if (!TextUtils.isEmpty(getOrderBean.getData().getRed_money())) {
            if (Double.parseDouble(getOrderBean.getData().getRed_money()) > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断用户购物金是否>0
     */
    private boolean isDJ() {
        // An empty balance string counts as 0, and only a balance strictly above 0 enables the
        // deduction row and goPlay.
        float user_lock_money = TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money()) ? 0f : Float.parseFloat(getOrderBean.getData().getUser_lock_money());
        if (user_lock_money > 0) {
            return true;
        } else {
            return false;
        }
    }


    private void setAddressView() {
        GetOrderBean.Data.Address address = getOrderBean.getData().getAddress();
        // Address text is province, city, area and street concatenated with no separators; the
        // phone gets a leading space.
        orderPlace.setText(address.getProvinceName() + address.getCityName() + address.getAreaName() + getOrderBean.getData().getAddress().getAddress());
        orderName.setText(getOrderBean.getData().getAddress().getName());
        orderTel.setText(" " + getOrderBean.getData().getAddress().getPhone());
    }

    /**
     * Runs after each new adapter is built, so listeners are set again on every reply.
     */
    private void initEvent() {
        submitScroll.setOnScrollChangeListener(this);
        getOrderAdapter.setOnNumChangeListener(new GetOrderAdapter2.onNumChangeListener() {
            @Override
            public void onChange(int num, int groupIndex, int itemIndex) {
                // The count change always uses the intent's extendId, which falls back to 0 when
                // absent, and refetches the whole page with the new count.
                int extendId = getIntent().getIntExtra("extendId", 0);
                SupplierInfo.ArrBean arrBean = new SupplierInfo.ArrBean(extendId, num);
                cretePayId = JSON.toJSONString(arrBean);
                Map<String, String> map = new HashMap<>();
                map.put("goods", cretePayId);
                map.put("is_active", "0");
                payId = JSON.toJSONString(map);
                getOrder();
            }

            @Override
            public void onEtChange(int groupIndex, String text) {
                // Text is stored by group index; the same map is handed to each new adapter
                // through setMessages and sent as "info" on submit.
                buyerMap.put(groupIndex, text);
            }

        });
        getOrderAdapter.setOnExpressSelectListener(new GetOrderAdapter2.onExpressSelectListener() {
            @Override
            public void onClick(int supplierId) {
                // Remembers which supplier's express was chosen so that a later result code 2 can
                // be stored under that supplier in logId.
                SubmitOrderActivity.this.supplierId = supplierId;
            }
        });
    }


    private String getSupplierJson(GetOrderBean getOrderBean) {
        // With no reply yet, null is returned and submitted as the json parameter.
        if (getOrderBean == null) {
            return null;
        }
        // Side effect: supplierIdArray is rebuilt with one id per group, and getCarriageBean
        // relies on it.
        supplierIdArray = new int[getOrderBean.getData().getDetail().size()];
        List<SupplierInfo.ArrBean> arr = new ArrayList<>();
        JSONObject jsonObject = new JSONObject();
        for (int i = 0; i < getOrderBean.getData().getDetail().size(); i++) {
            SupplierInfo supplierInfo = new SupplierInfo();
            // Each group is keyed by its first item's supplier id; only items with that same
            // supplier id are collected for the group.
            supplierIdArray[i] = getOrderBean.getData().getDetail().get(i).get(0).getSupplierid();
            for (int j = 0; j < getOrderBean.getData().getDetail().get(i).size(); j++) {
                if (getOrderBean.getData().getDetail().get(i).get(j).getSupplierid() == supplierIdArray[i]) {
                    // Example: a group holding extend 1 ×2 and extend 2 ×1 from supplier 7 yields
                    // key "7" with two extend/count pairs, plus logid when an express was chosen
                    // for 7.
                    arr.add(j, new SupplierInfo.ArrBean(getOrderBean.getData().getDetail().get(i).get(j).getExtendid(), getOrderBean.getData().getDetail().get(i).get(j).getNum()));
                }
            }
            if (logId.containsKey(supplierIdArray[i])) {
                supplierInfo.setLogid(logId.get(supplierIdArray[i]));
            }

            supplierInfo.setArr(arr);
            jsonObject.put(String.valueOf(supplierIdArray[i]), JSONArray.toJSON(supplierInfo));
            // One list is reused for every group, so it is emptied after each group is put.
            arr.clear();
        }
        return jsonObject.toJSONString();
    }

    private boolean isCanPay = false;

    /**
     * Keeps only carriage entries whose supplier appears in supplierIdArray and writes that list
     * back into the given object; getSupplierJson must have run first, and a supplier id repeated
     * in the array adds its entry once per repeat.
     */
    public void getCarriageBean(CarriageBean carriageBean) {
        List<CarriageBean.DataBean> data = new ArrayList<>();
        for (int i = 0; i < carriageBean.getData().size(); i++) {
            for (int j = 0; j < supplierIdArray.length; j++) {
                if (supplierIdArray[j] == carriageBean.getData().get(i).getSupplier()) {
                    data.add(carriageBean.getData().get(i));

                }
            }
        }
        carriageBean.setData(data);
    }

    private void getOrder() {
        Log.e("获取订单页面信息", "pay_id = " + payId);
        Log.e("获取订单页面信息", "screenings_id = " + screeningsId);
        Log.e("获取订单页面信息", "is_get_supplier = " + flag.equals("details"));
        Log.e("获取订单页面信息", "is_seckill = " + screeningsId);
        HttpParams params = new HttpParams();
        params.put("pay_id", payId);
        params.put("screenings_id", screeningsId);
        params.put("is_get_supplier", flag.equals("details"));
        // Requests are sent with is_seckill 1 whenever screeningsId is nonzero, matching
        // submitOrder and goPlay.
        params.put("is_seckill", screeningsId != 0 ? 1 : 0);
        params.put("address", addressID);
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }
        OkGo.<String>post("https://app.shop.example/api/v1/order/get_order")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取订单页面信息>>" + response.body());
                        getOrderBean = JSON.parseObject(response.body(), GetOrderBean.class);
                        // For a single-goods order, the server's quantity for the first item is
                        // replaced with buyNum, the count taken from the intent or the latest
                        // quantity event.
                        if (!isCar) {
                            getOrderBean.getData().getDetail().get(0).get(0).setNum(buyNum);
                        }
                        if (getOrderBean.getData().getAddress() != null) {
                            // Adopts the reply's address id so later get_order and create_order
                            // calls send the address actually shown.
                            addressID = getOrderBean.getData().getAddress().getId();
                        }

                        // Button text is decided only when a balance string is present;
                        // initDataView may change it again through setOrderMoney.
                        if (!TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money())) {
                            if (!TextUtils.isEmpty(getOrderBean.getData().getRed_money())) {
                                guaFenStr = getOrderBean.getData().getRed_money();
                            }
                            float userMoney = Float.parseFloat(getOrderBean.getData().getUser_lock_money());
                            // getAllGoodsPrice already subtracts a checked balance, so this
                            // compares the balance with the remaining payable amount. Checked,
                            // total 33 and balance 40 give 0, so "立即购买" is shown.
                            float allPrice = getAllGoodsPrice(getOrderBean);
                            if (getOrderBean.getData().getDetail() != null && getOrderBean.getData().getDetail().size() > 0) {
                                // Counts the groups (outer lists) of the reply, not individual
                                // items.
                                shopNumTv.setText("共" + getOrderBean.getData().getDetail().size() + "件");
                            } else {
                                shopNumTv.setVisibility(View.GONE);
                            }
                            if (userMoney >= allPrice) {
                                btnSubmitOrder.setText("立即购买");
                            } else {
                                btnSubmitOrder.setText("提交订单");
                            }
                        }


                        // Renders the page and rebuilds the adapter; a reply whose status is false
                        // finishes the activity here.
                        initDataView(getOrderBean);

                        // Recomputes isCanPay from this reply, after rendering.
                        canPayAddress(getOrderBean);
                        int redbagReceive = 0;
                        // redbagReceive comes from the cached "UserInfo" object and stays 0 when
                        // it is missing or its status is false.
                        UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(SubmitOrderActivity.this, "UserInfo");
                        if (infoBean != null && infoBean.isStatus()) {
                            redbagReceive = infoBean.getData().getRedbagReceive();
                        }

                        MyLogUtils.Log_e("getOrderBean>>" + new Gson().toJson(getOrderBean));

                        // With red money above 0, redbagReceive 0 shows "信用分 +" and the amount,
                        // and 1 shows "瓜分现金 … 元"; anything else hides the label.
                        if (redbagReceive == 0 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money())
                                && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0) {
                            tv_xinyong.setVisibility(View.VISIBLE);
                            tv_xinyong.setText("信用分 +" + StringUtils.getTwoDecimal2("" + Double.parseDouble(getOrderBean.getData().getRed_money())));
                        } else if (redbagReceive == 1 && getOrderBean != null && !TextUtils.isEmpty(getOrderBean.getData().getRed_money())
                                && Double.parseDouble(getOrderBean.getData().getRed_money()) > 0) {
                            tv_xinyong.setVisibility(View.VISIBLE);
                            tv_xinyong.setText("瓜分现金 " + StringUtils.getTwoDecimal2(getOrderBean.getData().getRed_money()) + "元");
                        } else {
                            tv_xinyong.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only a log is written; the page keeps whatever the previous
                        // reply rendered.
                        LogUtils.d("获取订单页面信息ERROR", response.body());
                    }
                });
    }

    private void canPayAddress(GetOrderBean getOrderBean) {
        if (getOrderBean != null) {

            // Starts true and turns false if any item in any group has noSend equal to 1; a null
            // reply leaves the previous value. The submit paths do nothing while it is false.
            isCanPay = true;
            List<List<GetOrderBean.Data.Detail>> detail = getOrderBean.getData().getDetail();
            if (detail != null && detail.size() > 0) {
                for (int i = 0; i < detail.size(); i++) {
                    List<GetOrderBean.Data.Detail> details = detail.get(i);
                    if (details != null && details.size() > 0) {
                        for (int j = 0; j < details.size(); j++) {
                            int noSend = details.get(j).getNoSend();
                            if (noSend == 1) {
                                isCanPay = false;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isMs() {
        // True only for a positive screening id.
        return screeningsId > 0;
    }

    private boolean isRedMoney(GetOrderBean getOrderBean) {
        // Same test as isRedBag but for a given reply, parsing as float: empty or non-positive
        // means false.
        String redMoneyStr = getOrderBean.getData().getRed_money();
        if (!TextUtils.isEmpty(redMoneyStr)) {
            float redMoney = Float.parseFloat(redMoneyStr);
            if (redMoney > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void initDataView(GetOrderBean status) {
        if (status.isStatus()) {
            // A missing address, or a province equal to "0", counts as no address; the submit
            // button checks which of the two views is visible.
            if (status.getData().getAddress() == null || status.getData().getAddress().getProvince().equals("0")) {

                order_no_address.setVisibility(View.VISIBLE);
                order_address.setVisibility(View.GONE);
            } else {
                //有地址显示
                order_no_address.setVisibility(View.GONE);
                order_address.setVisibility(View.VISIBLE);
                setAddressView();
            }

            // initView runs before the adapter is created so prices are rendered from the same
            // reply the list shows.
            initView();
            getOrderAdapter = new GetOrderAdapter2(this, status, isCar);
            getOrderAdapter.setNewComer(newcomer > 0 ? true : false);
            getOrderAdapter.setMessages(buyerMap);
            orderRec.setAdapter(getOrderAdapter);
            initEvent();
        } else {
            ToastUtil.showShortToast("生成订单失败" + status.getMsg());
            finish();
        }
    }

    private int addressID = 0;
    private int newcomer = -1;

    private void submitOrder() {
        supplierJson = getSupplierJson(getOrderBean);
        LogUtils.d("提交订单", cretePayId + "---" + supplierJson + "-----" + addressID);

        LogUtils.d("提交订单：：", "cretePayId == " + cretePayId + "\n" + "supplierJson" + supplierJson + "\n" + "addressId" + addressID + "购物金 = " + isDiaJin);
        HttpParams params = new HttpParams();
        // create_order gets cretePayId, not payId, and no coupon fields, so no balance is applied
        // on this path.
        params.put("pay_id", cretePayId);
        params.put("json", supplierJson);
        params.put("is_active", "0");
        params.put("address", addressID);
        params.put("is_seckill", screeningsId != 0 ? 1 : 0);
        // Serializes the group texts collected from the adapter.
        params.put("info", new Gson().toJson(buyerMap));
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }

        MyLogUtils.Log_e("提交入参>" + new Gson().toJson(params));
        OkGo.<String>post("https://app.shop.example/api/v1/order/create_order")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The group texts are cleared as soon as a reply arrives, whatever its
                        // status.
                        buyerMap.clear();
                        LogUtils.d(TAG + "提交订单", response.body());
                        submitOrderBean = JSON.parseObject(response.body(), SubmitOrderBean.class);
                        if (submitOrderBean != null && submitOrderBean.getData() != null && submitOrderBean.isStatus()) {
                            // On success PopPayWindow gets the result, the checked flag and
                            // payPrice formatted by getTwoDecimal, and setSkuPopup is called with
                            // the submit button.
                            PopPayWindow popPayWindow = new PopPayWindow(SubmitOrderActivity.this, submitOrderBean, isChecked, StringUtils.getTwoDecimal("" + payPrice));
                            popPayWindow.setPopPayWindowListener(SubmitOrderActivity.this);
                            popPayWindow.setSkuPopup(btnSubmitOrder);
                        } else {
                            // Code 40010 shows a fill-in-address message; other failures show the
                            // reply's msg.
                            if (submitOrderBean.getCode() == 40010) {
                                ToastUtil.showShortToast("请填写收货地址");
                            } else {
                                ToastUtil.showShortToast(submitOrderBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        try {
                            // The error body is parsed only for a "msg" field; a body that is not
                            // JSON falls back to a generic retry message.
                            org.json.JSONObject jsonObject = new org.json.JSONObject(String.valueOf(response.body()));
                            if (jsonObject.has("msg")) {
                                ToastUtil.showShortToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            ToastUtil.showShortToast("提交订单失败，请重试");
                        }
                    }
                });

    }

    @OnClick({R.id.head_back, R.id.order_no_address, R.id.order_address, R.id.btn_submit_order, R.id.submit_dai_jin_rl})
    public void onViewClicked(View view) {
        // 快速重复点击时忽略
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.order_no_address:
            case R.id.order_address:
                // Address clicks are ignored until the first reply has arrived.
                if (getOrderBean == null) {
                    break;
                }
                if (getOrderBean.getData().getAddress() == null || getOrderBean.getData().getAddress().getProvince().equals("0")) {
                    // Adding a new address starts without a result; returning triggers onRestart,
                    // which refetches the page.
                    startActivity(new Intent(this, AddAddressActivity.class));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("addressCode", 1);
                    intent.putExtra("isSubmit", true);
                    if (getOrderBean != null) {
                        intent.putExtra("currentId", getOrderBean.getData().getAddress().getId());
                    }
                    intent.setClass(this, SelectAddressActivity.class);
                    // Request code 1 is the one onActivityResult handles, for both address and
                    // express results.
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_submit_order:
                // Submitting requires the address view to be visible, which initDataView sets only
                // for a usable address.
                if (order_address.getVisibility() != View.VISIBLE) {
                    ToastUtil.showShortToastCenter("请填写收货地址!");
                    return;
                }
                MyLogUtils.Log_e("确定订单");
                // Nothing left to pay with the deduction on: a GWJpayDialog showing the deducted
                // amount and balance must be confirmed first, and right() then follows the same
                // routing as below.
                if (payPrice == 0f && isChecked) {
                    GWJpayDialog gwJpayDialog = new GWJpayDialog(this, k_money_tv.getText().toString(), "当前余额 " + getOrderBean.getData().getUser_lock_money() + " 元");
                    gwJpayDialog.setPasswordErrorDialogLiListener(new GWJpayDialog.PasswordErrorDialogListener() {

                        @Override
                        public void right() {
                            if (isCanPay) {
                                if (isDJ() && isChecked) {
                                    goPlay();
                                } else {
                                    submitOrder();
                                }
                            }
                        }

                        @Override
                        public void left() {

                        }
                    });
                    gwJpayDialog.show();
                    return;
                }
                if (isCanPay) {
                    //如果满足成立条件允许提交订单
                    if (isDJ() && isChecked) {
                        goPlay();

                    } else {
                        submitOrder();
                    }
                }
                break;
            case R.id.submit_dai_jin_rl:
                // The deduction can be toggled only while a positive balance exists; the new state
                // is not written back to the stored djType.
                if (isDJ()) {
                    isChecked = !isChecked;
                    djqClick();
                }
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Once scrolled within 10 px of the name view's top, the header shows the address text
        // instead of "确认订单".
        if (scrollY >= orderName.getTop() - 10) {
            headTitle.setText(orderPlace.getText());
        } else {
            headTitle.setText("确认订单");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        if (requestCode == 1 && data1 != null) {
            Bundle bundle = data1.getExtras();
            switch (resultCode) {
                case 1:
                    // Result code 1 carries a newly picked address id, and the whole page is
                    // refetched with it.
                    addressID = bundle.getInt("addressBeanID", 0);
                    // 再次获取订单页面信息
                    getOrder();
                    MyLogUtils.Log_e("快递的ID == " + addressID);
                    break;
                //选择快递
                case 2:
                    // Result code 2 carries an express company id, stored under the supplier last
                    // reported by the adapter's express listener.
                    int id = bundle.getInt("expressCompanyId", 0);
                    logId.put(supplierId, id);
            }
        }
    }

    /**
     * Last supplier id reported by the adapter's express selection; it keys logId entries.
     */
    int supplierId;
    /**
     * One supplier id per order group, rebuilt by getSupplierJson.
     */
    int[] supplierIdArray;

    @Override
    public void suer() {
        // Confirm callback: a checked deduction sends the coupon order, otherwise a plain one;
        // unlike the button handler it does not test isCanPay.
        if (isChecked) {
            goPlay();
        } else {
            submitOrder();
        }
    }

    @Override
    public void down() {
        // Decline callback: turns the deduction off and re-renders the prices without it.
        isChecked = false;
        djqClick();
    }

    private void goPlay() {
        // Loading is hidden in both the success and error callbacks.
        showLoading();

        supplierJson = getSupplierJson(getOrderBean);
        LogUtils.d("提交订单", cretePayId + "---" + supplierJson + "20" + addressID);
        // The log parses the balance, so this path expects a non-empty user_lock_money.
        LogUtils.d("提交订单：：", "cretePayId == " + cretePayId + "\n" + "supplierJson" + supplierJson + "\n" + "addressId" + addressID + "\n购物金 = " + Float.parseFloat(getOrderBean.getData().getUser_lock_money()));

        HttpParams params = new HttpParams();
        params.put("pay_id", cretePayId);
        params.put("json", supplierJson);
        params.put("is_active", "0");
        params.put("address", addressID);
        // These coupon fields set this path apart from submitOrder: use_coupon "1" and the
        // luckMoney amount.
        params.put("use_coupon", "1");
        params.put("is_seckill", screeningsId != 0 ? 1 : 0);
        params.put("coupon_money", luckMoney);
        params.put("info", new Gson().toJson(buyerMap));
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }
        MyLogUtils.Log_e("提交入参>" + new Gson().toJson(params));
        OkGo.<String>post("https://app.shop.example/api/v1/order/create_order")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();
                        buyerMap.clear();
                        LogUtils.d(TAG + "提交订单", response.body());
                        submitOrderBean = JSON.parseObject(response.body(), SubmitOrderBean.class);
                        LogUtils.d(TAG, "提交订单 == " + new Gson().toJson(submitOrderBean));
                        if (submitOrderBean != null) {
                            if (submitOrderBean.getData() != null && submitOrderBean.isStatus()) {
                                // coupon_pay "1" means the order needs no further payment step:
                                // PayFinishActivity opens with the used balance, price, red money
                                // and order ids, and this screen finishes.
                                if (!TextUtils.isEmpty(submitOrderBean.getData().getCoupon_pay()) && "1".equals(submitOrderBean.getData().getCoupon_pay())) {
                                    // 购物金已全额支付, 直接进入支付完成页
                                    Intent intent = new Intent(SubmitOrderActivity.this, PayFinishActivity.class);
                                    //是否是代金券支付标志
                                    intent.putExtra("order_dai_jin_pay", true);
                                    intent.putExtra("order_pay_type", "U2");
                                    intent.putExtra("order_pay_price", submitOrderBean.getData().getUse_lock_money());
                                    intent.putExtra("shop_price", submitOrderBean.getData().getPrice());
                                    intent.putExtra("order_red_bag", getOrderBean.getData().getRed_money());
                                    // The cast expects getOrder_ids to return an ArrayList of
                                    // integers.
                                    intent.putIntegerArrayListExtra("orderIds", (ArrayList<Integer>) submitOrderBean.getData().getOrder_ids());
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Otherwise the payment window opens as in submitOrder, but
                                    // with payPrice formatted by getTwoDecimal2.
                                    PopPayWindow popPayWindow = new PopPayWindow(SubmitOrderActivity.this, submitOrderBean, isChecked, StringUtils.getTwoDecimal2("" + payPrice));
                                    popPayWindow.setSkuPopup(btnSubmitOrder);
                                    popPayWindow.setPopPayWindowListener(SubmitOrderActivity.this);

                                }
                            } else {
                                if (submitOrderBean.getCode() == 40010) {
                                    ToastUtil.showShortToast("请填写收货地址");
                                } else {
                                    ToastUtil.showShortToast(submitOrderBean.getMsg());
                                }
                            }
                        } else {
                            // An unparseable or empty reply shows a centered retry message
                            // instead.
                            ToastUtil.showShortToastCenter("数据为空请重试");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(String.valueOf(response.body()));
                            if (jsonObject.has("msg")) {
                                ToastUtil.showShortToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            ToastUtil.showShortToast("提交订单失败，请重试");
                        }
                    }
                });

    }

    @Override
    public void goOrderView() {
        // Opens the order list with page 1 and closes this screen.
        IntentUtil.get().goActivityPut(this, OrderListActivity.class, "page", 1);
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this screen refetches the order, which rebuilds the adapter and
        // re-renders address and prices.
        getOrder();
    }

    /**
     * 接收 eventbus 传递值
     */
    @Override
    public void initEvent(MessageEvent event) {
        /**
         * eventCode = 1 接收数量变化, 数据格式为 数量@红包/信用分@价格
         */

        if (event.getEventCode() == 1) {
            if (!TextUtils.isEmpty(event.getData().toString())) {
                String num = event.getData().toString().split("@")[0];
                String red_cash = event.getData().toString().split("@")[1];
                String price = event.getData().toString().split("@")[2];
                MyLogUtils.Log_e("数量>" + num + "  红包/信用分>" + red_cash + "  价格>" + price);

                //数量
                buyNum = Integer.parseInt(num);
                // Only the first item of the first group is updated, so this event fits
                // single-goods orders, where getAllGoodsPrice then sees the new count.
                getOrderBean.getData().getDetail().get(0).get(0).setNum(Integer.parseInt(num));
                //总价
                float viewPrice = Float.parseFloat(num) * Float.parseFloat(price);
                // viewPrice is count × unit price, 3 × 12 = 36, shown without the fee, unlike
                // checkDjq.
                tvGoodsPrice.setText(StringUtils.getTwoDecimal2(viewPrice + ""));

                //判断抵扣券是否勾选 , 重新计算代金券的抵扣值
                if (isChecked) {
                    float userMoney = TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money()) ? 0f : Float.parseFloat(getOrderBean.getData().getUser_lock_money());
                    // As in checkDjq, this comparison uses viewPrice plus the fee, and
                    // luckMoney becomes that sum on full cover.
                    float coverPrice = viewPrice + getOrderBean.getData().getFee();
                    // Example: balance 50 against 36 + 5 = 41 is a full cover, and luckMoney
                    // becomes "41.0"; balance 10 is partial, and luckMoney becomes "10.0".
                    if (userMoney >= coverPrice) {
                        MyLogUtils.Log_e("购物金大于金额");
                        isDiaJin = true;
                        tvFinalPriceInt.setTextColor(Color.parseColor("#111111"));
                        tvFinalPriceDot.setTextColor(Color.parseColor("#111111"));
                        tvFinalPriceRmbTv.setTextColor(Color.parseColor("#111111"));
                        setPrice(getAllGoodsPrice(getOrderBean));
                        luckMoney = coverPrice + "";
                        k_money_tv.setVisibility(View.VISIBLE);
                        k_money_tv1.setVisibility(View.VISIBLE);
                        MyLogUtils.Log_e("购物金大于金额luckMoney>" + luckMoney);

                        k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
                        btnSubmitOrder.setText("立即购买");
                    } else {
                        MyLogUtils.Log_e("购物金小于金额");

                        isDiaJin = false;
                        price_dai_jin_quan_kou_tv.setVisibility(View.VISIBLE);
                        price_dai_jin_quan_kou_tv.setText("购物金已减:" + userMoney + "元");
                        price_dai_jin_quan_kou_tv.setTextColor(ContextCompat.getColor(this, R.color.font_gray_999));

                        setPrice(getAllGoodsPrice(getOrderBean));
                        luckMoney = userMoney + "";
                        k_money_tv.setVisibility(View.VISIBLE);
                        k_money_tv1.setVisibility(View.VISIBLE);
                        MyLogUtils.Log_e("购物金小于金额luckMoney>" + luckMoney);
                        k_money_tv.setText(DisplayUtil.setTxtStr(luckMoney));
                        btnSubmitOrder.setText("提交订单");
                    }
                }

                if (!TextUtils.isEmpty(red_cash) && !red_cash.equals("null")) {
                    Float.parseFloat(num);
                    Float.parseFloat(red_cash);
                } else {
                    Float.parseFloat(num);
                }
                // The payable amount is recomputed from viewPrice and replaces what setPrice
                // showed in the branches above: 36 − 10 + 5 = 31 with balance 10 checked, and 0
                // when the balance covers it.
                float allGoodsPrice = viewPrice;
                if (!TextUtils.isEmpty(getOrderBean.getData().getUser_lock_money())) {
                    //当购物金大于0  并且是勾选状态  则需要减去购物金
                    if (Double.parseDouble(getOrderBean.getData().getUser_lock_money()) > 0 && isChecked) {
                        allGoodsPrice = viewPrice - Float.parseFloat(getOrderBean.getData().getUser_lock_money());
                    }
                }
                //加上运费
                allGoodsPrice = allGoodsPrice + getOrderBean.getData().getFee();
                // Here k_money_tv already holds the new deducted amount, so a zero payable shows
                // that amount.
                setPrice(allGoodsPrice <= 0 ? 0f : allGoodsPrice);

                int redbagReceive = 0;
                UserInfoBean infoBean = (UserInfoBean) SPUtils.getObject(SubmitOrderActivity.this, "UserInfo");
                if (infoBean != null && infoBean.isStatus()) {
                    redbagReceive = infoBean.getData().getRedbagReceive();
                }
                // Refetches the order with the new count only to refresh the credit/red label; the
                // rest of the page keeps the locally computed values.
                upDataXinYong(redbagReceive);

                //判断用户购物金金额是否>则显示, 没有则不显示
                if (isDJ()) {
                    tvCouponBalance.setVisibility(View.VISIBLE);
                    ll_gwj.setVisibility(View.VISIBLE);
                } else {
                    tvCouponBalance.setVisibility(View.GONE);
                    submitViewBubbleView.setVisibility(View.GONE);
                    tv_coupon_balance_cb.setVisibility(View.GONE);
                    tv_coupon_balance_no_set_tv.setVisibility(View.VISIBLE);
                    iv_submit_check_true.setVisibility(View.GONE);
                    ll_gwj.setVisibility(View.GONE);
                    price_dai_jin_quan_kou_tv.setVisibility(View.GONE);
                    k_money_tv.setVisibility(View.GONE);
                    k_money_tv1.setVisibility(View.GONE);
                }
            }
        }


    }

    private void upDataXinYong(int redbagReceive) {
        // cretePayId must hold the single-goods JSON built for "details" orders, since it is
        // parsed back into an extend id and count.
        SupplierInfo.ArrBean arrBean = new Gson().fromJson(cretePayId, SupplierInfo.ArrBean.class);
        arrBean.setNum(buyNum);
        // Rewrites cretePayId and payId with buyNum so a later create_order sends the new count.
        cretePayId = JSON.toJSONString(new SupplierInfo.ArrBean(arrBean.getExtendid(), arrBean.getNum()));
        Map<String, String> map = new HashMap<>();
        map.put("goods", cretePayId);
        map.put("is_active", "0");
        payId = JSON.toJSONString(map);

        HttpParams params = new HttpParams();
        params.put("pay_id", payId);
        params.put("screenings_id", screeningsId);
        params.put("is_get_supplier", flag.equals("details"));
        params.put("is_seckill", screeningsId != 0 ? 1 : 0);
        params.put("address", addressID);
        if (newcomer != -1) {
            params.put("newcomer", newcomer);
        }
        MyLogUtils.Log_e("修改数量入参>" + new Gson().toJson(params));
        OkGo.<String>post("https://app.shop.example/api/v1/order/get_order")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("获取订单页面信息>>" + response.body());
                        // The reply is parsed into a local bean and getOrderBean is not replaced;
                        // only tv_xinyong changes, by the same red-money rules as getOrder.
                        GetOrderBean orderBean = JSON.parseObject(response.body(), GetOrderBean.class);
                        if (redbagReceive == 0 && orderBean != null && !TextUtils.isEmpty(orderBean.getData().getRed_money())
                                && Double.parseDouble(orderBean.getData().getRed_money()) > 0) {
                            tv_xinyong.setVisibility(View.VISIBLE);
                            tv_xinyong.setText("信用分 +" + StringUtils.getTwoDecimal2("" + Double.parseDouble(orderBean.getData().getRed_money())));
                        } else if (redbagReceive == 1 && orderBean != null && !TextUtils.isEmpty(orderBean.getData().getRed_money())
                                && Double.parseDouble(orderBean.getData().getRed_money()) > 0) {
                            tv_xinyong.setVisibility(View.VISIBLE);
                            tv_xinyong.setText("瓜分现金 " + StringUtils.getTwoDecimal2("" + orderBean.getData().getRed_money()) + "元");
                        } else {
                            tv_xinyong.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed refresh only logs, leaving the label as it was.
                        LogUtils.d("获取订单页面信息ERROR", response.body());
                    }
                });
    }


}
