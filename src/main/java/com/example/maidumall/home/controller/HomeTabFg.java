/*
 * One category page of the home pager. It loads goods for one category page by page and shows them
 * with KlKAdapter, in a two-column staggered grid when showType is "2" and a single column
 * otherwise. refush and loadMore both go through getGoodsList, whose reply reaches showGoods. page
 * is the last page applied to the list, and hasMore turns false once a reply brings no goods,
 * which stops loadMore.
 */
package com.example.maidumall.home.controller;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.maidumall.R;
import com.example.maidumall.base.basekt.BaseLazyViewPagerFragment;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.HomeTabClassifyBean;
import com.example.maidumall.home.adapter.KlKAdapter;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类页: 按分类ID分页加载商品 (有轮播时放在最前)，刷新、加载更多由首页的刷新控件调用
 */
public class HomeTabFg extends BaseLazyViewPagerFragment {
    protected RecyclerView recyclerView;
    protected final List<GoodInfoBean> list = new ArrayList<>();
    protected KlKAdapter adapter;
    protected String showType = "1";
    // 分类ID，0 为推荐
    protected String requestPosition = "0";
    protected int page = 1;
    // 已加载过第一页
    private boolean loaded = false;
    private boolean hasMore = true;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Arguments are optional: a missing bundle or key keeps the defaults, showType "1" and
        // requestPosition "0". The layout manager is chosen from showType, which the adapter also
        // receives.
        Bundle args = getArguments();
        if (args != null) {
            if (args.getString(ConstantsCode.GoodsShowType) != null) {
                showType = args.getString(ConstantsCode.GoodsShowType);
            }
            if (args.getString("requestPosition") != null) {
                requestPosition = args.getString("requestPosition");
            }
        }
        recyclerView = view.findViewById(R.id.rv_home_tab);
        adapter = new KlKAdapter(mContext, list, showType);
        if ("2".equals(showType)) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * 页面可见时加载第一页，只加载一次
     */
    @Override
    public void onFragmentLoad() {
        // recyclerView is null until initView has run. loaded makes later visibility changes a
        // no-op, so returning to this page does not reload it.
        if (recyclerView == null || loaded) {
            return;
        }
        loaded = true;
        refush();
    }

    /**
     * Resets paging and re-enables loadMore before asking for page 1. showGoods clears the list
     * only when that page arrives, so the old items stay on screen until then.
     */
    public void refush() {
        page = 1;
        hasMore = true;
        getGoodsList();
    }

    public void loadMore() {
        // Does nothing once hasMore is false. For example, with page 3 shown it requests page 4
        // while page itself stays 3.
        if (recyclerView == null || !hasMore) {
            return;
        }
        page++;
        getGoodsList();
        // 页码在请求成功后再推进，失败时下次仍请求同一页
        page--;
    }

    /**
     * 返回顶部
     */
    public void setScrollToPosition() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 切换分类时停止列表的惯性滑动
     */
    public void setDistence() {
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
    }

    protected void getGoodsList() {
        // Captured so the reply is applied to the page it was requested for, even if page changes
        // before the reply arrives.
        int requestPage = page;
        OkGo.<String>get("https://app.shop.example/api/v1/goods/category_goods")
                .params("category_id", requestPosition)
                .params("page", requestPage)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Only the body's data field is parsed. If the result is null, showGoods
                        // treats it as the end of the data.
                        HomeTabClassifyBean bean = GsonUtil.parseJsonToBean(GsonUtil.getFieldValue(response.body(), "data"), HomeTabClassifyBean.class);
                        showGoods(bean, requestPage);
                    }
                });
    }

    protected void showGoods(HomeTabClassifyBean bean, int requestPage) {
        if (recyclerView == null) {
            return;
        }
        // 同一页的重复回复不再追加
        if (requestPage > 1 && requestPage <= page) {
            return;
        }
        page = requestPage;
        if (requestPage == 1) {
            list.clear();
        }
        if (bean != null) {
            // 轮播只在第一页
            if (requestPage == 1 && bean.getBannerList() != null && !bean.getBannerList().isEmpty()) {
                GoodInfoBean banner = new GoodInfoBean();
                banner.setType("banner");
                banner.setBannerList(bean.getBannerList());
                list.add(banner);
            }
            // An empty or missing goods list stops further loadMore calls; items already in the
            // list stay.
            if (bean.getGoodslist() != null && !bean.getGoodslist().isEmpty()) {
                list.addAll(bean.getGoodslist());
            } else {
                hasMore = false;
            }
        } else {
            hasMore = false;
        }
        adapter.notifyDataSetChanged();
    }
}
