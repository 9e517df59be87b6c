/*
 * Lists one brand's goods in a two-column staggered grid, fetched page by page from the goods
 * search API with a JSON filter on brand_id. Refresh resets currentPage to 1 and reloads;
 * load-more requests currentPage. The shared callback clears the list only for page 1, appends the
 * results, retitles the screen with the first item's shop name, and advances currentPage.
 * Load-more stays enabled only while currentPage is below the server's last_page.
 */
package com.example.maidumall.goods.controller;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 店铺页: 该品牌店铺的商品, 传入 brandId
 */
public class ShopListActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private TextView titleTv;
    private RecomendListAdapter adapter;
    private final List<GoodInfoBean> goodsList = new ArrayList<>();
    /**
     * Read from the "brandId" extra. It defaults to 0 when absent, and that 0 is still sent as the
     * filter value.
     */
    private int brandId;
    /**
     * The next page to request, starting at 1. It is incremented after each successful response,
     * so it always points one past the page just shown.
     */
    private int currentPage = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brandId = getIntent().getIntExtra("brandId", 0);
        titleTv = findViewById(R.id.page_title_tv);
        titleTv.setText("店铺");
        findViewById(R.id.page_back_iv).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.page_refresh);
        RecyclerView recyclerView = findViewById(R.id.page_rec);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new RecomendListAdapter(this, goodsList, "goodsShop");
        recyclerView.setAdapter(adapter);
        // The lambda parameter shadows the field, but both are the same layout.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getGoodsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getGoodsList());
        getGoodsList();
    }

    private void getGoodsList() {
        // "search" carries a JSON object such as {"brand_id":12}; "page" is the 1-based
        // currentPage.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/search")
                .params("search", JSON.toJSONString(Collections.singletonMap("brand_id", brandId)))
                .params("page", currentPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        GoodsListBean bean = JSON.parseObject(response.body(), GoodsListBean.class);
                        // Both finish calls run whichever gesture started the request, which ends
                        // any spinner. A false status marks that gesture as failed.
                        refreshLayout.finishRefresh(bean.isStatus());
                        refreshLayout.finishLoadMore(bean.isStatus());
                        if (!bean.isStatus() || bean.getData() == null) {
                            return;
                        }
                        // Page 1 replaces the list, as on the first load or a refresh; later pages
                        // append.
                        if (currentPage == 1) {
                            goodsList.clear();
                        }
                        // An empty page adds nothing, but currentPage still advances below.
                        goodsList.addAll(bean.getData().getData());
                        adapter.notifyDataSetChanged();
                        // 标题用店铺名
                        if (!goodsList.isEmpty() && goodsList.get(0).getBrand() != null && goodsList.get(0).getBrand().getShop_name() != null) {
                            titleTv.setText(goodsList.get(0).getBrand().getShop_name());
                        }
                        // Example with last_page 3: after page 1, 1 < 3 keeps load-more on and
                        // currentPage becomes 2. After page 3, 3 < 3 is false, so load-more is
                        // switched off.
                        refreshLayout.setEnableLoadMore(currentPage < bean.getData().getLast_page());
                        currentPage++;
                    }
                });
    }
}
