/*
 * Shows a hot-selling goods list in a two-column grid with pull-to-refresh and paged load-more.
 * getHotGoodsList requests the page in currentPage. A first page replaces the list, any later page
 * is appended, and the counter moves on only after a successful response. Refresh resets the
 * counter to 1, while load-more reuses the already advanced value. Item taps open the goods detail
 * page, and the search callback opens the goods list with the given name.
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.model.HomeHotBean;
import com.example.maidumall.shopcar.model.ShopHotAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TopSellingActivity extends BaseActivity {
    @BindView(R.id.top_selling_rec)
    RecyclerView topSellingRec;
    @BindView(R.id.top_selling_blank)
    LinearLayout topSellingBlank;
    @BindView(R.id.top_selling_refresh)
    SmartRefreshLayout topSellingRefresh;
    /**
     * Page number for the next request. It starts at 1, is reset by refresh and only grows after a
     * successful load.
     */
    private int currentPage = 1;
    /**
     * The same list instance is given to the adapter and used for click lookups, so a click's
     * position indexes what is on screen.
     */
    private List<HomeHotBean.DataBeanX.DataBean> dataBeans;
    private ShopHotAdapter shopHotAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_top_selling;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHotGoodsList();
        initView();
        initEvent();
    }

    private void initView() {
        dataBeans = new ArrayList<>();
        shopHotAdapter = new ShopHotAdapter(this, dataBeans);
        topSellingRec.setAdapter(shopHotAdapter);
        // Span count 2 lays the items out two per row.
        topSellingRec.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void initEvent() {
        shopHotAdapter.setOnItemClickListener(new ShopHotAdapter.OnItemClickListener()
                                              {
                                                  @Override
                                                  public void onClick(View view, int position) {
                                                      Intent intent = new Intent(TopSellingActivity.this, GoodsDetailsActivity.class);
                                                      // Both extras come from the item at the clicked
                                                      // position in dataBeans.
                                                      intent.putExtra("shopCode", dataBeans.get(position).getShopcode());
                                                      intent.putExtra("extendId", dataBeans.get(position).getExtendid());
                                                      startActivity(intent);
                                                  }

                                                  @Override
                                                  public void onGotoSearchBusiness(String searchName) {
                                                      IntentUtil.get().goActivityPut(TopSellingActivity.this, GoodsListActivity.class, "SearchName", searchName);

                                                  }
                                              }
        );
        topSellingRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the success handler clear the list before adding, so
                // refresh replaces the contents instead of appending.
                currentPage = 1;
                getHotGoodsList();
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset: currentPage was already advanced past the last loaded page, so this
                // asks for the next one.
                getHotGoodsList();
            }
        });
    }

    /**
     * 热销
     */
    private void getHotGoodsList() {
        String url = "https://app.shop.example/api/v1/home/get_hot";
        OkGo.<String>get(url).params("page", currentPage).execute(new OkGoCallBack() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Both are finished with false because either gesture may be the one in progress,
                // and failure leaves currentPage unchanged so a retry asks for the same page.
                topSellingRefresh.finishLoadMore(false);
                topSellingRefresh.finishRefresh(false);
            }

            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("获取热销", response.body());
                HomeHotBean homeHotBean = JSON.parseObject(response.body(), HomeHotBean.class);
                // The response's status decides whether both gestures finish as succeeded or
                // failed.
                topSellingRefresh.finishLoadMore(homeHotBean.isStatus());
                topSellingRefresh.finishRefresh(homeHotBean.isStatus());
                if (homeHotBean.isStatus()) {
                    if (currentPage == 1) {
                        dataBeans.clear();
                    }
                    // Serialising the inner data back to JSON and parsing it again yields a list
                    // typed as DataBean before it is appended.
                    dataBeans.addAll(JSON.parseArray(JSON.toJSONString(homeHotBean.getData().getData()), HomeHotBean.DataBeanX.DataBean.class));
                    shopHotAdapter.replaceData(dataBeans);
                    // This compares the page just loaded, before the increment below. For example,
                    // loading page 2 with `last_page` 3 gives 2 < 3, so load more stays on.
                    topSellingRefresh.setEnableLoadMore(currentPage < homeHotBean.getData().getLast_page());
                    // The blank view appears only when the list is empty after this load, for
                    // example when page 1 returns no items.
                    topSellingBlank.setVisibility(dataBeans.size() > 0 ? View.GONE : View.VISIBLE);
                    currentPage++;
                }
            }
        });
    }


    /**
     * Bound to the back view. It closes this screen.
     */
    @OnClick(R.id.top_selling_back)
    public void onClick() {
        finish();
    }
}
