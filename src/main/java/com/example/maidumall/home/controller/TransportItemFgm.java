/*
 * Loads a paged goods list for one tab, either from the new-products endpoint or from a goods
 * search by category. Which source is used depends on checkBean. The host picks the source with
 * getNewGoodsList or loadListData, and refush reloads page 1 from the same source. A load
 * requested while recyclerView is null is recorded in pendingLoad and retried by initView. Each
 * successful response is wrapped in a HomeTabClassifyBean and passed to showGoods together with
 * the page it was requested for.
 */
package com.example.maidumall.home.controller;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.HomeTabClassifyBean;
import com.example.maidumall.home.bean.CheckSecondItemBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 旧首页分类页: 推荐页加载新品列表，其它页按选中的一级、二级分类搜索商品
 */
public class TransportItemFgm extends HomeTabFg {
    // 当前选中的分类，null 为推荐新品
    private CheckSecondItemBean checkBean;
    // 页面创建前收到的加载请求
    private boolean pendingLoad = false;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The retry sends a request only if recyclerView is non-null by now; otherwise
        // getGoodsList sets pendingLoad again and returns.
        if (pendingLoad) {
            pendingLoad = false;
            getGoodsList();
        }
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * No request is made here, so nothing loads until getNewGoodsList, loadListData or refush is
     * called.
     */
    @Override
    public void onFragmentLoad() {
        // 由旧首页决定加载什么
    }

    @Override
    public void refush() {
        // checkBean is left as it is, so the reload uses the current source from page 1.
        page = 1;
        getGoodsList();
    }

    /**
     * 推荐新品
     */
    public void getNewGoodsList() {
        checkBean = null;
        getGoodsList();
    }

    /**
     * 按分类加载，二级分类为 0 时按一级分类
     */
    public void loadListData(CheckSecondItemBean bean) {
        // page is not reset here; callers that want the first page set it with setPage or call
        // refush.
        checkBean = bean;
        getGoodsList();
    }

    @Override
    protected void getGoodsList() {
        if (recyclerView == null) {
            pendingLoad = true;
            return;
        }
        // Captured so the callback reports the page this request was for, even if page changes
        // before the response arrives.
        int requestPage = page;
        OkGoCallBack callBack = new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                GoodsListBean bean = JSON.parseObject(response.body(), GoodsListBean.class);
                // A response with status false or without data is dropped and the list is not
                // touched.
                if (bean.isStatus() && bean.getData() != null) {
                    HomeTabClassifyBean tabBean = new HomeTabClassifyBean();
                    tabBean.setGoodslist(bean.getData().getData());
                    showGoods(tabBean, requestPage);
                }
            }
        };
        if (checkBean == null) {
            OkGo.<String>get("https://app.mall.example/api/v1/home/get_new_products")
                    .params("page", requestPage)
                    .execute(callBack);
        } else {
            Map<String, Object> maps = new HashMap<>();
            // Prefers the item position and falls back to the one-item position when it is 0. For
            // example, item 0 with one-item 5 sends {"class_id":5} as the search JSON, while item
            // 12 sends {"class_id":12}.
            maps.put("class_id", checkBean.getItemPosition() != 0 ? checkBean.getItemPosition() : checkBean.getOneItemPosition());
            OkGo.<String>get("https://app.shop.example/api/v1/goods/search")
                    .params("search", JSON.toJSONString(maps))
                    .params("page", requestPage)
                    .execute(callBack);
        }
    }
}
