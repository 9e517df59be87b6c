/*
 * Shows newcomer-offer goods in a three-column grid whose adapter data is the activity's own list.
 * getList requests the current page and, on success, replaces or extends list, enables load-more
 * only while pages remain, and calls scrollToOrder. Refresh resets page to 1; load-more increments
 * it before requesting. A tap opens GoodsDetailsActivity with the item's extend id and the
 * newcomer flag "1".
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.home.adapter.PreferenceAdapter;
import com.example.maidumall.home.bean.GoodsComerProductFirst;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人专享列表，点击进入新人价商品详情；从首页某个商品进来时滚动到该商品
 */
public class NewPreferenceAty2 extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter is handed list itself through setNewInstance, so what the grid shows is list
     * after notifyDataSetChanged. The click handler reads list at the tapped position.
     */
    private final PreferenceAdapter adapter = new PreferenceAdapter();
    private final List<GoodsComerProductFirst.DataDTO.DataDTX> list = new ArrayList<>();
    private int page = 1;
    /**
     * Product id from the orderId extra, null when absent, which disables scrolling. It is cleared
     * after the first match so later page loads do not scroll again.
     */
    private String orderId;

    @Override
    public int bindLayout() {
        return R.layout.activity_new_preference;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        ImageView back = findViewById(R.id.new_preference_back);
        refreshLayout = findViewById(R.id.new_preference_refresh);
        recyclerView = findViewById(R.id.rv_new_preference_list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter.setNewInstance(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            GoodsComerProductFirst.DataDTO.DataDTX item = list.get(position);
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("extendId", item.getExtend_id());
            intent.putExtra(ConstantsCode.IsNewPreference, "1");
            startActivity(intent);
        });
        back.setOnClickListener(v -> finish());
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
        getList();
    }

    private void getList() {
        // Captured so the reply is handled by the page it was requested for: page 1 clears the
        // list, and later pages append to it.
        int requestPage = page;
        OkGo.<String>get("https://app.shop.example/api/v1/goods/newcomerProduct")
                .params("page", requestPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both indicators are stopped on error as well as on success, whichever of
                        // them started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        GoodsComerProductFirst bean = GsonUtil.parseJsonToBean(response.body(), GoodsComerProductFirst.class);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed status, missing data or unparsed body leaves the list unchanged
                        // after the indicators have been stopped.
                        if (bean == null || !bean.getStatus() || bean.getData() == null) {
                            return;
                        }
                        if (requestPage == 1) {
                            list.clear();
                        }
                        if (bean.getData().getData() != null) {
                            list.addAll(bean.getData().getData());
                        }
                        // For example, with last_page 3, the replies for pages 1 and 2 keep
                        // load-more on, and the reply for page 3 turns it off.
                        refreshLayout.setEnableLoadMore(requestPage < bean.getData().getLast_page());
                        adapter.notifyDataSetChanged();
                        scrollToOrder();
                    }
                });
    }

    /**
     * Scans the loaded list for the first item whose product_id equals orderId. If nothing matches
     * yet, orderId is kept and the next successful load tries again.
     */
    private void scrollToOrder() {
        if (orderId == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (orderId.equals(list.get(i).getProduct_id())) {
                recyclerView.scrollToPosition(i);
                orderId = null;
                return;
            }
        }
    }
}
