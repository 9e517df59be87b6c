/*
 * Shows the logged-in user's shopping cart and a paged grid of hot products below it. It also
 * sends cart edits to the server: quantity changes, deletes, moves to favorites and attribute
 * changes. shopGoodsBean holds the current cart snapshot and is replaced by every get_cart
 * response. The selection state (goodsId, goodsList, carID, map, isHaveStock, isOnSale) is rebuilt
 * by setShopNum and the row listeners from the rows' checked flags. requestData runs on each
 * resume or show and starts the cart load, the check-all listener, the refresh listeners and the
 * address load, while initView sets up the hot grid once per view. Quantity and attribute edits
 * refetch the cart afterwards, whereas delete and favorite remove the rows locally.
 */
package com.example.maidumall.shopcar.controller;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.address.controller.AddAddressActivity;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.constant.Constants;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.DetailsSkuBean;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsDetailsBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.view.SkuPop;
import com.example.maidumall.home.controller.TimeLimitAty;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.SubmitOrderActivity;
import com.example.maidumall.shopcar.dialog.SetShopNumAdapter;
import com.example.maidumall.shopcar.model.AddressBean;
import com.example.maidumall.shopcar.model.ShopGoodsAdapter;
import com.example.maidumall.shopcar.model.ShopGoodsBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.SharePreUtil;
import com.example.maidumall.utils.StringUtils;
import com.example.maidumall.view.CommonPopWindow;
import com.example.maidumall.view.DeletePopwindowView;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Besides the bound views, the fragment is itself the adapter's item-click listener (itemOnClick)
 * and the quantity dialog's listener (setNum), so those two methods run as callbacks from the row
 * list and the dialog.
 */
public class ShoppingCartFragment extends BaseFragment implements ShopGoodsAdapter.OnItemClickListener, SetShopNumAdapter.setShopNumListener {
    @BindView(R.id.message_back_iv)
    ImageView message_back_iv;

    @BindView(R.id.shop_check_all)
    CheckBox shopCheckAll;
    @BindView(R.id.shop_tv_price)
    TextView shopTvPrice;
    @BindView(R.id.shop_btn_commit)
    TextView shopBtnCommit;

    @BindView(R.id.shop_btn_edit)
    TextView shopBtnEdit;
    @BindView(R.id.shop_lin_edit)
    ConstraintLayout shopLinEdit;
    @BindView(R.id.shop_lin_complete)
    LinearLayout shopLinComplete;
    @BindView(R.id.shop_btn_delete)
    Button shopBtnDelete;

    @BindView(R.id.shop_car_scroll)
    NestedScrollView shopCarScroll;

    @BindView(R.id.rel_header)
    LinearLayout relHeader;
    @BindView(R.id.shop_car_btn_top)
    ImageView shopCarBtnTop;
    @BindView(R.id.shop_car_get_red_tv)
    TextView shopRedTv;

    @BindView(R.id.shop_refreshLayout)
    SmartRefreshLayout shopRefreshLayout;

    @BindView(R.id.shop_rec_goods)
    RecyclerView shopRecGoods;
    @BindView(R.id.shop_rec_hot)
    RecyclerView shopRecHot;
    @BindView(R.id.cl_nothing_layout)
    ConstraintLayout clNothingLayout;//空布局

    @BindView(R.id.shop_line_hot)
    LinearLayout shopLineHot;

    @BindView(R.id.shop_lin_empty)
    LinearLayout shopLinEmpty;

    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;

    /**
     * Built anew inside every successful cart fetch in network(), so it is null until the first
     * response arrives; the check-all listener tests it for null before touching it.
     */
    private ShopGoodsAdapter shopGoodsAdapter;
    /**
     * Current cart snapshot. Row positions reported by adapter callbacks index into whichever
     * snapshot was assigned last, because each get_cart response reassigns this field.
     */
    private ShopGoodsBean shopGoodsBean;
    /**
     * Shared by reference with shopHotAdapter; getHotGoodsList clears or appends to it and then
     * notifies the adapter instead of handing over a new list.
     */
    private List<GoodInfoBean> listDataBean = new ArrayList<>();
    private RecomendListAdapter shopHotAdapter = null;
    private GoodsListBean homeHotBean;
    /**
     * Next hot-products page to request. requestData and pull-to-refresh reset it to 1, and each
     * successful page bumps it by one.
     */
    private int currentPage = 1;//页面
    /**
     * True while the delete/favorite bar is shown in place of the settlement bar; flipped by the
     * edit button.
     */
    private boolean btnEditFlag = false;
    /**
     * Cart ids of the checked rows as strings, rebuilt by setShopNum. Rows without a product are
     * included, and the list is sent as repeated cart_id[] parameters to delete and favorites.
     */
    private List<String> goodsId = new ArrayList<>();
    private List<String> goodsPosition = new ArrayList<>();
    /**
     * Holds at most one entry, key "cart_id", mapped to the comma-joined ids of checked rows that
     * have a product; serialized into jsonCarId for checkout.
     */
    private Map<String, String> carID = new HashMap<>();//需要提交的商品
    /**
     * Row objects that localDelete removes from the snapshot after a successful delete or favorite
     * request.
     */
    private List<ShopGoodsBean.DataBean> goodsList = new ArrayList<>();
    /**
     * JSON text of carID passed to the order screen, for example {"cart_id":"7,9"} when rows 7 and
     * 9 are checked.
     */
    private String jsonCarId = "";
    /**
     * Set by setShopNum; the check-all listener's unchecked branch clears the rows only while this
     * is true.
     */
    private boolean isCheckedAll;

    /**
     * Checkout and favorites refuse to proceed while either flag list contains a true.
     */
    private List<Boolean> isHaveStock = new ArrayList<>();//库存不足标记
    private List<Boolean> isOnSale = new ArrayList<>();//已下架标记

    /**
     * Row whose sku arrays were built last; setSkuPopup keeps the arrays when the same row is
     * opened again. -1 means no row yet.
     */
    private int lastPosition=-1;
    /**
     * Handed to the adapter's replaceData after quantity changes, together with the refetched
     * snapshot.
     */
    private Map<Integer,Boolean> map= new HashMap<>();//各位置的选中状态
    /**
     * The three sku arrays are sized from the comma-split attr string of the row's product, one
     * slot per attribute.
     */
    private String[] skuNameArray;
    private String[] skuTypeArray;
    private String[] skuOpenIdArray;
    /**
     * When non-empty, the back arrow is shown; the value also travels in the arguments bundle.
     */
    private String type;
    /**
     * Scroll threshold in dp for the back-to-top button, converted to pixels on each scroll event.
     */
    private float moveScrollDy=800;

    /**
     * Android recreates fragments through the public no-argument constructor, so state must come
     * from the arguments bundle rather than from the other constructor.
     */
    public ShoppingCartFragment() {
    }

    /**
     * Stores type both in the field and in the arguments, so initView can read it back after a
     * recreation that skipped this constructor.
     */
    public ShoppingCartFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }


    /**
     * Reloads on every resume, so returning from checkout or details shows fresh cart data.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Resets hot paging, and does nothing else when logged out. network() is asynchronous, so
     * init() runs before its response and sets an empty snapshot, which the response then
     * replaces. The hot list is not refetched here even though the page counter is reset.
     */
    private void requestData() {
        currentPage = 1;
        if (isLogin()) {
            network();//装载数据
            init();
            loadAndrefresh();
            getDefaultAddress();
            // Skips the bottom-bar reset when the views are not bound yet.
            if (shopBtnCommit != null) {
                defaultView();
            }
        }
    }

    /**
     * The base class inflates the returned layout; the log line fires each time the id is
     * requested.
     */
    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("ShoppingCartFragment页面");
        return R.layout.fragment_shop_car;
    }

    /**
     * Hiding cancels this fragment's pending loads. Showing reloads the cart.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestData();
        } else {
            // Only requests sent with tag(this) are cancelled: the cart load, the default address
            // and the hot-product pages. Quantity edits, deletes and sku requests carry no tag and
            // keep running.
            OkGo.getInstance().cancelTag(this);
        }
    }

    //恢复默认视图
    private void defaultView() {
        // Clears isCheckedAll before unchecking the box. As a result, the check-all listener that
        // init installed sees false and skips its clear-all branch. goodsId is emptied, but the
        // other selection lists are left as they are.
        shopBtnCommit.setText("去结算(0)");
        shopRedTv.setVisibility(View.GONE);
        shopTvPrice.setText("0.00");
        goodsId.clear();
        isCheckedAll = false;
        shopCheckAll.setChecked(false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The header is pushed below the status bar: top margin = status bar height + 10dp, e.g.
        // 24px + 10dp converted to pixels.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);

        RelativeLayout.LayoutParams linParams =
                (RelativeLayout.LayoutParams) relHeader.getLayoutParams();
        linParams.topMargin = statusBarHeight + DisplayUtil
                .dip2px(mContext, 10);
        relHeader.setLayoutParams(linParams);

        //滚动超过阈值时显示回到顶部按钮
        shopCarScroll.setOnScrollChangeListener((View.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Above 800dp in pixels the button shows and below it hides; exactly at the
                    // threshold the visibility is left unchanged.
                    if (scrollY > DensityUtil.dp2px(moveScrollDy)) {
                        shopCarBtnTop.setVisibility(View.VISIBLE);
                    } else if (scrollY < DensityUtil.dp2px(moveScrollDy)) {
                        shopCarBtnTop.setVisibility(View.GONE);
                    }
                });
        // Reads type back from the arguments so the back arrow survives recreation through the
        // no-arg constructor.
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        if (!TextUtils.isEmpty(type)) {
            message_back_iv.setVisibility(View.VISIBLE);
        }
        message_back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
        // Two-column grid over listDataBean; the first page loads here, and later pages come from
        // load-more and pull-to-refresh.
        shopHotAdapter = new RecomendListAdapter(mContext, listDataBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setLayoutManager(gridLayoutManager);
        shopRecHot.setAdapter(shopHotAdapter);
        getHotGoodsList();// 获得热销商品的
    }

    private void init() {
        // Placeholder snapshot with no data; the listener below does nothing until network()
        // assigns a real one and creates the adapter.
        shopGoodsBean = new ShopGoodsBean();
        // Re-registered on every requestData; a CompoundButton keeps one change listener, so the
        // newest replaces the old. Programmatic setChecked calls from setShopNum, defaultView and
        // refresh also reach it when the state actually changes.
        shopCheckAll.setOnCheckedChangeListener((compoundButton, b) -> {
            if (shopGoodsBean != null && shopGoodsBean.getData() != null && shopGoodsAdapter != null) {
                // Checking all marks every row and rebuilds the flags. If onsale is 0 it adds an
                // off-shelf true; otherwise it adds num > stock, e.g. num 3 with stock 2 adds
                // true, and checkout then refuses. Rows without a product add no flag.
                if (b) {
                    isHaveStock.clear();
                    isOnSale.clear();
                    for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                        shopGoodsBean.getData().get(i).setChecked(true);
                        if (shopGoodsBean.getData().get(i).getProduct() != null) {
                            if (shopGoodsBean.getData().get(i).getProduct().getOnsale() == 0) {
                                isOnSale.add(true);
                            } else {
                                isHaveStock.add(shopGoodsBean.getData().get(i).getNum() > shopGoodsBean.getData().get(i).getProduct().getStock());
                            }
                        }
                    }
                    shopGoodsAdapter.replaceData(shopGoodsBean);
                    setShopNum();
                } else {
                    // The box can also turn off programmatically. setShopNum sets isCheckedAll =
                    // (num == 0) first, so with a partial selection this branch is skipped and the
                    // rows keep their checks; with nothing checked, or after a real uncheck of a
                    // full selection, it runs.
                    if (isCheckedAll) {
                        isHaveStock.clear();
                        isOnSale.clear();
                        for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                            if (shopGoodsBean.getData().get(i).getProduct() != null) {//失效商品不在管理
                                shopGoodsBean.getData().get(i).setChecked(false);
                            }
                        }
                        if (!shopRecGoods.isComputingLayout()) {//布局计算中更新会抛出异常
                            shopGoodsAdapter.replaceData(shopGoodsBean);
                        }
                        setShopNum();
                    }
                }
            }
        });
    }

    /**
     * 删除更改本地数据
     */
    private void localDelete() {
        // removeAll drops the row objects gathered in goodsList. All selection state is then
        // wiped, the list redraws, the empty view toggles on zero rows, and setShopNum recomputes
        // totals from the rows still checked.
        if (shopGoodsBean.getData() != null) {
            shopGoodsBean.getData().removeAll(goodsList);
            map.clear();
            isHaveStock.clear();
            isOnSale.clear();
            carID.clear();
            goodsPosition.clear();
            shopGoodsAdapter.replaceData(shopGoodsBean);
            EmptyShoppingCart(shopGoodsBean.getData().size() == 0);
            setShopNum();
        }
    }

    //购物车空布局
    private void EmptyShoppingCart(boolean isVisible) {
        // true shows the empty placeholder in place of the cart list; false restores the list.
        if (isVisible) {
            shopRecGoods.setVisibility(View.GONE);
            shopLinEmpty.setVisibility(View.VISIBLE);
        } else {
            shopRecGoods.setVisibility(View.VISIBLE);
            shopLinEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 删除
     */
    private void deleteGoods() {
        // Sends every id in goodsId, product-less rows included. Local rows change only inside
        // onNesSuccess, and no cart refetch follows.
        OkGo.<String>post("https://app.mall.example/api/v1/shopping/del_cart").
                addUrlParams("cart_id[]", goodsId).
                execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        ToastUtil.showShortToast("删除成功！");
                        localDelete();
                    }
                });

    }

    /**
     * 加入收藏
     */
    private void joinLike() {
        // Same id list as delete, with type "1"; on success the rows leave the cart locally,
        // without a toast.
        OkGo.<String>post("https://app.mall.example/api/v1/shopping/edit_collection").
                addUrlParams("cart_id[]", goodsId).
                params("type", "1").
                execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        localDelete();
                    }
                });
    }

    //加载默认地址
    private void getDefaultAddress() {
        // An id above 0 with a non-empty address shows the address and disables the label, so
        // tapping it no longer opens the add-address screen. An empty address re-enables it. A
        // missing or zero id leaves the label untouched.
        OkGo.<String>get("https://app.mall.example/api/v1/address/getDefaultAddress").tag(this).execute(new OkGoCallBack() {
            @Override
            protected void onNesSuccess(Response<String> response) {
                AddressBean addressBean = GsonUtil.parseJsonToBean(response.body(), AddressBean.class);
                if (ObjectUtils.isNotEmpty(addressBean.getData().getId()) && addressBean.getData().getId() > 0) {
                    if (ObjectUtils.isNotEmpty(addressBean.getData().getAddress())) {
                        tvAddAddress.setText(addressBean.getData().getAddress());
                        tvAddAddress.setEnabled(false);
                    } else {
                        tvAddAddress.setEnabled(true);
                    }
                }
            }
        });
    }

    //加载购物车清单
    private void network() {
        // Clears the row-check map and flags before fetching. On success it swaps in the new
        // snapshot and a brand-new adapter, and attaches every row listener. The listeners read
        // the fields at call time, not the response, so later refetches are what they see.
        map.clear();
        isHaveStock.clear();
        isOnSale.clear();

        OkGo.<String>get("https://app.mall.example/api/v1/shopping/get_cart").tag(this).
                execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                        // Called before the status check, so the pull-to-refresh spinner stops
                        // even when the server reports failure.
                        shopRefreshLayout.finishRefresh();
                        if (shopGoodsBean.isStatus()) {
                            if (shopGoodsBean.getData() != null) {
                                MyLogUtils.Log_e("购物车清单>" + new Gson().toJson(shopGoodsBean));

                                EmptyShoppingCart(shopGoodsBean.getData().size() == 0);

                                shopGoodsAdapter = new ShopGoodsAdapter(getContext(), shopGoodsBean);
                                shopRecGoods.setAdapter(shopGoodsAdapter);
                                shopRecGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                // The list sits inside the NestedScrollView, so its own nested
                                // scrolling is turned off and the outer view does the scrolling.
                                shopRecGoods.setNestedScrollingEnabled(false);

                                // Single selection: tapping row 2 of 4 as checked leaves map
                                // {0:false,1:false,2:true,3:false}. The selection lists are then
                                // cleared and rebuilt for the tapped row alone.
                                shopGoodsAdapter.setCheckedListener((checkBox, position, isChecked) -> {
                                    MyLogUtils.Log_e("选中商品>" + position + "  状态>" + isChecked);
                                    MyLogUtils.Log_e("点击>" + new Gson().toJson(shopGoodsBean.getData()));
                                    if (shopGoodsBean.getData() != null) {
                                        //只保留当前位置的选中状态
                                        for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                                            if (i == position) {
                                                shopGoodsBean.getData().get(i).setChecked(isChecked);
                                                map.put(i, isChecked);
                                            } else {
                                                shopGoodsBean.getData().get(i).setChecked(false);
                                                map.put(i, false);
                                            }
                                        }

                                        goodsId.clear();
                                        goodsPosition.clear();
                                        goodsList.clear();
                                        carID.clear();//需要清空数据
                                        isHaveStock.clear();
                                        isOnSale.clear();
                                        goodsList.add(shopGoodsBean.getData().get(position));
                                        // Rows without a product add no flag. Example: a row with
                                        // num 5, stock 3 and onsale not 0, when checked, gives
                                        // isHaveStock [true], so checkout shows the stock-shortage
                                        // toast.
                                        if (shopGoodsBean.getData().get(position).getProduct() != null) {//无效商品不在管理
                                            if (shopGoodsBean.getData().get(position).getProduct().getOnsale() == 0) {
                                                //注意这是getOnsale == 0 表示下架
                                                if (isChecked) {
                                                    isOnSale.add(true);
                                                } else {
                                                    // The boolean is boxed, so this calls
                                                    // List.remove(Object) and drops the first equal
                                                    // element, not an index. The flag lists are emptied
                                                    // on each tap, so they hold only this row's flag.
                                                    isOnSale.remove(true);
                                                }
                                            } else if (shopGoodsBean.getData().get(position).getNum() > shopGoodsBean.getData().get(position).getProduct().getStock()) {
                                                if (isChecked) {
                                                    isHaveStock.add(true);
                                                } else {
                                                    isHaveStock.remove(true);
                                                }
                                            } else {
                                                if (isChecked) {
                                                    isHaveStock.add(false);
                                                } else {
                                                    isHaveStock.remove(false);
                                                }
                                            }
                                        }
                                        setShopNum();//更新商品数

                                        //刷新Adapter
                                        shopRecGoods.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                shopGoodsAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                });

                                //加数量
                                shopGoodsAdapter.setOnAddNumListener((row, position) -> {
                                    MyLogUtils.Log_e("shopGoodsBean>>" + new Gson().toJson(shopGoodsBean));
                                    if (shopGoodsBean != null && shopGoodsBean.getData() != null) {
                                        showLoading();
                                        OkGo.<String>post("https://app.mall.example/api/v1/shopping/edit_cart")
                                                .params("cart_id", shopGoodsBean.getData().get(position).getId())
                                                .params("type", 1)
                                                .execute(new OkGoCallBack() {
                                                    @Override
                                                    public void onNesSuccess(Response<String> response) {
                                                        // Success is judged by the body containing the text
                                                        // "true" anywhere. Only then is the cart refetched;
                                                        // otherwise, or on an error, loading is hidden at once.
                                                        if (response.body().contains("true")) {//修改成功后刷新购物车
                                                            // This refetch has no tag, so cancelTag(this) in
                                                            // onHiddenChanged does not stop it.
                                                            OkGo.<String>get("https://app.mall.example/api/v1/shopping/get_cart").
                                                                    execute(new OkGoCallBack() {
                                                                        @Override
                                                                        public void onNesSuccess(Response<String> response) {
                                                                            hideLoading();
                                                                            LogUtils.d("购物车加数量", response.body());
                                                                            shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                                            if (shopGoodsBean.isStatus()) {
                                                                                // Hands the adapter the fresh snapshot together with
                                                                                // map; setShopNum then recomputes price, ids and the
                                                                                // check-all state from it.
                                                                                shopGoodsAdapter.replaceData(shopGoodsBean, map);
                                                                            }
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

                                //减数量
                                shopGoodsAdapter.setOnMinusNumListener(new ShopGoodsAdapter.OnMinusNumListener() {
                                    @Override
                                    public void onMinus(View view, int position) {
                                        if (shopGoodsBean != null && shopGoodsBean.getData() != null) {
                                            showLoading();
                                            OkGo.<String>post("https://app.mall.example/api/v1/shopping/edit_cart")
                                                    .params("cart_id", shopGoodsBean.getData().get(position).getId())
                                                    .params("type", 2)
                                                    .execute(new OkGoCallBack() {
                                                        @Override
                                                        public void onNesSuccess(Response<String> response) {
                                                            LogUtils.d("gouwuche", response.body());
                                                            // Same rule as the add path: the cart is refetched
                                                            // only when the body contains "true".
                                                            if (response.body().contains("true")) {
                                                                OkGo.<String>get("https://app.mall.example/api/v1/shopping/get_cart").
                                                                        execute(new OkGoCallBack() {
                                                                            @Override
                                                                            public void onNesSuccess(Response<String> response) {
                                                                                hideLoading();
                                                                                shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                                                if (shopGoodsBean.isStatus()) {
                                                                                    shopGoodsAdapter.replaceData(shopGoodsBean, map);
                                                                                }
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
                                    }
                                });

                                //手动输入数量
                                shopGoodsAdapter.setNumListener(new ShopGoodsAdapter.SetNumListener() {
                                    @Override
                                    public void setNum(int position, String attrCur, int goodsNum) {
                                        // Opens the quantity dialog with the row's attribute
                                        // string and count; the entered number comes back through
                                        // setNum(String, int, int) on this fragment.
                                        SetShopNumAdapter setShopNum = new SetShopNumAdapter(getContext(),
                                                attrCur, goodsNum, position);
                                        setShopNum.setShopNumListener(ShoppingCartFragment.this);
                                        setShopNum.show();
                                    }
                                });
                                //购物车商品详情
                                shopGoodsAdapter.setOnItemClickListener(ShoppingCartFragment.this);

                                //长按
                                shopGoodsAdapter.setOnItemLongClickListener((view, position) -> {
                                    // The popup is anchored at the pressed row view, and its
                                    // button listeners get the row position back as integer.
                                    DeletePopwindowView deletePopupWindow = new DeletePopwindowView(getActivity());
                                    deletePopupWindow.pop(view, position);
                                    deletePopupWindow.setText("移入收藏", "删除");
                                    // Off-shelf rows (onsale 0) cannot be moved to favorites, so
                                    // that button is hidden, as it is for rows without a
                                    // product.
                                    if (shopGoodsBean.getData().get(position).getProduct() == null || shopGoodsBean.getData().get(position).getProduct().getOnsale() == 0) {
                                        deletePopupWindow.getLeftBtn().setVisibility(View.GONE);
                                    }
                                    // 移入收藏 appends to the current selection lists, so rows
                                    // already selected are sent together with the long-pressed
                                    // one. 删除 sends the long-pressed row alone.
                                    deletePopupWindow.setOnLeftClickListener(integer -> {
                                        goodsList.add(shopGoodsBean.getData().get(integer));
                                        goodsId.add(String.valueOf(shopGoodsBean.getData().get(integer).getId()));
                                        joinLike();
                                        deletePopupWindow.dismiss();
                                    });
                                    deletePopupWindow.setOnRightClickListener(integer -> {
                                        goodsList.clear();
                                        goodsId.clear();
                                        goodsList.add(shopGoodsBean.getData().get(integer));
                                        goodsId.add(String.valueOf(shopGoodsBean.getData().get(integer).getId()));
                                        deleteGoods();
                                        deletePopupWindow.dismiss();
                                    });
                                });

                                //属性
                                shopGoodsAdapter.setOnSkuPopWindow(new ShopGoodsAdapter.onSkuPopListener() {
                                    @Override
                                    public void setSkuPop(TextView v, int position) {
                                        showLoading();
                                        //来自购物车
                                        OkGo.<String>get("https://app.mall.example/api/v1/goods/details")
                                                .params("shopcode", shopGoodsBean.getData().get(position).getProduct().getShopcode())
                                                .params("extendid", shopGoodsBean.getData().get(position).getExtendid())
                                                .execute(new OkGoCallBack() {
                                                    @Override
                                                    public void onNesSuccess(Response<String> response) {
                                                        LogUtils.d("购物车商品详情", response.body());
                                                        // Loading is hidden before parsing; the popup opens
                                                        // only on a true status.
                                                        hideLoading();
                                                        GoodsDetailsBean goodsDetailsBean = JSON.parseObject(response.body(), GoodsDetailsBean.class);
                                                        if (goodsDetailsBean.isStatus()) {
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
    }

    /**
     * 计算金额和商品id
     */

    private void setShopNum() {
        // Walks every row. Each checked row with a product adds total × num to money, e.g. total
        // "12.50" with num 2 adds 25.0. It also adds its id to goodsId and idList, and adds
        // red_money × num to redNum. The += narrows any fractional product to int.
        List<Integer> idList = new ArrayList<>();
        float money = 0;//总金额
        int num = 0;//商品数
        int redNum = 0; //红包
        goodsId.clear();
        goodsList.clear();
        for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
            if (shopGoodsBean.getData().get(i).isChecked()) {
                if (shopGoodsBean.getData().get(i).getProduct() != null) {//无效商品不在管理
                    float total = Float.parseFloat(shopGoodsBean.getData().get(i).getProduct().getTotal()) * shopGoodsBean.getData().get(i).getNum();
                    money += total;
                    goodsId.add(String.valueOf(shopGoodsBean.getData().get(i).getId()));
                    // goodsPosition holds Strings while i is an int, so contains never matches
                    // here and every checked valid row goes into goodsList.
                    if (!goodsPosition.contains(i))
                        goodsList.add(shopGoodsBean.getData().get(i));
                    idList.add(shopGoodsBean.getData().get(i).getId());

                    if (shopGoodsBean.getData().get(i).getProduct().getActive() != null) {
                        if (shopGoodsBean.getData().get(i).getProduct().getActive().getRed_money() > 0) {
                            redNum += shopGoodsBean.getData().get(i).getProduct().getActive().getRed_money() * shopGoodsBean.getData().get(i).getNum();
                        }
                    }
                    num++;
                } else {//无效商品不在管理
                    goodsId.add(String.valueOf(shopGoodsBean.getData().get(i).getId()));
                }
            }
        }

        //判断是否全选
        if (num == shopGoodsBean.getData().size()) {
            shopCheckAll.setChecked(true);
            isCheckedAll = true;
        } else {
            // Setting isCheckedAll to true when nothing is checked lets the check-all listener's
            // uncheck branch clear the rows when the box turns off.
            isCheckedAll = num == 0;
            shopCheckAll.setChecked(false);
        }

        // With no valid row checked, carID keeps whatever it held before; delete, refresh and row
        // taps clear it.
        if (!idList.isEmpty()) {
            carID.put("cart_id", Joiner.on(",").join(idList));
        }
        jsonCarId = JSON.toJSONString(carID);
        shopTvPrice.setText(MyUtil.getFloat(money));
        shopBtnCommit.setText("去结算");
        shopBtnCommit.setTextSize(12);
        // Reads the cached user info stored under "UserInfo". redbagReceive 1 shows the
        // share-amount text; any other value shows a credit-score text with two decimals. The
        // commit label is 12sp while the red text shows and 16sp otherwise.
        if (redNum > 0) {
            int redbagReceive = ((UserInfoBean) SPUtils.getObject(getActivity(), "UserInfo"))
                    .getData().getRedbagReceive();
            shopRedTv.setVisibility(View.VISIBLE);
            shopRedTv.setTextSize(16);
            if (redbagReceive == 1) {
                shopRedTv.setText("瓜分" + redNum + "元");
            } else {
                shopRedTv.setText("信用分 +" + StringUtils.getTwoDecimal2("" + redNum));
            }
        } else {
            shopRedTv.setVisibility(View.GONE);
            shopRedTv.setTextSize(12);
            shopBtnCommit.setTextSize(16);
        }
    }

    /**
     * 加载热销商品
     */

    private void getHotGoodsList() {
        // Sends the current page. finishLoadMore gets the status flag, so a failed page reports
        // load-more failure and leaves currentPage unchanged.
        OkGo.<String>get("https://app.mall.example/api/v1/home/get_new_products").params("page", currentPage).tag(this).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("获取热销", response.body());
                homeHotBean = JSON.parseObject(response.body(), GoodsListBean.class);
                shopRefreshLayout.finishLoadMore(homeHotBean.isStatus());
                if (homeHotBean.isStatus()) {
                    // Page 1 replaces the list and later pages append: refresh loads page 1 then
                    // sets 2, and the next load-more appends page 2 then sets 3.
                    if (currentPage == 1) {
                        listDataBean.clear();
                    }
                    currentPage++;
                    listDataBean.addAll(homeHotBean.getData().getData());
                    // An empty combined list hides the hot header and grid and shows the nothing
                    // layout instead.
                    if (listDataBean.size() > 0) {
                        shopLineHot.setVisibility(View.VISIBLE);
                        shopRecHot.setVisibility(View.VISIBLE);
                        clNothingLayout.setVisibility(View.GONE);
                        shopHotAdapter.notifyDataSetChanged();
                    } else {
                        shopLineHot.setVisibility(View.GONE);
                        shopRecHot.setVisibility(View.GONE);
                        clNothingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 显示商品属性弹窗
     */
    private void setSkuPopup(View v,GoodsDetailsBean goodsDetailsBean, int position) {
        // Arrays are rebuilt for a different row, or when the helper reports zero for the open-id
        // array. The row's attr string is split on commas, e.g. "red,XL" gives names ["red","XL"]
        // and two empty type and open-id slots.
        if (position != lastPosition || com.example.maidumall.common.util.StringUtils.arrayUnEmptyLength(skuOpenIdArray)==0) {
            String[] cur = shopGoodsBean.getData().get(position).getProduct().getAttr().split(",");
            skuNameArray = cur;
            skuTypeArray = new String[cur.length];
            skuOpenIdArray = new String[cur.length];
        }


        // For each attribute group i, each option j is compared by openid against every entry of
        // attrmin. A match writes that openid into slot i and marks the option with state 1, so
        // the popup opens with the row's current choice selected.
        for (int i = 0; i < goodsDetailsBean.getData().getProduct().getAttr().size(); i++) {
            for (int j = 0; j < goodsDetailsBean.getData().getProduct().getAttr().get(i).getType().size(); j++) {
                for (int k = 0; k < goodsDetailsBean.getData().getProduct().getAttrmin().size(); k++) {
                    if (goodsDetailsBean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid()
                            .equals(goodsDetailsBean.getData().getProduct().getAttrmin().get(k).getOpenid())) {
                        skuOpenIdArray[i] = goodsDetailsBean.getData().getProduct().getAttr().get(i).getType().get(j).getOpenid();
                        goodsDetailsBean.getData().getProduct().getAttr().get(i).getType().get(j).setState(1);
                    }
                }
            }
        }

        // The popup is built from the arrays, the details, the row's shopcode and its cart id, and
        // is shown only after the product_details reply below.
        SkuPop skuPop = new SkuPop(skuTypeArray, skuOpenIdArray, skuNameArray,
                getContext(), goodsDetailsBean, shopGoodsBean.getData().get(position).getProduct().getShopcode(),
                shopGoodsBean.getData().get(position).getId());
        // attrcur is the open-id array as JSON text. On a true status the popup is cancelled and
        // reopened with the sku details in "shopCar" mode; on a false status or an error a toast
        // reports the failure.
        OkGo.<String>post("https://app.mall.example/api/v1/goods/product_details")
                .params("shopcode", shopGoodsBean.getData().get(position).getProduct().getShopcode())
                .params("attrcur", JSON.toJSONString(skuOpenIdArray))
                .params("cart_id", shopGoodsBean.getData().get(position).getId())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                        if (detailsSkuBean.isStatus()) {
                            skuPop.cancelPop();
                            skuPop.setSkuPopup(v, "shopCar",detailsSkuBean, 0, "0", "", 1, 0);
                        } else {
                            skuPop.cancelPop();
                            ToastUtil.showShortToast("获取商品属性失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        skuPop.cancelPop();
                        ToastUtil.showShortToast("获取商品属性失败");
                    }
                });
        // Confirming re-queries product_details for the chosen open ids. Only on a true status are
        // the chosen arrays stored, the cart refetched and the popup dismissed, so a failed check
        // leaves the popup open.
        skuPop.setOnOkClickListener(new SkuPop.OnOkClickListener() {
            @Override
            public void isFinish(CommonPopWindow.Builder popBuilder, String[] skuData,
                                 String[] skuDataName, String[] skuOpenIdArray) {
                OkGo.<String>post("https://app.mall.example/api/v1/goods/product_details")
                        .params("shopcode", shopGoodsBean.getData().get(position).getProduct().getShopcode())
                        .params("attrcur", JSON.toJSONString(skuOpenIdArray))
                        .params("cart_id", shopGoodsBean.getData().get(position).getId())
                        .execute(new OkGoCallBack() {
                            @Override
                            public void onNesSuccess(Response<String> response) {//响应成功
                                DetailsSkuBean detailsSkuBean = JSON.parseObject(response.body(), DetailsSkuBean.class);
                                if (detailsSkuBean.isStatus()) {
                                    skuTypeArray = skuData;
                                    skuNameArray = skuDataName;
                                    // The qualifier is needed because the parameter of the same
                                    // name shadows the field.
                                    ShoppingCartFragment.this.skuOpenIdArray = skuOpenIdArray;

                                    LogUtils.d("LogUtils.d", "5");
                                    OkGo.<String>get("https://app.mall.example/api/v1/shopping/get_cart").
                                            execute(new OkGoCallBack() {
                                                @Override
                                                public void onNesSuccess(Response<String> response) {
                                                    LogUtils.d("购物车数据", response.body());
                                                    shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                                    if (shopGoodsBean.isStatus()) {
                                                        // Replaced without map, and setShopNum is not called
                                                        // here, so totals stay as they were until the next
                                                        // recompute.
                                                        shopGoodsAdapter.replaceData(shopGoodsBean);
                                                    }
                                                }
                                            });
                                    popBuilder.onDismiss();
                                }
                            }
                        });
            }
        });
        // Recorded after the listeners are attached, so a later call for the same row reuses the
        // arrays that a confirmed choice stored.
        lastPosition = position;
    }

    /**
     * 上下拉刷新
     */

    private void loadAndrefresh() {
        // Load-more fetches the next hot page. Pull-to-refresh resets selection and the bottom
        // bar, then reloads the cart and page 1 of the hot list.
        shopRefreshLayout.setOnLoadMoreListener(refreshLayout -> getHotGoodsList());//请求数据
        shopRefreshLayout.setOnRefreshListener(refreshLayout -> {
            map.clear();
            currentPage = 1;
            // Fires the check-all listener when the box was on, which clears every row's check
            // before the reload.
            shopCheckAll.setChecked(false);
            goodsId.clear();
            goodsPosition.clear();
            goodsList.clear();
            carID.clear();
            shopTvPrice.setText("0.00");
            shopBtnCommit.setText("去结算(0)");
            shopRedTv.setVisibility(View.GONE);
            network();//加载购物车清单
            getHotGoodsList();//加载商品
        });
    }

    @OnClick({R.id.shop_btn_seckill, R.id.shop_btn_favorite, R.id.shop_btn_collect,
            R.id.shop_btn_commit, R.id.shop_btn_delete, R.id.shop_btn_edit, R.id.ll_shop_btn_commit,
            R.id.shop_car_btn_top, R.id.tv_add_address})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the previous one are dropped for all buttons handled here.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.shop_car_btn_top://go top
                // Both the outer scroll view and the hot grid are reset to the top.
                shopCarScroll.smoothScrollTo(0, 0);
                shopRecHot.smoothScrollToPosition(0);
                break;
            case R.id.tv_add_address:
                //地址管理
                AtyHelper.INSTANCE.startActivity(AddAddressActivity.class);
                break;

            case R.id.shop_btn_commit:
            case R.id.ll_shop_btn_commit:
                //提交订单
                if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                    ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
                    return;
                }
                // Clears the saved buyMessage before opening the order screen. goodsNum is the
                // count of the first checked row in list order, defaulting to 1; e.g. with rows 2
                // and 4 checked at counts 3 and 1 it sends 3.
                if (goodsId.size() > 0) {
                    SharePreUtil.saveStringData("buyMessage", null);
                    Intent intent = new Intent(getActivity(), SubmitOrderActivity.class);
                    intent.putExtra("tag", "shopCar");
                    intent.putExtra("cart_id", jsonCarId);
                    int goodsNum = 1;
                    if (shopGoodsBean != null) {
                        for (int i = 0; i < shopGoodsBean.getData().size(); i++) {
                            if (shopGoodsBean.getData().get(i).isChecked()) {
                                goodsNum = shopGoodsBean.getData().get(i).getNum();
                                break;
                            }
                        }
                    }
                    intent.putExtra("goodsNum", goodsNum);
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast("请选择要结算的商品");
                }
                break;

            //界面编辑
            case R.id.shop_btn_edit:
                // Toggles between the settlement bar and the delete/favorite bar, flipping the
                // button label to match.
                if (btnEditFlag) {
                    shopLinEdit.setVisibility(View.VISIBLE);
                    shopLinComplete.setVisibility(View.GONE);
                    shopBtnEdit.setText("管理");
                    btnEditFlag = false;
                } else {
                    shopLinEdit.setVisibility(View.GONE);
                    shopLinComplete.setVisibility(View.VISIBLE);
                    shopBtnEdit.setText("完成");
                    btnEditFlag = true;
                }
                break;
            case R.id.shop_btn_seckill://秒杀
                IntentUtil.get().goActivity(getContext(), TimeLimitAty.class);
                break;
            case R.id.shop_btn_collect://收藏
                // The collection list opens only when logged in.
                if (isLogin()) {
                    IntentUtil.get().goActivity(getContext(), CollectedListActivity.class);
                }
                break;
            case R.id.shop_btn_favorite://加入收藏
                // Uses the same flag guard as checkout, so off-shelf or short-stock selections
                // cannot be moved to favorites.
                if (isHaveStock.contains(true) || isOnSale.contains(true)) {
                    ToastUtil.showLongToastCenter(isOnSale.contains(true) ? "当前商品已下架" : "当前商品库存不足");
                    return;
                }

                if (goodsId != null && goodsId.size() > 0) {
                    joinLike();
                } else {
                    ToastUtil.showShortToastCenter("请选中要加入收藏的商品");
                }
                break;
            case R.id.shop_btn_delete://删除商品
                // Delete has no flag guard: off-shelf and short-stock rows can always be removed.
                if (goodsId != null && goodsId.size() > 0) {
                    deleteGoods();
                } else {
                    ToastUtil.showShortToastCenter("请选中要删除的商品");
                }

                break;
        }
    }

    /**
     * Adapter callback wired in network(); positions index into the current snapshot.
     */
    @Override
    public void itemOnClick(View view, int position) {
        //款式详情
        if (shopGoodsBean.getData() != null) {
            if (shopGoodsBean.getData().size() > 0 && shopGoodsBean.getData().get(position).getProduct() != null) {
                Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                // Opens details from the row's product; rows without one open nothing.
                intent.putExtra("shopCode", shopGoodsBean.getData().get(position).getProduct().getShopcode());
                intent.putExtra("extendId", shopGoodsBean.getData().get(position).getProduct().getExtendid());
                requireContext().startActivity(intent);
            }
        }
    }

    /**
     * Dialog callback. Sends type 3 with the typed count, passing the third argument as cart_id
     * and the second to replaceData. Unlike the add and minus paths, the cart is refetched after
     * any successful edit response, whatever its body says.
     */
    @Override
    public void setNum(String numStr, int positions, int position) {
        showLoading();
        OkGo.<String>post("https://app.mall.example/api/v1/shopping/edit_cart")
                .params("cart_id", position)
                .params("type", 3)
                .params("num", numStr)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {//成功响应后刷新数据
                        hideLoading();
                        OkGo.<String>get("https://app.mall.example/api/v1/shopping/get_cart").
                                execute(new OkGoCallBack() {
                                    @Override
                                    public void onNesSuccess(Response<String> response) {
                                        // Loading was already hidden after the edit succeeded;
                                        // hiding again here covers the refetch path.
                                        hideLoading();
                                        shopGoodsBean = JSON.parseObject(response.body(), ShopGoodsBean.class);
                                        if (shopGoodsBean.isStatus()) {
                                            shopGoodsAdapter.replaceData(shopGoodsBean, map, positions);
                                        }
                                        // Recomputed even when the refetch reports a false status,
                                        // so totals follow whatever snapshot was just parsed.
                                        setShopNum();//需要结算后刷新操作
                                    }
                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        hideLoading();
                                    }
                                });
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }
}
