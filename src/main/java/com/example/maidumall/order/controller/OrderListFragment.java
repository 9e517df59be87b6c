/*
 * Shows one tab of the user's order list, chosen by the integer type argument, in a paged
 * RecyclerView with pull-to-refresh and load-more. Each page is fetched with OkGo and appended to
 * dataBeanList, which is deduplicated and pushed into OrderGoodsListAdapter. Row and button taps
 * read that same list by adapter position to open detail, payment, after-sale, review, logistics,
 * shop or red-bag screens, or to post cancel and delete requests. The red-bag flow first queries
 * an amount, shows CarvePacketPopup, then draws the packet on confirm. The lazy-load hooks start
 * the first page fetch and cancel it when the fragment stops.
 */
package com.example.maidumall.order.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.controller.RefundDetailsActivity;
import com.example.maidumall.afterSale.view.GetServiceListPopWindow;
import com.example.maidumall.base.basekt.BaseLazyViewPagerFragment;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.adapter.OrderGoodsListAdapter;
import com.example.maidumall.order.model.OrderListBean;
import com.example.maidumall.pay.controller.PayCashierActivity;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.remark.controller.EvaluateOrderActivity;
import com.example.maidumall.remark.controller.SubmitEvaluationActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ToastContentDialog;
import com.example.maidumall.view.CurrencyBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Page fragment whose lifecycle is driven by BaseLazyViewPagerFragment: onFragmentLoad fetches
 * page 1, onFragmentLoadStop cancels it.
 */
public class OrderListFragment extends BaseLazyViewPagerFragment {

    /**
     * 订单列表页fragment
     */

    @BindView(R.id.order_list_rec)
    RecyclerView orderListRec;
    @BindView(R.id.order_list_blank)
    LinearLayout orderListBlank;
    @BindView(R.id.order_refresh)
    SmartRefreshLayout orderRefresh;
    @BindView(R.id.order_list_blank_data)
    TextView orderListBlankData;
    /**
     * Order category sent to the server and used by isBlank; -1 until onFragmentLoad reads the
     * argument, and no request is made while it stays below 0.
     */
    private int type = -1;
    /**
     * 1-based page number; reset to 1 on refresh or load and raised by load-more up to last_page.
     */
    private int currentPage = 1;
    /**
     * Position of the row last tapped, or -1; after a reload that row is redrawn by netWork.
     */
    public int currentIndex = -1;
    /**
     * Latest list response; load-more reads its last_page, so it stays null until the first
     * successful reply.
     */
    private OrderListBean orderListBean;
    /**
     * Accumulated rows of all loaded pages; click handlers index it with adapter positions, so it
     * must stay in step with the adapter.
     */
    private List<OrderListBean.DataBeanX.DataBean> dataBeanList = new ArrayList<>();
    private OrderGoodsListAdapter orderGoodsListAdapter = null;
    private ToastContentDialog toastDialog;
    private CarvePacketPopup carvePop = null;
    /**
     * Order ids sent to the red-bag endpoints as the list's string form, for example "[123]";
     * holds only the last tapped order.
     */
    private List<Integer> orderId = new ArrayList<>();
    private String orderCode = "";

    /**
     * True between onFragmentLoad and onFragmentLoadStop; netWork redraws the remembered row only
     * while it is set.
     */
    private boolean isUpdate = false;


    /**
     * Stores type under "type" and currentIndex under "page" in the arguments bundle;
     * onFragmentLoad reads back "type" with a default of -1.
     */
    public static OrderListFragment newInstance(int type, int currentIndex) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("page", currentIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order;
    }

    /**
     * Fetches one page of eight orders for the current type and page, tagged with this fragment so
     * onFragmentLoadStop can cancel it.
     */
    private void netWork() {
        //网络请求
        OkGo.<String>get("https://app.mall.example/api/v1/order/list")
                .params("type", type)
                .params("page", currentPage)
                .params("page_size", 8)
                .tag(this)

                .execute(new OkGoCallBack() {


                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();//隐藏加载窗

                        // The refresh header and footer are finished below whether or not status
                        // is true, so a false status leaves the list as it was without a spinner
                        // stuck.
                        orderListBean = JSON.parseObject(response.body(), OrderListBean.class);
                        if (orderListBean.isStatus()) {
                            // Page 1 replaces the list, while later pages append to it.
                            if (currentPage == 1) dataBeanList.clear();
                            dataBeanList.addAll(orderListBean.getData().getData());
                            // When the blank view is not bound, isBlank is called instead, and it
                            // also checks for null views.
                            if (dataBeanList.size() > 0 && orderListBlank != null) {
                                //去重处理
                                removeDuplicate();
                                orderGoodsListAdapter.setList(dataBeanList);
                                orderListBlank.setVisibility(View.GONE);
                                orderListRec.setVisibility(View.VISIBLE);
                            } else {
                                isBlank();
                            }
                            try {
                                // Redraws the row the user left from, such as after returning from
                                // order details. currentIndex 3 redraws item 3 and clears
                                // ConstantsCode.OrderPosition. With currentIndex -1 and
                                // OrderPosition 2, item 2 is redrawn instead.
                                if (dataBeanList.size() > 0 && (currentIndex > 0 || ConstantsCode.OrderPosition > 0)) {
                                    if (isUpdate) {
                                        if (currentIndex > 0) {
                                            ConstantsCode.OrderPosition = 0;
                                            OrderListBean.DataBeanX.DataBean bean = dataBeanList.get(currentIndex);
                                            orderGoodsListAdapter.notifyItemChanged(currentIndex, bean);
                                        } else {
                                            currentIndex = -1;
                                            OrderListBean.DataBeanX.DataBean bean1 = dataBeanList.get(ConstantsCode.OrderPosition);
                                            orderGoodsListAdapter.notifyItemChanged(ConstantsCode.OrderPosition, bean1);
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                MyLogUtils.Log_e("抛错了>" + e.getMessage());
                            }


                        }
                        if (orderRefresh != null) {
                            orderRefresh.finishRefresh();
                            orderRefresh.finishLoadMore();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        // On a failed request the refresh and load-more indicators are still
                        // stopped so the user can try again.
                        if (orderRefresh != null) {
                            orderRefresh.finishRefresh();
                            orderRefresh.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Keeps the first of each group of equal rows and preserves order. For example, [A, B, A2]
     * with A2 equal to A becomes [A, B]. Equality comes from DataBean's equals and hashCode, so
     * with Object's defaults only the same instance is dropped. Rows are copied out and back so
     * dataBeanList stays the same object.
     */
    public void removeDuplicate() {
        HashSet set = new HashSet(dataBeanList.size());
        List newList = new ArrayList(dataBeanList.size());
        for (OrderListBean.DataBeanX.DataBean das : dataBeanList) {
            if (set.add(das)) {
                newList.add(das);
            }
        }
        dataBeanList.clear();
        dataBeanList.addAll(newList);
    }

    /**
     * Shows the empty view with a message for types 0 to 4. For any other type the empty view is
     * shown but the message text and list visibility are left unchanged.
     */
    private void isBlank() {
        if (orderListBlank != null && orderListBlankData != null) {
            orderListBlank.setVisibility(View.VISIBLE);

            switch (type) {
                case 0:
                    orderListBlankData.setText("～您还没有购物哦");
                    orderListRec.setVisibility(View.GONE);
                    break;

                case 1:
                    orderListBlankData.setText("～暂无待付款订单");
                    orderListRec.setVisibility(View.GONE);
                    break;

                case 2:
                    orderListBlankData.setText("～暂无待收货订单");
                    orderListRec.setVisibility(View.GONE);
                    break;

                case 3:
                    orderListBlankData.setText("～暂无待评价订单");
                    orderListRec.setVisibility(View.GONE);
                    break;

                case 4:
                    orderListBlankData.setText("～暂无售后订单");
                    orderListRec.setVisibility(View.GONE);
                    break;

            }
        }

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The first callback of the red-bag popup closes it and starts the draw. The second
        // callback does nothing.
        carvePop = new CarvePacketPopup(requireActivity(), () -> {
            carvePop.dismiss();

            ///去抽奖
            getLottery();
            return null;

        }, () -> null);

        // Stops the RecyclerView from taking focus when touched.
        orderListRec.setFocusableInTouchMode(false);

        orderListRec.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        orderGoodsListAdapter = new OrderGoodsListAdapter();
        orderListRec.setAdapter(orderGoodsListAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Registers the refresh and load-more listeners before the click listeners. It needs
        // orderRefresh to be bound, which happens before initEvent here.
        loadAndRefresh();
        orderGoodsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(dataBeanList)) {
                // Remembers the row so netWork can redraw it when the tab reloads after the
                // details screen closes.
                currentIndex = position;
                Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.putExtra("order_id", String.valueOf(dataBeanList.get(position).getOrder_id()));
                startActivity(intent);
            }
        });
        // Only the view ids listed here reach the child-click listener below; a new button needs
        // its id added here and a case in the switch.
        orderGoodsListAdapter.addChildClickViewIds(R.id.btn_delete_order, R.id.btn_share_pay, R.id.btn_cancel_order, R.id.btn_go_pay
                , R.id.btn_look_red, R.id.btn_share_help, R.id.btn_red_bag, R.id.btn_remind_delivery, R.id.btn_evaluate, R.id.btn_refund,
                R.id.btn_service, R.id.btn_after, R.id.btn_logistics_info, R.id.order_list_wl_contnet_tv
                , R.id.order_list_red_ll, R.id.ll_shop);
        orderGoodsListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ObjectUtils.isNotEmpty(dataBeanList)) {
                // Every child tap records its row for the same post-reload redraw as a row tap.
                currentIndex = position;
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(getContext(), "UserInfo");
                switch (view.getId()) {
                    case R.id.btn_delete_order:
                        // Most actions are throttled by OnClickUtil.isTooFast to ignore double
                        // taps. The share-pay, after-sale and remind-delivery buttons are not.
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        DeleteOrder(position);
                        break;
                    case R.id.btn_cancel_order:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        if (dataBeanList.size() == 0) {
                            return;
                        }
                        // Opens the cancel-reason picker with 4 and the first product's id, so the
                        // order must have at least one product. The chosen reason id is posted
                        // with the order id.
                        GetServiceListPopWindow getServiceListPopWindow = new GetServiceListPopWindow(requireActivity(),
                                4, dataBeanList.get(position).getProducts().get(0).getProductid());
                        getServiceListPopWindow.popShow(view.findViewById(R.id.btn_cancel_order));
                        getServiceListPopWindow.setCheckedChangeListener((becauseId, becauseName, pos) -> {
                            OkGo.<String>post("https://app.mall.example/api/v1/order/clean")
                                    .params("order_id", dataBeanList.get(position).getOrder_id())
                                    .params("because_id", becauseId)

                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {

                                            // The success callback does not read the body. On the
                                            // pending-payment tab (type 1) the row is removed from
                                            // the adapter and the list. On the all-orders tab
                                            // (type 0) its state is set to 0 and redrawn. Other
                                            // tabs show only the toast.
                                            ToastUtil.showShortToast("订单已取消");
                                            if (type == 1) {
                                                orderGoodsListAdapter.removeAt(position);
                                                dataBeanList.remove(position);


                                                if (orderGoodsListAdapter.getData().size() == 0)
                                                    isBlank();

                                            } else if (type == 0) {
                                                dataBeanList.get(position).setOrder_state(0);
                                                orderGoodsListAdapter.notifyItemChanged(position);
                                                // Turns off item animations on this list from this
                                                // point on, not just for this row.
                                                orderListRec.setItemAnimator(null);
                                            }

                                        }
                                    });
                        });
                        break;
                    case R.id.btn_service:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        // 超出可售后的时限则不能进入申请页面
                        if (dataBeanList.get(position).getSaleTimeout() == 1) {
                            ToastUtil.showShortToast("商品已超出可售后的时限");
                            return;
                        }

                        // While a credit warning dialog is open, further taps are ignored so the
                        // dialog is not stacked.
                        if (toastDialog != null && toastDialog.isShowing()) {
                            return;
                        }
                        // The credit value decides the path: 0 goes straight to the after-sales
                        // list. A negative value first shows a warning with the penalty. A
                        // positive value closes any dialog and goes straight there.
                        int integrityStatus = dataBeanList.get(position).getCredit();
                        if (integrityStatus == 0) {
                            IntentUtil.get().goActivityPut(requireActivity(), AfterSalesGoodsListActivity.class, "orderId", dataBeanList.get(position).getOrder_id());
                        } else if (integrityStatus < 0) {
                            if (toastDialog == null || !toastDialog.isShowing()) {
                                String content = "此订单退款后" + integrityStatus + "信用分，信用分过低时，您无法再次瓜分现金。";

                                //获取长度
                                int length = String.valueOf(integrityStatus).length();
                                SpannableString sps = new SpannableString(content);
                                sps.setSpan(new ForegroundColorSpan(Color.parseColor("#F96120")), 6, 6 + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                toastDialog = new ToastContentDialog(getActivity(), "※ 提 示", sps);
                                toastDialog.SetToastDialogClickListener(new ToastContentDialog.ToastDialogClickListener() {
                                    @Override
                                    public void toastDialogCancel() {

                                    }

                                    @Override
                                    public void toastDialogReally(int type) {
                                        if (toastDialog != null && toastDialog.isShowing()) {
                                            toastDialog.dismiss();
                                        }
                                        IntentUtil.get().goActivityPut(requireActivity(), AfterSalesGoodsListActivity.class, "orderId", dataBeanList.get(position).getOrder_id());
                                    }
                                });
                                // The button titles are set after show(); ToastContentDialog's
                                // setters are called only on a shown dialog here.
                                toastDialog.show();
                                toastDialog.setLeftTitle("取消");
                                toastDialog.setRightTitle("继续退款");

                            }
                        } else {
                            if (toastDialog != null) {
                                if (toastDialog.isShowing()) {
                                    toastDialog.dismiss();
                                }
                            }
                            IntentUtil.get().goActivityPut(requireActivity(), AfterSalesGoodsListActivity.class, "orderId", dataBeanList.get(position).getOrder_id());
                        }

                        break;
                    case R.id.btn_share_pay:
                    // These two buttons open the after-sales goods list with no credit or timeout
                    // check and no throttle.
                    case R.id.btn_after:
                        IntentUtil.get().goActivityPut(requireActivity(), AfterSalesGoodsListActivity.class, "orderId", dataBeanList.get(position).getOrder_id());
                        break;
                    case R.id.btn_refund:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        IntentUtil.get().goActivityPut(requireActivity(), RefundDetailsActivity.class, "orderId", dataBeanList.get(position).getOrder_id());

                        break;
                    case R.id.btn_go_pay:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        Intent orderPay = new Intent(requireActivity(), PayCashierActivity.class);
                        // Passes the order id and its ralemoney amount to the cashier screen.
                        orderPay.putExtra("order_id", dataBeanList.get(position).getOrder_id());
                        orderPay.putExtra("order_money", dataBeanList.get(position).getRalemoney());
                        startActivity(orderPay);
                        break;
                    case R.id.btn_look_red:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        Intent redBagDetailsA = new Intent(requireActivity(), RedBagDetailsActivity.class);
                        // Uses the row's red-bag code when present, else orderCode when non-empty.
                        // If both are empty, no RedBagCode extra is sent and only TurnId is
                        // passed.
                        if (ObjectUtils.isNotEmpty(dataBeanList.get(position).getRedbag_code())) {
                            redBagDetailsA.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                        } else {
                            if (ObjectUtils.isNotEmpty(orderCode)) {
                                redBagDetailsA.putExtra("RedBagCode", orderCode);
                            }

                        }
                        redBagDetailsA.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                        startActivity(redBagDetailsA);
                        break;
                    case R.id.btn_share_help:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        Intent redBagDetails = new Intent(requireActivity(), RedBagDetailsActivity.class);
                        redBagDetails.putExtra("RedBagCode", dataBeanList.get(position).getRedbag_code());
                        redBagDetails.putExtra("TurnId", dataBeanList.get(position).getTurn_id());
                        startActivity(redBagDetails);
                        break;
                    case R.id.btn_red_bag:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        // Resets orderId to hold just this order, so BeforeLottery and getLottery
                        // send one id.
                        if (orderId != null) {
                            orderId.clear();
                        } else {
                            orderId = new ArrayList<>();
                        }
                        orderId.add(dataBeanList.get(position).getOrder_id());
                        //查询红包
                        BeforeLottery();
                        break;
                    case R.id.btn_remind_delivery:
                        ToastUtil.showShortToast("商城已收到您的发货提醒");
                        break;
                    case R.id.btn_evaluate:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        // Orders with several products go to the order-level review screen by
                        // order id. A single product goes to the per-item review with its
                        // details_id and image, which needs at least one product.
                        if (dataBeanList.get(position).getProducts().size() > 1) {
                            IntentUtil.get().goActivityPut(requireActivity(), EvaluateOrderActivity.class, "order_id", dataBeanList.get(position).getOrder_id());
                        } else {
                            Intent submitEvaluation = new Intent(requireActivity(), SubmitEvaluationActivity.class);
                            submitEvaluation.putExtra("details_id", dataBeanList.get(position).getProducts().get(0).getDetails_id());
                            submitEvaluation.putExtra("goods_img", dataBeanList.get(position).getProducts().get(0).getImage());
                            startActivity(submitEvaluation);
                        }
                        break;
                    case R.id.btn_logistics_info:
                    case R.id.order_list_wl_contnet_tv:
                    // These three taps all open tracking for the row's courier code and number.
                    // The address is joined from province, city, area and street with no
                    // separator.
                    case R.id.order_list_red_ll:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        Intent inte = new Intent(requireActivity(), ExpressDetailsActivity2.class);

                        inte.putExtra("com", dataBeanList.get(position).getSend_logcode());
                        inte.putExtra("num", dataBeanList.get(position).getSend_lognumber());
                        inte.putExtra("orderType", "1");
                        inte.putExtra("orderId", String.valueOf(dataBeanList.get(position).getOrder_id()));
                        inte.putExtra("receiveAddress", dataBeanList.get(position).getProvince_name()
                                + dataBeanList.get(position).getCity_name() + dataBeanList.get(position).getArea_name()
                                + dataBeanList.get(position).getAddress());
                        inte.putExtra("expressCompany", dataBeanList.get(position).getSend_logname());

                        startActivity(inte);
                        break;
                    case R.id.ll_shop:
                        if (OnClickUtil.isTooFast()) {
                            return;
                        }
                        Intent in = new Intent();
                        in.setClass(getActivity(), ShopListActivity.class);
                        // brandid arrives as a string and is parsed with Integer.parseInt, so it
                        // must hold a decimal integer or the tap throws NumberFormatException.
                        in.putExtra("brandId", Integer.parseInt(dataBeanList.get(position).getProducts().get(0).getBrandid()));
                        ActivityUtils.startActivity(in);
                        break;
                }
            }
        });
    }


    /**
     * 上拉加载,下拉刷新
     */
    private void loadAndRefresh() {
        // Allows over-scroll drag beyond the list's ends.
        orderRefresh.setEnableOverScrollDrag(true);
        orderRefresh.setOnRefreshListener(refreshLayout -> {
            //刷新
            refreshLayout.setEnableLoadMore(true);
            currentPage = 1;
            netWork();
        });
        orderRefresh.setOnLoadMoreListener(refreshLayout -> {
            //加载
            if (orderListBean != null && orderListBean.getData() != null) {
                // Load-more does nothing until a first response has arrived, because orderListBean
                // is still null then. After that it stops once currentPage reaches last_page.
                if (currentPage >= orderListBean.getData().getLast_page()) {
                    // Marks the footer as having no more data and makes no request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    currentPage++;
                    netWork();
                }
            }
        });

    }


    //删除订单
    private void DeleteOrder(int position) {
        // Deletes by order id. The row is removed only when the reply's status is true; otherwise
        // the server message is shown.
        OkGo.<String>post("https://app.mall.example/api/v1/order/delete")
                .params("order_id", dataBeanList.get(position).getOrder_id())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        CurrencyBean currency = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (currency.isStatus()) {
                            // The same position is removed from both the adapter and dataBeanList,
                            // and the empty view is checked against the adapter's remaining data.
                            orderGoodsListAdapter.removeAt(position);
                            dataBeanList.remove(position);
                            if (orderGoodsListAdapter.getData().size() == 0)
                                isBlank();
                            ToastUtil.showShortToast("删除成功");
                        } else {
                            ToastUtil.showShortToast(currency.getMsg());
                        }

                    }
                });


    }

    //订单查询红包
    private void BeforeLottery() {
        // Asks for the red-bag amount available for the orders in orderId and shows the popup when
        // the amount is positive.
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/beforeLottery")
                .params("order_id", String.valueOf(orderId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        MultipleOrderBean multipleOrderBean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                        MyLogUtils.Log_e("瓜分红包详情>" + new Gson().toJson(multipleOrderBean));
                        // The popup is not re-shown while already open, and a zero or negative
                        // amount shows nothing.
                        if (!carvePop.isShowing() && multipleOrderBean.getData().getRedbag() > 0) {
                            //只取整数部分
                            String redbag = String.valueOf(multipleOrderBean.getData().getRedbag());
                            // Drops the fraction for display: "12.5" becomes "12", and a value
                            // with no dot is used unchanged.
                            String redbagInt = redbag.contains(".") ? redbag.substring(0, redbag.indexOf(".")) : redbag;
                            carvePop.setData(redbagInt);
                            carvePop.showPopWindow();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    //抽取红包
    private void getLottery() {
        // Draws the red bag for orderId; this runs only from the popup's confirm callback set in
        // initView.
        OkGo.<String>post("https://app.mall.example/api/v1/redbags/lottery")
                .params("order_id", String.valueOf(orderId))

                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("抽支付红包", response.body());
                        RedBagLotteryBean redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                        Log.e("抽支付红包","redBagLotteryBean == "+new Gson().toJson(redBagLotteryBean));
                        if (redBagLotteryBean.isStatus()) {
                            // Records false in SPUtils under the key formed from the order-id list
                            // text, for example "[123]".
                            SPUtils.setValue(requireActivity(), String.valueOf(orderId), false);
                            int turnId = redBagLotteryBean.getData().getId();
                            String redCode = redBagLotteryBean.getData().getCode();
                            // The details screen opens only with a nonzero id and a non-null code,
                            // flagged isOpenRed. Otherwise a long toast shows both values.
                            if(turnId != 0 && redCode != null ){
                                Intent redBagDetailsA = new Intent(requireActivity(), RedBagDetailsActivity.class);
                                redBagDetailsA.putExtra("RedBagCode", redCode);
                                redBagDetailsA.putExtra("TurnId", turnId);
                                redBagDetailsA.putExtra("isOpenRed", true);
                                startActivity(redBagDetailsA);
                            }else{
                                ToastUtil.showLongToastCenter("RedBagCode::"+redCode+"  ,,,,  turnId  ::: "+turnId);
                            }

                        } else {
                            ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("抽支付红包ERROR", response.body());
                        // A failed draw logs the body and shows it in a long centered toast.
                        ToastUtil.showLongToastCenter("抽红包失败::"+response.body());
                    }
                });
    }

    @Override
    public void onFragmentLoad() {
        super.onFragmentLoad();
        //当前页面数据加载
        type = getArguments().getInt("type", -1);

        // Fetches page 1 only for a logged-in user with a valid type.
        if (isLogin()) {
            if (type > -1) {
                currentPage = 1;
                netWork();
            }
        }
        // Set after netWork starts but before its async reply arrives, so that reply already sees
        // isUpdate as true and can redraw the remembered row.
        isUpdate = true;
    }

    @Override
    public void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        // Clearing isUpdate stops netWork from redrawing a remembered row while the tab is
        // stopped.
        isUpdate = false;
        //取消本页网络请求
        OkGo.getInstance().cancelTag(this);


    }


}
