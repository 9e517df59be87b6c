/*
 * Flash-sale screen with two tabs that share one RecyclerView, refresh layout, countdown and page
 * counter, but keep a separate list and adapter each. selectStatus switches the highlighted tab,
 * the tip text and the adapter, then reloads page 1. Refresh, load-more and the countdown's end
 * also go through getList. A reply is applied only if its tab is still selected; it resets the
 * countdown and then fills that tab's list.
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.home.adapter.TimeDownProceedListAdapter;
import com.example.maidumall.home.adapter.TimeDownRobListAdapter;
import com.example.maidumall.home.bean.TimeDownProceedBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import cn.iwgang.countdownview.CountdownView;

/**
 * 限时秒杀: 抢购中 / 即将开抢 两个列表，倒计时到本场结束 (或下一场开始)，点击进入秒杀商品详情
 */
public class TimeLimitAty extends BaseActivity {
    // 1 抢购中，2 即将开抢
    private static final int STATUS_PROCEED = 1;
    /**
     * The tab value is sent as the request's status parameter. It also picks the list, adapter,
     * colours and countdown target.
     */
    private static final int STATUS_ROB = 2;

    private TextView tvProceed, tvRob, tvTimeTip;
    private CountdownView cdvTimeLimit;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private final TimeDownProceedListAdapter proceedAdapter = new TimeDownProceedListAdapter();
    private final TimeDownRobListAdapter robAdapter = new TimeDownRobListAdapter();
    /**
     * Each list is given to its adapter through setNewInstance. A tab's items persist while the
     * other tab is shown and are replaced only by that tab's page-1 reply.
     */
    private final List<TimeDownProceedBean.DataDTO.DataDTX> proceedList = new ArrayList<>();
    private final List<TimeDownProceedBean.DataDTO.DataDTX> robList = new ArrayList<>();
    /**
     * page is shared by both tabs. selectStatus resets it to 1 so a switch never continues the
     * other tab's paging.
     */
    private int status = STATUS_PROCEED;
    private int page = 1;
    // 首页点进来的商品，加载后滚动到它
    private String orderId;

    @Override
    public int bindLayout() {
        return R.layout.activity_time_limit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        ImageView back = findViewById(R.id.time_limit_back);
        tvProceed = findViewById(R.id.tv_time_limit_proceed);
        tvRob = findViewById(R.id.tv_time_limit_rob);
        tvTimeTip = findViewById(R.id.tv_time_limit_tip);
        cdvTimeLimit = findViewById(R.id.cdv_time_limit);
        refreshLayout = findViewById(R.id.time_limit_refresh);
        recyclerView = findViewById(R.id.rv_time_limit);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        proceedAdapter.setNewInstance(proceedList);
        robAdapter.setNewInstance(robList);
        proceedAdapter.setOnItemClickListener((adapter, view, position) -> goDetails(proceedList.get(position)));
        robAdapter.setOnItemClickListener((adapter, view, position) -> goDetails(robList.get(position)));

        back.setOnClickListener(v -> finish());
        tvProceed.setOnClickListener(v -> selectStatus(STATUS_PROCEED));
        tvRob.setOnClickListener(v -> selectStatus(STATUS_ROB));
        // When the countdown reaches zero, the selected tab reloads page 1. That brings new
        // session times, which restart or stop the countdown.
        cdvTimeLimit.setOnCountdownEndListener(cv -> {
            page = 1;
            getList();
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
        // Starting on the in-progress tab performs the first load and sets the initial colours and
        // tip text.
        selectStatus(STATUS_PROCEED);
    }

    private void selectStatus(int newStatus) {
        status = newStatus;
        tvProceed.setTextColor(ContextCompat.getColor(this, status == STATUS_PROCEED ? R.color.color_fa4616 : R.color.color_333333));
        tvRob.setTextColor(ContextCompat.getColor(this, status == STATUS_ROB ? R.color.color_fa4616 : R.color.color_333333));
        tvTimeTip.setText(status == STATUS_PROCEED ? R.string.home_time_limit_end : R.string.home_time_limit_start);
        // Swapping the adapter shows that tab's already loaded items at once, before the new
        // page-1 reply arrives.
        recyclerView.setAdapter(status == STATUS_PROCEED ? proceedAdapter : robAdapter);
        page = 1;
        getList();
    }

    private void getList() {
        // Tab and page are captured at request time. In the reply, requestStatus is compared with
        // the current status, so an in-progress reply that arrives after a switch to upcoming
        // changes nothing.
        int requestStatus = status;
        int requestPage = page;
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goods")
                .params("status", requestStatus)
                .params("page", requestPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stops both indicators, whichever of them started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        TimeDownProceedBean bean = GsonUtil.parseJsonToBean(response.body(), TimeDownProceedBean.class);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (requestStatus != status || bean == null || !bean.getStatus() || bean.getData() == null) {
                            return;
                        }
                        TimeDownProceedBean.DataDTO data = bean.getData();
                        // 抢购中倒计时到结束，即将开抢倒计时到开始
                        String target = requestStatus == STATUS_PROCEED ? data.getTime_end() : data.getTime_start();
                        // If either time is missing, the countdown keeps whatever state it had.
                        if (target != null && data.getTimeCurrent() != null) {
                            // Times are in seconds, so the difference is converted to milliseconds
                            // for CountdownView. For example, a target of 1000 and a current time
                            // of 400 give 600 s, started as 600000 ms. A result of zero or less
                            // stops the countdown instead.
                            long timeDown = Long.parseLong(target) - Long.parseLong(data.getTimeCurrent());
                            if (timeDown > 0) {
                                cdvTimeLimit.start(timeDown * 1000);
                            } else {
                                cdvTimeLimit.stop();
                            }
                        }
                        List<TimeDownProceedBean.DataDTO.DataDTX> list = requestStatus == STATUS_PROCEED ? proceedList : robList;
                        BaseQuickAdapter<TimeDownProceedBean.DataDTO.DataDTX, BaseViewHolder> adapter =
                                requestStatus == STATUS_PROCEED ? proceedAdapter : robAdapter;
                        if (requestPage == 1) {
                            list.clear();
                        }
                        if (data.getData() != null) {
                            list.addAll(data.getData());
                        }
                        // Load-more stays enabled only while the requested page is below
                        // last_page; for example, page 2 of 2 disables it.
                        refreshLayout.setEnableLoadMore(requestPage < data.getLast_page());
                        adapter.notifyDataSetChanged();
                        scrollToOrder(list);
                    }
                });
    }

    /**
     * Searches only the list of the tab just loaded, matching by item id. orderId is cleared on
     * the first match so later loads on either tab do not scroll again; while nothing matches, it
     * is kept.
     */
    private void scrollToOrder(List<TimeDownProceedBean.DataDTO.DataDTX> list) {
        if (orderId == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (orderId.equals(list.get(i).getId())) {
                recyclerView.scrollToPosition(i);
                orderId = null;
                return;
            }
        }
    }

    /**
     * Passes isMs as true together with the item's session id, shop code and extend id as extras.
     */
    private void goDetails(TimeDownProceedBean.DataDTO.DataDTX item) {
        Intent intent = new Intent(this, GoodsDetailsActivity.class);
        intent.putExtra("isMs", true);
        intent.putExtra("screeningsId", item.getScreenings_id());
        intent.putExtra("shopCode", item.getShopcode());
        intent.putExtra("extendId", item.getExtend_id());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down, so its end listener cannot
        // start another request afterwards.
        cdvTimeLimit.stop();
        super.onDestroy();
    }
}
