/*
 * Paged message list. onCreate picks a logistics adapter or a plain text adapter by MessageType,
 * both over one shared list. getList loads page currentPage, replaces the list on page 1 or
 * appends otherwise, and advances the page only after a successful reply. Pull-to-refresh restarts
 * at page 1, and load-more fetches the next page.
 */
package com.example.maidumall.pushMessage.controller;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.pushMessage.model.LogisticsAdapter;
import com.example.maidumall.pushMessage.model.LogisticsBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一类消息的列表，类型由消息中心传入 MessageType。物流消息可点击查看订单
 */
public class MessageDetailsActivity extends BaseActivity {

    /**
     * 物流消息类型
     */
    private static final int TYPE_LOGISTICS = 2;
    private int messageType;
    /**
     * Next page to request; it starts at 1 and is advanced only by a successful reply.
     */
    private int currentPage = 1;
    /**
     * Shared by reference with whichever adapter is chosen, so it is changed in place and never
     * replaced.
     */
    private final List<LogisticsBean.DataX.Data> data = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private SmartRefreshLayout refreshLayout;
    private View blankTv;

    @Override
    public int bindLayout() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which falls to the plain text list.
        messageType = getIntent().getIntExtra("MessageType", 0);
        findViewById(R.id.message_details_back_iv).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.message_details_refresh);
        blankTv = findViewById(R.id.message_details_blank_tv);
        RecyclerView recyclerView = findViewById(R.id.message_details_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (messageType == TYPE_LOGISTICS) {
            adapter = new LogisticsAdapter(this, data);
        } else {
            adapter = new BaseQuickAdapter<LogisticsBean.DataX.Data, BaseViewHolder>(R.layout.item_message_text, data) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, LogisticsBean.DataX.Data item) {
                    holder.setText(R.id.message_text_title_tv, item.getTitle())
                            .setText(R.id.message_text_content_tv, item.getMemo())
                            .setText(R.id.message_text_time_tv, item.getCreated_at());
                }
            };
        }
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            getList();
        });
        refreshLayout.setOnLoadMoreListener(layout -> getList());
        getList();
    }

    private void getList() {
        OkGo.<String>get("https://app.mall.example/api/v1/notices/list")
                .params("type", messageType)
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogisticsBean bean = JSON.parseObject(response.body(), LogisticsBean.class);
                        // Both indicators are finished, whichever gesture started the load, so its
                        // spinner stops; a false status marks it as failed.
                        refreshLayout.finishRefresh(bean.isStatus());
                        refreshLayout.finishLoadMore(bean.isStatus());
                        // On a failed status currentPage is not advanced, so the next attempt asks
                        // for the same page.
                        if (!bean.isStatus() || bean.getData() == null) {
                            return;
                        }
                        // Page 1 means a first load or a refresh, so the old rows are dropped
                        // before new ones are added.
                        if (currentPage == 1) {
                            data.clear();
                        }
                        if (bean.getData().getData() != null) {
                            data.addAll(bean.getData().getData());
                        }
                        adapter.notifyDataSetChanged();
                        blankTv.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        // Load-more stays on while pages remain: with last_page 3, after page 1
                        // the check is 1 < 3, so it is on; after page 3 the check is 3 < 3, so it
                        // is off.
                        refreshLayout.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                        currentPage++;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error both indicators are stopped as failed, and the page
                        // number is left unchanged.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
