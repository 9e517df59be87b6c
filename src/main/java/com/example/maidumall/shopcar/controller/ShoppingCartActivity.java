/*
 * Shows the signed-in user's shopping cart from the server above a paged two-column grid of
 * recommended products. The user can select rows, change quantities and specs, delete rows, move
 * rows to favourites, or send the selection to order submission. network() loads the cart and
 * attaches every row callback to a freshly built ShopGoodsAdapter, and getHotGoodsList() pages
 * recommendations into dataBeans. The checked flags on the rows of shopGoodsBean are the selection
 * itself. After each change, rebuildSelection() clears the derived lists and flags, and
 * setShopNum() then refills goodsId, goodsList, carID and jsonCarId and recomputes the price and
 * red-packet label, so the two must run in that order. Each server change is followed either by a
 * fresh get_cart or by a local removal of rows, and then by that same rebuild.
 */
package com.example.maidumall.shopcar.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.Constants;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.view.SkuPop;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.shopcar.dialog.SetShopNumAdapter;
import com.example.maidumall.shopcar.model.ShopGoodsAdapter;
import com.example.maidumall.shopcar.model.ShopGoodsBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.DeletePopwindowView;
import com.google.common.base.Joiner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives row clicks from ShopGoodsAdapter through itemOnClick, and the chosen quantity from the
 * SetShopNumAdapter dialog through setNum(String, int, int).
 */
public class ShoppingCartActivity extends BaseActivity implements ShopGoodsAdapter.OnItemClickListener,
        SetShopNumAdapter.setShopNumListener  {
    private RecyclerView shopRecHot;
    private SmartRefreshLayout shopRefreshLayout;
    private RecyclerView shopRecGoods;
    private LinearLayout shopLinEmpty;
    private TextView shopBtnEdit;
    private CheckBox shopCheckAll;
    private TextView shopTvPrice;
    private TextView shopBtnCommit;
    private ConstraintLayout shopLinEdit;
    private Button shopBtnFavorite;
    private Button shopBtnDelete;
    private LinearLayout shopLinComplete;
    private LinearLayout shopLineBottom;

    /**
     * Holds the last recommendation page response; the load-more listener reads its status and
     * last_page to decide whether to stop paging.
     */
    private GoodsListBean homeHotBean;
    /**
     * Backs shopHotAdapter and is changed in place (clear/addAll), so the adapter keeps seeing the
     * same list object.
     */
    private List<GoodInfoBean> dataBeans = new ArrayList<>();
    private RecomendListAdapter shopHotAdapter;
    /**
     * Next recommendation page to request. It starts at 1, is reset on resume and pull-to-refresh,
     * and advances only after a successful page.
     */
    private int currentPage = 1;
    /**
     * True while the edit-mode bottom bar is shown and the button reads the finish label; the edit
     * button flips it.
     */
    private boolean btnEditFlag = false;

    /**
     * Filled with the cart ids of checked rows by setShopNum, or with one row by the long-press
     * menu. deleteGoods and joinLike send it as repeated cart_id[] parameters.
     */
    private List<String> goodsId = new ArrayList<>();//购物车ID（选中）
    private List<String> goodsPosition = new ArrayList<>();
    /**
     * Only ever holds the key "cart_id", mapped to the comma-joined ids of checked rows; it is
     * serialised into jsonCarId for the order page.
     */
    private Map<String, String> carID = new HashMap<>();
    /**
     * Rows that localDelete removes from the cart once a delete or move-to-favourites request
     * succeeds.
     */
    private List<ShopGoodsBean.DataBean> goodsList = new ArrayList<>();
    /**
     * Set by setShopNum to true when every row or no row is checked. The check-all listener only
     * clears rows when this is true, so unchecking the box for a partial selection leaves that
     * selection alone.
     */
    private boolean isCheckedAll;
    private String jsonCarId = "";
    private ImageView shopCarBtnTop;
    private Button shop_btn_seckill;
    private Button shop_btn_collect;
    private ImageView shop_car_back_iv;
    /**
     * One entry per checked on-shelf row, true when its quantity is above its stock. Any true
     * blocks checkout and moving to favourites.
     */
    private List<Boolean> isHaveStock = new ArrayList<>();
    private ShopGoodsAdapter shopGoodsAdapter;
    private LinearLayout shopAllSelect;
    /**
     * Holds one true per checked off-shelf row; any entry blocks checkout and moving to
     * favourites.
     */
    private List<Boolean> isOnSale = new ArrayList<>();
    private TextView shopRedTv;
    /**
     * Current cart response, replaced on every get_cart. The listeners read this field at call
     * time, so they always see the latest response rather than the one the adapter was built with.
     */
    private ShopGoodsBean shopGoodsBean;
    private ImageView shopImgBill;
    /**
     * Row whose spec popup was opened last; setSkuPopup keeps the existing sku arrays when the
     * same row is opened again.
     */
    private int lastPosition = -1;
    /**
     * Position to checked state, written by the single-choice listener and handed to
     * replaceData(…, map, position) after quantity changes.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * skuNameArray, skuTypeArray and skuOpenIdArray are parallel; their length is the number of
     * comma-separated parts in the row's attr string.
     */
    private String[] skuNameArray;
    private String[] skuOpenIdArray;
    private String[] skuTypeArray;
    private int getNewComer = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        init();
        network();
        loadAndrefresh();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("ShoppingCartActivity页面");
        return R.layout.activity_shopping_cart;
    }
    @Override
    public void onResume() {
        super.onResume();
        currentPage = 1;
        shopRefreshLayout.setEnableLoadMore(true);
        network();
        init();
        loadAndrefresh();
        if (shopBtnCommit != null) {
            defaultView();
        }
    }
    private void initView() {
        // Binds every view by id. The recommendation grid uses two columns and an adapter over the
        // shared dataBeans list.
        shopRecHot = findViewById(R.id.shop_rec_hot);
        shopRefreshLayout = findViewById(R.id.shop_refreshLayout);
        shopRecGoods = findViewById(R.id.shop_rec_goods);
        shopLinEmpty = findViewById(R.id.shop_lin_empty);
        shopBtnEdit = findViewById(R.id.shop_btn_edit);
        shopCheckAll = findViewById(R.id.shop_check_all);
        shopTvPrice = findViewById(R.id.shop_tv_price);
        shopBtnCommit = findViewById(R.id.shop_btn_commit);
        shopRedTv = findViewById(R.id.shop_car_get_red_tv);
        shopLinEdit = findViewById(R.id.shop_lin_edit);
        shopBtnFavorite = findViewById(R.id.shop_btn_favorite);
        shopBtnDelete = findViewById(R.id.shop_btn_delete);
        shopLinComplete = findViewById(R.id.shop_lin_complete);
        shopLineBottom = findViewById(R.id.shop_line_bottom);
        shopCarBtnTop = findViewById(R.id.shop_car_btn_top);
        shop_btn_seckill = findViewById(R.id.shop_btn_seckill);
        shop_btn_collect = findViewById(R.id.shop_btn_collect);
        shop_car_back_iv = findViewById(R.id.shop_car_back_iv);
        shopAllSelect = findViewById(R.id.shop_all_select);

        shopHotAdapter = new RecomendListAdapter(this, dataBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setAdapter(shopHotAdapter);
    }

    private void init() {
        // A placeholder bean lets the listeners below run before the first cart response has
        // replaced it.
        if (shopGoodsBean == null) {
            shopGoodsBean = new ShopGoodsBean();
        }
        //全选按钮的监听
        shopCheckAll.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (shopGoodsBean != null) {
                // Checking the box marks only rows that have a product. The adapter is then
                // refreshed and the selection is rebuilt and summed.
                if (isChecked) {//全选
                    for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                        if (shopGoodsBean.getData().get(i).getProduct() != null) {
                            shopGoodsBean.getData().get(i).setChecked(true);
                        }
                    }
                    shopGoodsAdapter.replaceData(shopGoodsBean);
                    rebuildSelection();
                    setShopNum();
                } else if (isCheckedAll) {//取消全选
                    for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                        if (shopGoodsBean.getData().get(i).getProduct() != null) {
                            shopGoodsBean.getData().get(i).setChecked(false);
                        }
                    }
                    // Skips replacing adapter data while the list is in a layout pass; the rows'
                    // flags are still cleared and the totals recomputed.
                    if (!shopRecGoods.isComputingLayout()) {
                        shopGoodsAdapter.replaceData(shopGoodsBean);
                    }
                    rebuildSelection();
                    setShopNum();
                }
            }
        });
        //回到顶部
        shopCarBtnTop.setOnClickListener(v -> {
        });

        //提交订单
        shopBtnCommit.setOnClickListener(v -> {

            // Off-shelf rows take precedence in the message. For example, a checked row with
            // quantity 3 and stock 2 gives isHaveStock [true] and the low-stock toast.
            if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
            } else if (goodsId != null && goodsId.size() > 0) {
                //清除缓存
                SharePreUtil.saveStringData("buyMessage", null);
                Intent intent = new Intent(this, SubmitOrderActivity.class);
                intent.putExtra("tag", "shopCar");
                // jsonCarId comes from setShopNum. For checked rows 12 and 15 it is
                // {"cart_id":"12,15"}.
                intent.putExtra("cart_id", jsonCarId);
                startActivity(intent);

                // Resets the visible total after launching the order page. If every row was
                // checked, isCheckedAll is true, so this uncheck also clears every row through the
                // check-all listener.
                shopTvPrice.setText("0.00");
                shopCheckAll.setChecked(false);
                goodsId.clear();
            } else {
                ToastUtil.showShortToast("请选择要结算的商品");
            }
        });

        //编辑
        shopBtnEdit.setOnClickListener(v -> {
            // Swaps which of the two bottom bars is visible and flips the button label;
            // btnEditFlag records the current mode.
            if (btnEditFlag){
                shopLinEdit.setVisibility(View.VISIBLE);
                shopLinComplete.setVisibility(View.GONE);
                shopBtnEdit.setText("编辑");
                btnEditFlag = false;
            }else{
                shopLinEdit.setVisibility(View.GONE);
                shopLinComplete.setVisibility(View.VISIBLE);
                shopBtnEdit.setText("完成");
                btnEditFlag = true;
            }
        });

        //移入收藏
        shopBtnFavorite.setOnClickListener(v -> {
            // Uses the same stock and shelf gate as checkout before joinLike sends the selection.
            if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
            } else if (goodsId != null && goodsId.size() > 0) {
                joinLike();
            } else {
                ToastUtil.showShortToastCenter("请选中要加入收藏的商品");
            }
        });

        //删除
        shopBtnDelete.setOnClickListener(v -> {
            // Deletion has no stock or shelf gate; any non-empty selection is sent.
            if (goodsId != null && goodsId.size() > 0) {
                deleteGoods();
            } else {
                ToastUtil.showShortToastCenter("请选中要删除的商品");
            }
        });

        //限时秒杀
        shop_btn_seckill.setOnClickListener(v -> IntentUtil.get().goActivity(this, TimeLimitAty.class));

        shop_btn_collect.setOnClickListener(v -> {
            // Login gates the collected list. Logged out, the user goes to login.
            if (isLogin()) {
                IntentUtil.get().goActivity(this, CollectedListActivity.class);
            } else {
                IntentUtil.get().goActivity(this, LoginActivity.class);
            }
        });

        shopAllSelect.setOnClickListener(v -> {
        });

        shop_car_back_iv.setOnClickListener(v -> {
            // Closes the cart screen.
            finish();
        });
    }
    //本地刷新
    private void localDelete() {
        // removeAll matches the goodsList rows by equals. Both deleteGoods and joinLike end here,
        // so moving rows to favourites also removes them from this list without reloading the
        // cart. The empty placeholder shows when no rows remain.
        if (shopGoodsBean.getData() != null) {
            shopGoodsBean.getData().removeAll(goodsList);//本地删除
            shopGoodsAdapter.replaceData(shopGoodsBean);//本地刷新
            rebuildSelection();
            setShopNum();
            EmptyShoppingCart(shopGoodsBean.getData().size() == 0);
        }
    }

    /**
     * Empties the selection collections and rebuilds the stock and shelf flags from the checked
     * rows, ready for setShopNum. An off-shelf row (onsale 0) counts only in isOnSale; an on-shelf
     * row counts in isHaveStock, as true when its quantity exceeds its stock.
     */
    private void rebuildSelection() {
        // Clearing first is required because setShopNum appends to goodsId and goodsList without
        // clearing them.
        goodsId.clear();
        goodsPosition.clear();
        goodsList.clear();
        carID.clear();
        isOnSale.clear();
        isHaveStock.clear();
        for (ShopGoodsBean.DataBean bean : shopGoodsBean.getData()) {
            if (bean.isChecked()) {
                if (bean.getProduct().getOnsale() == 0) {
                    isOnSale.add(true);
                } else {
                    isHaveStock.add(bean.getNum() > bean.getProduct().getStock());
                }
            }
        }
    }
    private void EmptyShoppingCart(boolean isVisible) {
        // true hides the edit button, list and bottom bar and shows the empty placeholder; false
        // reverses this.
        if (isVisible) {
            shopBtnEdit.setVisibility(View.GONE);
            shopRecGoods.setVisibility(View.GONE);
            shopLineBottom.setVisibility(View.GONE);
            shopLinEmpty.setVisibility(View.VISIBLE);
        } else {
            shopBtnEdit.setVisibility(View.VISIBLE);
            shopRecGoods.setVisibility(View.VISIBLE);
            shopLineBottom.setVisibility(View.VISIBLE);
            shopLinEmpty.setVisibility(View.GONE);
        }
    }
    private void deleteGoods() {
        // Sends every id in goodsId as a repeated cart_id[] URL parameter. On success the
        // goodsList rows are dropped locally instead of reloading the cart.
        OkGo.<String>post("https://app.mall-service.example/api/v1/shopping/del_cart").addUrlParams("cart_id[]", goodsId).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                localDelete();
            }
        });
    }
    //添加到喜欢
    private void joinLike() {
        // Sends the selected cart ids with type 1 to the collection endpoint; success drops the
        // same rows locally.
        OkGo.<String>post("https://app.mall-service.example/api/v1/shopping/edit_collection").addUrlParams("cart_id[]", goodsId)
                .params("type", "1")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        localDelete();
                    }
                });
    }
    private void network() {
        // Clears the stock and shelf flags before the request, because checked rows are rebuilt
        // only after later changes.
        isHaveStock.clear();
        isOnSale.clear();
        OkGo.<String>get("https://app.mall-service.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("购物车", response.body());
                shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                // The refresh spinner is stopped before the status check, so it stops even when
                // the response reports failure.
                shopRefreshLayout.finishRefresh();

                if (shopGoodsBean.isStatus()){
                    if (shopGoodsBean.getData() != null){
                        EmptyShoppingCart(shopGoodsBean.getData().size() == 0);
                        // A new adapter is built on each cart load, and every callback below is
                        // attached to it again.
                        shopGoodsAdapter = new ShopGoodsAdapter(ShoppingCartActivity.this, shopGoodsBean);
                        shopRecGoods.setAdapter(shopGoodsAdapter);
                        shopRecGoods.setLayoutManager(new LinearLayoutManager(ShoppingCartActivity.this, LinearLayoutManager.VERTICAL, false));
                        shopRecGoods.setNestedScrollingEnabled(false);

                        // Selection here is single-choice. Checking one row unchecks every other
                        // row, and map keeps each position's state so later replaceData(…, map,
                        // position) calls can restore it. The selection and its flags are then
                        // rebuilt from the checked rows for setShopNum.
                        shopGoodsAdapter.setCheckedListener((view, position, isChecked) -> {
                            boolean selected;
                            for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                                if (i == position) {
                                    selected = isChecked;
                                    shopGoodsBean.getData().get(i).setChecked(selected);
                                    map.put(i, isChecked);
                                } else {
                                    shopGoodsBean.getData().get(i).setChecked(false);
                                    map.put(i, false);
                                }
                            }
                            rebuildSelection();
                            setShopNum();
                            // Posting defers the full refresh until the current checkbox callback
                            // has returned, instead of notifying the list while it may still be
                            // binding.
                            shopRecGoods.post(new Runnable() {
                                @Override
                                public void run() {
                                    shopGoodsAdapter.notifyDataSetChanged();
                                }
                            });
                        });

                        shopGoodsAdapter.setOnAddNumListener(new ShopGoodsAdapter.OnAddNumListener() {
                            @Override
                            public void OnAdd(int currentNum, int position) {
                                // Plus button sends type 1 for that row's cart id. A response body
                                // containing "true" leads to a cart reload, and the loading view
                                // is hidden on success, failure and error alike.
                                showLoading();
                                OkGo.<String>post("https://app.mall-service.example/api/v1/shopping/edit_cart").params("cart_id", shopGoodsBean.getData().get(position).getId()).
                                        params("type", 1).execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        // Success is judged by a substring test on the raw body,
                                        // not by parsing it.
                                        if (response.body().contains("true")) {
                                            OkGo.<String>get("https://app.mall-service.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                                @Override
                                                public void onNesSuccess(Response<String> response) {
                                                    hideLoading();
                                                    shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                    if (shopGoodsBean.isStatus()) {
                                                        // map and position are passed so the adapter can
                                                        // restore the single-choice checked state after the
                                                        // fresh data replaces the rows.
                                                        shopGoodsAdapter.replaceData(shopGoodsBean, map, position);
                                                    }
                                                    rebuildSelection();
                                                    setShopNum();
                                                }

                                                @Override
                                                public void onError(Response<String> response) {
                                                    super.onError(response);
                                                    hideLoading();
                                                }
                                            });
                                        } else {
                                            hideLoading();
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        hideLoading();
                                    }
                                });
                            }
                        });

                        shopGoodsAdapter.setOnMinusNumListener(new ShopGoodsAdapter.OnMinusNumListener() {
                            @Override
                            public void onMinus(View v, int position) {
                                showLoading();
                                // Minus button sends type 2 for that row's cart id, then reloads
                                // the cart and rebuilds the selection like the plus path.
                                OkGo.<String>post("https://app.mall-service.example/api/v1/shopping/edit_cart").params("cart_id", shopGoodsBean.getData().get(position).getId())
                                        .params("type", 2).execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        LogUtils.d("gouwuche", response.body());
                                        if (response.body().contains("true")) {
                                            LogUtils.d("LogUtils.d", "3");
                                            OkGo.<String>get("https://app.mall-service.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                                @Override
                                                public void onNesSuccess(Response<String> response) {
                                                    hideLoading();
                                                    shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                    if (shopGoodsBean.isStatus()) {
                                                        shopGoodsAdapter.replaceData(shopGoodsBean, map, position);
                                                    }
                                                    rebuildSelection();
                                                    setShopNum();
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        });
                        shopGoodsAdapter.setNumListener(new ShopGoodsAdapter.SetNumListener() {
                            @Override
                            public void setNum(int currentNum, String stockNum, int cartId) {
                                // Opens the quantity dialog with the row's stock, cart id and
                                // current count. The chosen value comes back through this
                                // activity's setNum(String, int, int).
                                SetShopNumAdapter adapter = new SetShopNumAdapter(ShoppingCartActivity.this,stockNum,cartId,currentNum);
                                adapter.setShopNumListener(ShoppingCartActivity.this);
                                adapter.show();
                            }
                        });
                        shopGoodsAdapter.setOnItemClickListener(ShoppingCartActivity.this);
                        shopGoodsAdapter.setOnItemLongClickListener((view, position) -> {
                            // Long press shows a two-action popup for that row: move to favourites
                            // on the left, delete on the right.
                            DeletePopwindowView popView = new DeletePopwindowView(ShoppingCartActivity.this);
                            popView.pop(view, position);
                            popView.setText("移入收藏", "删除");

                            //下架
                            if (shopGoodsBean.getData().get(position).getProduct() == null || shopGoodsBean.getData().get(position).getProduct().getOnsale() == 0) {//是否上架 0否 1是
                                // Hides the favourites action when the row has no product or its
                                // onsale value is 0.
                                popView.getLeftBtn().setVisibility(View.GONE);
                            }
                            //移入收藏
                            popView.setOnLeftClickListener((MenuPosition) -> {
                                goodsList.add(shopGoodsBean.getData().get(MenuPosition));
                                goodsId.add(String.valueOf(shopGoodsBean.getData().get(MenuPosition).getId()));
                                joinLike();
                                popView.dismiss();
                            });
                            //删除
                            popView.setOnRightClickListener((MenuPosition) -> {
                                // Replaces the selection with only the pressed row before
                                // deleting, so checked rows are not deleted with it.
                                goodsList.clear();
                                goodsId.clear();
                                goodsList.add(shopGoodsBean.getData().get(MenuPosition));
                                goodsId.add(String.valueOf(shopGoodsBean.getData().get(MenuPosition).getId()));
                                deleteGoods();
                                popView.dismiss();
                            });
                        });
                        //商品规格
                        shopGoodsAdapter.setOnSkuPopWindow(new ShopGoodsAdapter.onSkuPopListener() {
                            @Override
                            public void setSkuPop(TextView v,int position) {
                                showLoading();
                               // Fetches full goods details for the row's shop code and row-level
                               // extendid. Only a true status opens the spec popup.
                               OkGo.<String>get("https://app.mall-service.example/api/v1/goods/details")
                                        .params("shopcode",shopGoodsBean.getData().get(position).getProduct().getShopcode())
                                        .params("extendid",shopGoodsBean.getData().get(position).getExtendid())
                                        .execute(new OkGoCallBack() {
                                   @Override
                                   public void onNesSuccess(Response<String> response) {
                                       LogUtils.d("购物车商品详情",response.body());
                                       hideLoading();
                                       GoodsDetailsBean goodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                       //获取所有sku属性
                                       if (goodsDetailsBean.isStatus()){
                                           setSkuPopup(v,goodsDetailsBean,position);
                                       }
                                   }

                                   @Override
                                   public void onError(Response<String> response) {
                                       super.onError(response);
                                       hideLoading();
                                   }
                               });
                            }
                        });
                    }
                }
            }
        });
        getHotGoodsList();
    }

    private void setShopNum() {
        // Sums total × num over checked rows; for example, total "19.90" with num 2 adds 39.8.
        // Float.parseFloat throws NumberFormatException when total is not numeric. Must run after
        // rebuildSelection, because it appends to goodsId, goodsList and carID.
        float totalPrice = 0f;
        int checkedNum = 0;
        int sum = 0;
        List<Integer> carIdList = new ArrayList<>();
        for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
            if (shopGoodsBean.getData().get(i).isChecked()) {
                totalPrice += (Float.parseFloat(shopGoodsBean.getData().get(i).getProduct().getTotal()) *
                        shopGoodsBean.getData().get(i).getNum());
                goodsId.add(String.valueOf(shopGoodsBean.getData().get(i).getId()));
                if (!goodsPosition.contains(i)) {
                    goodsList.add(shopGoodsBean.getData().get(i));
                }
                carIdList.add(shopGoodsBean.getData().get(i).getId());
                // Red-packet money counts per unit, so red_money 5 on a row with quantity 3 adds
                // 15 to sum.
                if (shopGoodsBean.getData().get(i).getProduct().getActive() != null) {
                    if (shopGoodsBean.getData().get(i).getProduct().getActive().getRed_money() > 0) {
                        sum += (shopGoodsBean.getData().get(i).getProduct().getActive().getRed_money() * shopGoodsBean.getData().get(i).getNum());
                    }
                }
                checkedNum += 1;
            }
        }

        // An empty cart also takes this branch, because 0 checked equals 0 rows, so the check-all
        // box is ticked.
        if (checkedNum == shopGoodsBean.getData().size()) {
            shopCheckAll.setChecked(true);
            isCheckedAll = true;
        } else {
            // isCheckedAll is assigned before the box is unchecked, so the listener already sees
            // the new value when it fires.
            isCheckedAll = checkedNum == 0;
            shopCheckAll.setChecked(false);
        }

        // When nothing is checked, carID stays as rebuildSelection left it, empty, and jsonCarId
        // becomes {}.
        if (!carIdList.isEmpty()) {
            carID.put("cart_id", Joiner.on(",").join(carIdList));
        }
        jsonCarId = JSON.toJSONString(carID);
        shopTvPrice.setText(MyUtil.getFloat(totalPrice));
        shopBtnCommit.setText("去结算");
        shopBtnCommit.setTextSize(12);
        if (sum > 0) {
            // Reads the cached UserInfo object. redbagReceive 1 selects the share label with the
            // whole sum; any other value shows the sum as a two-decimal credit-score label.
            int redbagReceive = ((UserInfoBean) SPUtils.getObject(ShoppingCartActivity.this, "UserInfo")).getData().getRedbagReceive();
            shopRedTv.setVisibility(View.VISIBLE);
            shopRedTv.setTextSize(16);
            if (redbagReceive == 1){
                shopRedTv.setText("瓜分" + sum + "元");
            } else {
                shopRedTv.setText("信用分 +" + StringUtils.getTwoDecimal2(sum+""));
            }
        } else {
            // The commit button keeps size 12 while the red-packet label shows, and takes size 16
            // when the label is hidden.
            shopRedTv.setVisibility(View.GONE);
            shopRedTv.setTextSize(12);
            shopBtnCommit.setTextSize(16);
        }
    }

    //热销商品
    private void getHotGoodsList() {
        // The page number is captured at call time, so the response decides clearing and the next
        // page from the page it asked for. Page 1 clears the list first, and success sets
        // currentPage to page + 1.
        final int page = currentPage;
        OkGo.<String>get("https://app.mall-service.example/api/v1/home/get_new_products")
                .params("page", page)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取热销", response.body());
                        homeHotBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        // Ends the load-more animation, passing the response status as the success
                        // flag.
                        shopRefreshLayout.finishLoadMore(homeHotBean.isStatus());
                        if (homeHotBean.isStatus()) {
                            if (page == 1) {
                                dataBeans.clear();
                            }
                            dataBeans.addAll(homeHotBean.getData().getData());
                            shopHotAdapter.notifyDataSetChanged();
                            currentPage = page + 1;
                        }
                    }
                });
    }

    private void setSkuPopup(View v, GoodsDetailsBean detailsBean,int position) {
        //获取所有sku属性
        if (position != lastPosition || com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray) == 0) {
            skuNameArray = shopGoodsBean.getData().get(position).getProduct().getAttr().split(",");
            skuTypeArray = new String[skuNameArray.length];
            skuOpenIdArray = new String[skuNameArray.length];
        }
        //选中sku属性
        for (int i = 0; i < detailsBean.getData().getProduct().getAttr().size(); i++) {
            for (int j = 0; j < detailsBean.getData().getProduct().getAttr().get(i).getType().size(); j++) {
                for (int k = 0; k < detailsBean.getData().getProduct().getAttrmin().size(); k++) {
                    if (detailsBean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid().equals
                            (detailsBean.getData().getProduct().getAttrmin().get(k).getOpenid())) {
                        skuOpenIdArray[i] = detailsBean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid();
                        detailsBean.getData().getProduct().getAttr().get(i).getType().get(j).setState(1);
                    }
                }
            }
        }
        // The popup is built before the request so that both failure paths can cancel it.
        SkuPop skuPop = new SkuPop(skuTypeArray, skuOpenIdArray, skuNameArray, ShoppingCartActivity.this,
                detailsBean, shopGoodsBean.getData().get(position).getProduct().getShopcode(),
                shopGoodsBean.getData().get(position).getId());

        //开始请求sku分属性组合数据
        OkGo.<String>post("https://app.mall-service.example/api/v1/goods/product_details")
                .params("shopcode", shopGoodsBean.getData().get(position).getProduct().getShopcode())
                .params("attrcur", JSON.toJSONString(skuOpenIdArray))
                .params("cart_id", shopGoodsBean.getData().get(position).getId())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                        if (detailsSkuBean.isStatus()) {
                            //弹窗
                            skuPop.setSkuPopup(v, "shopCar", detailsSkuBean, 0,"0", "", 1,0);
                        } else {
                            //弹窗消失
                            skuPop.cancelPop();
                            ToastUtil.showShortToast("获取商品属性失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //弹窗消失
                        skuPop.cancelPop();
                        ToastUtil.showShortToast("获取商品属性失败");
                    }
                });
        //确认选择规格
        skuPop.setOnOkClickListener(new SkuPop.OnOkClickListener() {
            @Override
            public void isFinish(CommonPopWindow.Builder builder, String[] typeBeans, String[] nameBeans, String[] selectionOpenId) {
                OkGo.<String>post("https://app.mall-service.example/api/v1/goods/product_details")
                        .params("shopcode", shopGoodsBean.getData().get(position).getProduct().getShopcode())
                        .params("attrcur", JSON.toJSONString(selectionOpenId))
                        .params("cart_id", shopGoodsBean.getData().get(position).getId())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {
                                DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                                if (detailsSkuBean.isStatus()) {
                                    skuTypeArray = typeBeans;
                                    skuNameArray = nameBeans;
                                    skuOpenIdArray = selectionOpenId;
                                    OkGo.<String>get("https://app.mall-service.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            LogUtils.d("购物车数据", response.body());
                                            shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                            if (shopGoodsBean.isStatus()) {
                                                shopGoodsAdapter.replaceData(shopGoodsBean);
                                            }
                                        }
                                    });
                                    builder.onDismiss();//弹窗消失
                                }
                            }
                        });
            }
        });
        // Set as soon as the requests are queued, so reopening the same row keeps the arrays built
        // here.
        lastPosition = position;
    }

    private void loadAndrefresh() {
        shopRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once currentPage has passed last_page. With last_page 3, a
                // successful page 3 sets currentPage to 4, and the next pull disables load-more
                // instead of requesting page 4.
                if (homeHotBean.isStatus() && currentPage > homeHotBean.getData().getLast_page()) {
                    shopRefreshLayout.setEnableLoadMore(false);
                } else {
                    getHotGoodsList();
                }
            }
        });
        //下拉刷新
        shopRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging and clears the bottom bar and the derived
                // selection before network() reloads the cart and page 1.
                currentPage = 1;
                shopRefreshLayout.setEnableLoadMore(true);
                shopCheckAll.setChecked(false);
                goodsId.clear();
                goodsPosition.clear();
                goodsList.clear();
                carID.clear();
                shopTvPrice.setText("0.00");
                shopBtnCommit.setText("去结算(0)");
                shopRedTv.setVisibility(View.GONE);
                network();
            }
        });

    }

    @Override
    public void itemOnClick(View view, int position) {
        // This guards against an empty or null list and rows without a product. The position must
        // still be inside the list.
        if (shopGoodsBean.getData() != null && shopGoodsBean.getData().size() > 0 && shopGoodsBean.getData().get(position).getProduct() != null) {
            // Opens the goods detail page using the product-level shop code and extendid.
            Intent intent = new Intent(this, GoodsDetailsActivity.class);
            intent.putExtra("shopCode", shopGoodsBean.getData().get(position).getProduct().getShopcode());
            intent.putExtra("extendId", shopGoodsBean.getData().get(position).getProduct().getExtendid());
            startActivity(intent);
        }
    }
    private void defaultView() {
        // Resets the bottom bar and goodsId. isCheckedAll is set false before the box is
        // unchecked, so the listener leaves the rows' checked flags alone.
        shopBtnCommit.setText("去结算(0)");
        shopRedTv.setVisibility(View.GONE);
        shopTvPrice.setText("0.00");
        goodsId.clear();
        isCheckedAll = false;
        shopCheckAll.setChecked(false);
    }
    //设置数量
    @Override
    public void setNum(String shopNum, int position,int cartId) {
        // Sends type 3 with the explicit quantity from the dialog. On a body containing "true", it
        // reloads the cart, restores the checked state through map and the dialog's position,
        // rebuilds the totals and hides the loading view.
        showLoading();
        OkGo.<String>post("https://app.mall-service.example/api/v1/shopping/edit_cart").params("cart_id", cartId)
                .params("type", 3)
                .params("num", shopNum)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("设置数量", response.body());
                        if (response.body().contains("true")) {
                            LogUtils.d("LogUtils.d", "4");
                            OkGo.<String>get("https://app.mall-service.example/api/v1/shopping/get_cart").execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                    if (shopGoodsBean.isStatus()) {
                                        shopGoodsAdapter.replaceData(shopGoodsBean, map, position);
                                    }
                                    rebuildSelection();
                                    setShopNum();
                                    hideLoading();
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    hideLoading();
                                }
                            });
                        }
                    }
                });

    }
}
