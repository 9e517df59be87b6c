/*
 * Shows a paged list of goods from a search request, filtered by search text, category, brand,
 * price range, label and sort order. onCreate reads the intent extras and builds the views in
 * initView. It then starts the label and brand requests in netWork and loads the first page
 * through getGoodsList. After that, the search key, the tabs, the label strip and both pop-ups
 * change shared filter fields (brandIdList, moneyMin, moneyMax, labelId, sortBean), set
 * currentPage back to 1 and call getGoodsList again. Both adapters share one goodDataList, and
 * goodsType decides which RecyclerView is shown.
 */
package com.example.maidumall.goods.controller;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.goods.adapter.RecomendListAdapter;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsBrandBean;
import com.example.maidumall.goods.model.GoodsLabelBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.goods.model.GoodsListLabelAdapter;
import com.example.maidumall.goods.model.GoodsPopBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenBrandAdapter;
import com.example.maidumall.goods.model.GoodsScreenLabelAdapter;
import com.example.maidumall.goods.model.SortBean;
import com.example.maidumall.home.adapter.ProductTypeListAdapter2;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.ActivityLoadView;
import com.example.maidumall.view.CommonPopWindow;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品列表
 */
public class GoodsListActivity extends BaseActivity {

    @BindView(R.id.goods_list_back)
    ImageView goodsListBack;
    @BindView(R.id.goods_list_search)
    TextView goodsListSearch;
    @BindView(R.id.goods_list_rec_mode)
    ImageView goodsListRecMode;
    @BindView(R.id.ll_goods_list_layout)
    LinearLayout llGoodsListLayout;
    @BindView(R.id.goods_list_tab)
    XTabLayout goodsListTab;
    @BindView(R.id.goods_list_brand)
    CheckBox goodsListBrand;
    @BindView(R.id.goods_list_label_rec)
    RecyclerView goodsListLabelRec;
    @BindView(R.id.goods_list_refresh)
    SmartRefreshLayout goodsListRefresh;
    @BindView(R.id.rv_goods_list_rec)
    RecyclerView rvGoodsListRec;
    /**
     * Started when a tab is selected and stopped once a search response reports data or an empty
     * result.
     */
    @BindView(R.id.goods_list_load)
    ActivityLoadView goodsListLoadView;
    /**
     * Empty-result view, shown when the response has no data or a total of zero or less.
     */
    @BindView(R.id.goods_list_blank)
    LinearLayout goodsListBlank;
    @BindView(R.id.line_brand)
    LinearLayout lineBrand;
    @BindView(R.id.rv_product_type_search_grid_list)
    RecyclerView rvProductTypeSearchGridList;
    /**
     * Intent extra; the value "店铺" puts the passed hint on the search box and, while searchName is
     * empty, hides whichever goods list would be shown.
     */
    private String from;
    private String hint;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.img_to_top)
    ImageView imgToTop;
    @BindView(R.id.cl_total_goods_layout)
    ConstraintLayout clTotalGoodsLayout;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    /**
     * Shared by popBrand and popScreen, and each call replaces it, so builder.onDismiss() closes
     * whichever pop-up was built last.
     */
    CommonPopWindow.Builder builder;
    /**
     * Filled by the label request in netWork and null until it succeeds; the strip adapter and the
     * screen pop-up adapter share it, so a check flag set in one shows in the other.
     */
    List<GoodsLabelBean.DataBean> labelData;

    /**
     * Tab positions follow this array: 1 is sales, 2 is price and 3 opens the screen pop-up,
     * matching the switch in onTabSelected.
     */
    private String[] tabName = {"综合", "销量", "价格 ", "筛选"};
    String TAG = "GoodsListActivity";
    //品牌部分
    int categoryId;
    /**
     * Brand from the intent; when non-zero it is sent as brand_id and brandIdList is ignored.
     */
    int brandId;
    /**
     * Confirmed brand ids; both pop-ups rebuild this list on confirm, and getGoodsList sends it
     * when brandId is 0.
     */
    ArrayList<Integer> brandIdList = new ArrayList<>();
    ArrayList<String> brandNameList = new ArrayList<>();
    GoodsBrandBean goodsBrandBean;
    GoodsPopBrandAdapter goodsPopBrandAdapter;
    /**
     * Positions in goodsBrandBean.getData() picked in the open pop-up, shared by both pop-ups and
     * reseeded from the check flags when either one opens.
     */
    ArrayList<Integer> testPosition = new ArrayList<>();
    /**
     * True while the screen pop-up's brand grid shows every brand instead of only the first nine.
     */
    boolean brandOpen = false;
    /**
     * Brand names joined into the screen pop-up's brand text.
     */
    ArrayList<String> brandName = new ArrayList<>();
    GoodsScreenBrandAdapter goodsScreenBrandAdapter;
    //标签部分
    GoodsListLabelAdapter goodsListLabelAdapter;
    GoodsScreenLabelAdapter goodsScreenLabelAdapter;
    /**
     * 0 means no label filter; otherwise sent as label.
     */
    int labelId = 0;
    //筛选部分
    int moneyMin = -1;
    int moneyMax = -1;
    //排序实体类
    private SortBean sortBean;
    /**
     * Next page to request; reset to 1 before each new query and incremented after each response
     * that adds goods.
     */
    private int currentPage = 1;
    private GoodsListBean goodsListBean;
    /**
     * 1 shows the linear list and 2 the staggered grid; toggled by the mode button.
     */
    int goodsType = 1;

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("GoodsListActivity页面");
        return R.layout.activity_goods_list;
    }

    //搜索的商品名称
    private String searchName = "";
    //上个页面传过来的品牌ID
    private int brandTopId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int extras default to 0, which every check below treats as no filter.
        from = getIntent().getStringExtra("from");
        hint = getIntent().getStringExtra("hint");
        // A store entry swaps the search box hint for the one passed in.
        if (!TextUtils.isEmpty(from) && from.equals("店铺")) {
            goodsListSearch.setHint(hint);
        }
        categoryId = getIntent().getIntExtra("categoryId", 0);
        brandId = getIntent().getIntExtra("brandId", 0);
        searchName = getIntent().getStringExtra("SearchName");
        brandTopId = getIntent().getIntExtra("brandTopId", 0);
        sortBean = new SortBean();
        MyLogUtils.Log_e("from>>" + from);
        // "其它" is kept out of the search box, but searchName still holds it, so getGoodsList still
        // sends it as product_name.
        if (ObjectUtils.isNotEmpty(searchName) && !searchName.equals("其它")) {
            goodsListSearch.setText(searchName);
        }

        // Without a category the brand checkbox is hidden, because the brand list is requested by
        // category.
        if (categoryId != 0) {
            LogUtils.d(TAG, "类目ID" + categoryId);
        } else {
            //隐藏品牌
            goodsListBrand.setVisibility(View.GONE);
        }
        // initView must run first because it creates the adapters that getGoodsList notifies.
        // currentPage starts at 1, so getGoodsList(false) still clears and fills the list.
        initView();
        netWork();
        getGoodsList(false);
        refreshAndLoad();
        // Shows the back-to-top button once the previous vertical offset is over 1000 px, and
        // hides it otherwise.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (oldScrollY > 1000) {
                    imgToTop.setVisibility(View.VISIBLE);
                } else {
                    imgToTop.setVisibility(View.GONE);
                }

            }
        });

        // Scrolls the outer NestedScrollView to the top. The two RecyclerView scrolls are posted,
        // so they run after the current click handling.
        imgToTop.setOnClickListener(v -> {
            imgToTop.setVisibility(View.GONE);
            nestedScrollView.smoothScrollTo(0, 0);
            rvGoodsListRec.post(() -> rvGoodsListRec.smoothScrollToPosition(0));
            goodsListLabelRec.post(() -> goodsListLabelRec.smoothScrollToPosition(0));
        });
    }

    //刷新加载
    private void refreshAndLoad() {
        // Load more requests currentPage as the last response left it; refresh sets it to 1, and
        // page 1 clears the list even though isClean is false.
        goodsListRefresh.setEnableOverScrollDrag(true);
        goodsListRefresh.setOnLoadMoreListener(refreshLayout -> getGoodsList(false));
        goodsListRefresh.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            getGoodsList(false);
        });
    }

    private void initView() {
        MyUtil.setTouchDelegate(goodsListBack, 20);
        // Only non-empty trimmed text starts a new search. Empty text just hides the keyboard and
        // keeps the previous searchName. Returning true consumes the search action.
        goodsListSearch.setOnEditorActionListener((v, actionId, event) -> {
            //点击搜索要做的事情
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (ObjectUtils.isNotEmpty(goodsListSearch.getText().toString().trim())) {

                    currentPage = 1;
                    searchName = goodsListSearch.getText().toString().trim();
                    getGoodsList(true);
                    rvGoodsListRec.scrollToPosition(0);
                    rvProductTypeSearchGridList.scrollToPosition(0);
                }
                /*隐藏软键盘*/
                hideInput();
                return true;
            }
            return false;
        });

        //列表商品
        mProductTypeListAdapter = new ProductTypeListAdapter2(this, goodDataList, "goodsList");
        linearLayoutManager = new LinearLayoutManager(this);
        rvGoodsListRec.setLayoutManager(linearLayoutManager);
        rvGoodsListRec.setAdapter(mProductTypeListAdapter);

        //gird网格商品
        mProductTypeGridListAdapter = new RecomendListAdapter(mActivity, goodDataList, "goodsList");
        // Two columns; the gap strategy lets the manager move items between spans when gaps
        // appear.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        //防止底部item跳动
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        rvProductTypeSearchGridList.setLayoutManager(staggeredGridLayoutManager);
        rvProductTypeSearchGridList.setAdapter(mProductTypeGridListAdapter);

        //初始化tab
        for (String tab : tabName) {
            // Tabs are added in tabName order, so tab positions equal array indexes.
            goodsListTab.addTab(goodsListTab.newTab().setText(tab));
        }
        //价格筛选
        //拿到父容器
        LinearLayout llTabs = (LinearLayout) goodsListTab.getChildAt(0);
        LinearLayout llPriceTab = (LinearLayout) llTabs.getChildAt(goodsListTab.getTabAt(2).getPosition());
        TextView priceSort = (TextView) llPriceTab.getChildAt(1);
        //筛选
        LinearLayout llScreenTab = (LinearLayout) llTabs.getChildAt(goodsListTab.getTabAt(3).getPosition());
        TextView sxSort = (TextView) llScreenTab.getChildAt(1);
        //价格
        Drawable drawable = getResources().getDrawable(R.mipmap.brand_all_arrow);
        // setCompoundDrawables draws nothing without bounds, so each drawable gets its intrinsic
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        priceSort.setCompoundDrawables(null, null, drawable, null);
        //筛选条件
        Drawable drawable1 = getResources().getDrawable(R.mipmap.shaixuan);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        sxSort.setCompoundDrawables(null, null, drawable1, null);
        goodsListTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Each selection resets both tab icons, replaces sortBean and reloads page 1 with
                // a cleared list. Selecting the screen tab opens its pop-up and also reloads at
                // once with no sort.
                goodsListLoadView.start();
                Drawable rightDrawable;
                //价格
                if (tab.getPosition() == 2) {
                    rightDrawable = getResources().getDrawable(R.mipmap.brand_up_arrow);
                } else {
                    rightDrawable = getResources().getDrawable(R.mipmap.brand_all_arrow);
                }
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                priceSort.setCompoundDrawables(null, null, rightDrawable, null);
                Drawable rightDrawables;
                //筛选
                if (tab.getPosition() == 3) {
                    rightDrawables = getResources().getDrawable(R.mipmap.shaixuan_liang);
                } else {
                    rightDrawables = getResources().getDrawable(R.mipmap.shaixuan);
                }
                rightDrawables.setBounds(0, 0, rightDrawables.getMinimumWidth(), rightDrawables.getMinimumHeight());
                sxSort.setCompoundDrawables(null, null, rightDrawables, null);

                // A fresh SortBean drops the previous sort. For example, going from price desc to
                // sales sends only salenum desc.
                sortBean = new SortBean();
                switch (tab.getPosition()) {
                    //销量
                    case 1:
                        sortBean.setSalenum("desc");
                        break;
                    //价格
                    case 2:
                        sortBean.setSaleprice("asc");
                        break;
                    //筛选
                    case 3:
                        LogUtils.d(TAG, "获取默认属性 = 筛选  = ");
                        popScreen();
                        break;
                }
                currentPage = 1;
                getGoodsList(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                //再次点击价格切换升降序，再次点击筛选重新弹窗
                if (tab.getPosition() == 2) {
                    if (sortBean != null && !TextUtils.isEmpty(sortBean.getSaleprice())) {
                        if (sortBean.getSaleprice().contains("asc")) {
                            sortBean.setSaleprice("desc");
                            Drawable rightDrawable = getResources().getDrawable(R.mipmap.brand_down_arrow);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            priceSort.setCompoundDrawables(null, null, rightDrawable, null);
                        } else {
                            sortBean.setSaleprice("asc");
                            Drawable rightDrawable = getResources().getDrawable(R.mipmap.brand_up_arrow);
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            priceSort.setCompoundDrawables(null, null, rightDrawable, null);
                        }
                    }
                    currentPage = 1;
                    getGoodsList(true);
                }
                // Reselecting the screen tab only reopens the pop-up; it does not reload.
                if (tab.getPosition() == 3) {
                    popScreen();
                }
            }
        });
    }

    private void getGoodsList(boolean isClean) {
        //参数列表数据
        Map<String, Object> maps = new HashMap();
        //搜索名称
        if (ObjectUtils.isNotEmpty(searchName) && !searchName.equals("")) {
            maps.put("product_name", searchName);
        }
        //类目ID
        if (categoryId != 0) {
            maps.put("class_id", categoryId);
        }
        //品牌
        if (brandId != 0) {
            maps.put("brand_id", brandId);
        } else {
            if (brandIdList.size() != 0) {
                maps.put("brand_id", brandIdList);
            }
        }
        //最大值
        if (moneyMax > 1) {
            maps.put("money_max", moneyMax);
        }
        //最小值
        if (moneyMin > 0) {
            maps.put("money_min", moneyMin);
        }
        //标签
        if (labelId != 0) {
            maps.put("label", labelId);
        }
        HttpParams params = new HttpParams();
        //商品相关参数
        params.put("search", JSON.toJSONString(maps));
        // The sort JSON is sent only when either sort field is non-empty, so the default tab sends
        // none.
        if ((sortBean.getSaleprice() != null && !sortBean.getSaleprice().equals(""))
                || (sortBean.getSalenum() != null && !sortBean.getSalenum().equals(""))) {
            params.put("sort", new Gson().toJson(sortBean));
        }
        //当前页
        params.put("page", currentPage);
        //品牌ID
        if (brandTopId != 0) {
            params.put("brandTopId", brandTopId);
        }
        OkGo.<String>get("https://app.shop.example/api/v1/goods/search")
                .params(params)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onError(Response<String> response) {
                        // Ends both refresh and load-more as failed so their indicators stop; the
                        // list and currentPage stay as they were.
                        super.onError(response);
                        goodsListRefresh.finishRefresh(false);
                        goodsListRefresh.finishLoadMore(false);
                    }

                    @Override
                    public void onNesSuccess(Response<String> response) {
                        goodsListBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        // The status flag decides whether refresh and load-more finish as success
                        // or failure.
                        goodsListRefresh.finishRefresh(goodsListBean.isStatus());
                        goodsListRefresh.finishLoadMore(goodsListBean.isStatus());
                        // No data or a total of zero or less shows the blank view and hides both
                        // lists. It returns without clearing goodDataList or advancing
                        // currentPage.
                        if (goodsListBean.getData() == null || goodsListBean.getData().getTotal() <= 0) {
                            goodsListBlank.setVisibility(View.VISIBLE);
                            rvGoodsListRec.setVisibility(View.GONE);
                            clTotalGoodsLayout.setVisibility(View.GONE);
                            rvProductTypeSearchGridList.setVisibility(View.GONE);
                            goodsListLoadView.stop();
                            goodsListLoadView.setVisibility(View.GONE);

                            return;
                        }
                        if (ObjectUtils.isNotEmpty(goodsListBean) && ObjectUtils.isNotEmpty(goodsListBean.getData().getData().size())) {
                            goodsListLoadView.stop();
                            goodsListLoadView.setVisibility(View.GONE);
                            // Page 1 or isClean replaces the list; any later page appends to it.
                            if (currentPage == 1 || isClean) {
                                goodDataList.clear();
                            }
                            goodDataList.addAll(goodsListBean.getData().getData());

                            //判断有无数据
                            goodsListBlank.setVisibility(goodDataList.size() > 0 ? View.GONE : View.VISIBLE);
                            if (goodDataList.size() == 0) {
                                return;
                            }
                            //列表和网格
                            if (goodsType == 1) {
                                if (goodDataList.size() > 0) {
                                    rvProductTypeSearchGridList.setVisibility(View.GONE);
                                    //如果是店铺跳转,并且未输入搜索商品，不展示商品列表
                                    if ((!TextUtils.isEmpty(from) && from.equals("店铺")) && !ObjectUtils.isNotEmpty(searchName)) {
                                        rvGoodsListRec.setVisibility(View.GONE);
                                    } else {
                                        rvGoodsListRec.setVisibility(View.VISIBLE);
                                    }
                                    mProductTypeListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (goodDataList.size() > 0) {
                                    //如果是店铺跳转，并且未输入搜索商品，不展示商品列表
                                    if ((!TextUtils.isEmpty(from) && from.equals("店铺")) && !ObjectUtils.isNotEmpty(searchName)) {
                                        rvProductTypeSearchGridList.setVisibility(View.GONE);
                                    } else {
                                        rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                                    }
                                    rvGoodsListRec.setVisibility(View.GONE);
                                    mProductTypeGridListAdapter.notifyDataSetChanged();
                                }
                            }
                            // Checked before the increment. With last_page 3, the page 2 response
                            // keeps load-more on and sets currentPage to 3. The page 3 response
                            // turns it off, since 3 < 3 is false, and sets currentPage to 4.
                            goodsListRefresh.setEnableLoadMore(currentPage < goodsListBean.getData().getLast_page());
                            currentPage++;
                            //有记录
                            if (ObjectUtils.isNotEmpty(goodsListBean.getData().getTotal()) && goodsListBean.getData().getTotal() > 0) {
                                tvTotalNumber.setText("共" + goodsListBean.getData().getTotal() + "件");
                                clTotalGoodsLayout.setVisibility(View.GONE);
                                //无记录
                            } else {
                                clTotalGoodsLayout.setVisibility(View.GONE);
                            }
                        } else {
                            clTotalGoodsLayout.setVisibility(View.GONE);
                            goodsListBlank.setVisibility(View.GONE);
                            rvGoodsListRec.setVisibility(View.GONE);
                        }


                    }
                });
    }

    /**
     * 品牌的弹窗
     */
    private void popBrand() {
        // The pop-up is 77 percent of the screen height and anchored below lineBrand; for example,
        // 2000 px gives 1540 px.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_brand_select).setBackgroundDrawable(new BitmapDrawable()).
                setBackgroundAlpha(0.7f).
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(screenHeight * 0.77f)).
                setViewOnClickListener((popupWindow, view, layoutResId) -> {
                    // Closing the pop-up in any way unchecks the brand checkbox; checkBrand wires
                    // the content.
                    popupWindow.setOnDismissListener(() -> goodsListBrand.setChecked(false));
                    checkBrand(view);
                }).
                setBackgroundDrawable(new ColorDrawable(999999)).build(this).showAsDown(lineBrand);
    }

    //品牌弹窗点击事件
    private void checkBrand(View view) {
        // Seeds testPosition and the confirmed lists from the check flags on goodsBrandBean's
        // items, so the pop-up opens with the earlier picks.
        testPosition.clear();
        brandIdList.clear();
        brandNameList.clear();
        for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
            if (goodsBrandBean.getData().get(i).isCheck()) {
                testPosition.add(i);
                brandIdList.add(goodsBrandBean.getData().get(i).getBrand_id());
                brandNameList.add(goodsBrandBean.getData().get(i).getBrand_name());
            }
        }
        RecyclerView rvBrand = view.findViewById(R.id.pop_brand_rec);
        Button btnReset = view.findViewById(R.id.pop_brand_clear);
        Button btnEnter = view.findViewById(R.id.pop_brand_yes);
        TextView tvClose = view.findViewById(R.id.pop_close);
        goodsPopBrandAdapter = new GoodsPopBrandAdapter(this, goodsBrandBean.getData());
        rvBrand.setAdapter(goodsPopBrandAdapter);
        rvBrand.setLayoutManager(new GridLayoutManager(this, 2));
        goodsPopBrandAdapter.setOnItemClickListener(new GoodsPopBrandAdapter.OnItemClickListener() {
            @Override
            public void onClick(TextView view, int position) {
                // A tap changes the item's check flag at once, not only on confirm, and
                // testPosition follows the flags. The (Integer) cast removes by value: with [1,4]
                // and position 4 the result is [1], whereas remove(4) would mean index 4.
                if (testPosition.contains(position)) {
                    view.setTextColor(Color.parseColor("#262626"));
                    testPosition.remove((Integer) position);
                    goodsBrandBean.getData().get(position).setCheck(false);
                } else {
                    testPosition.add(position);
                    view.setTextColor(Color.parseColor("#EF240F"));
                    goodsBrandBean.getData().get(position).setCheck(true);
                }
            }
        });

        //重置
        btnReset.setOnClickListener(view1 -> {
            // Reset unchecks every brand and clears the confirmed lists but leaves testPosition;
            // nothing reloads until confirm.
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                goodsBrandBean.getData().get(i).setCheck(false);
                goodsPopBrandAdapter.notifyDataSetChanged();
                brandIdList.clear();
                brandNameList.clear();
            }
            LogUtils.d(TAG, "重置" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
        });
        //确定
        btnEnter.setOnClickListener(view1 -> {
            // brandIdList and brandNameList are cleared and rebuilt here from the current check
            // flags.
            brandIdList.clear();
            brandNameList.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandIdList.add(goodsBrandBean.getData().get(i).getBrand_id());
                    brandNameList.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            // popBrand set builder just before, so this closes the brand pop-up; page 1 is then
            // reloaded with the rebuilt brand ids.
            builder.onDismiss();
            currentPage = 1;
            getGoodsList(true);
            LogUtils.d(TAG, "确定" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());

        });
        //关闭
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.d(TAG, "当前" + brandNameList.toString() + brandIdList.toString() + testPosition.toString());
                // Close sets the check flag for each position in testPosition and dismisses.
                // brandIdList is not rebuilt, so the next query still uses the last confirmed
                // brands.
                for (int i = 0; i < testPosition.size(); i++) {
                    goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                }
                testPosition.clear();
                builder.onDismiss();
            }
        });
    }

    private void popScreen() {
        // The pop-up is 90 percent of the screen width and placed at an x offset of 10 percent, so
        // it ends at the right edge; for example, 1080 px gives width 972 and x 108.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        builder = CommonPopWindow.newBuilder();
        builder.setView(R.layout.pop_screen).setAnimationStyle(R.style.AnimRight)
                .setBackgroundDrawable(new
                        BitmapDrawable())
                .setSize(Math.round(widthPixels * 0.9f), ViewGroup.LayoutParams.MATCH_PARENT)
                .setViewOnClickListener(new CommonPopWindow.ViewClickListener() {
                    @Override
                    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
                        //操作界面
                        screenDataView(view);
                        // Any dismissal drops the pending brand picks in testPosition.
                        popupWindow.setOnDismissListener(() -> {
                            testPosition.clear();
                            builder.onDismiss();
                        });
                    }
                })
                .setBackgroundDarkEnable(true)
                .setBackgroundAlpha(0.5f)
                .setBackgroundDrawable(new ColorDrawable(999999))
                .build(this)
                .showAtLocation(goodsListTab, 0, Math.round(widthPixels * 0.1f), 0);
    }

    //筛选的数据装入
    private void screenDataView(View view) {
        // Fills the screen pop-up from the current filters and wires its buttons. Brand taps here
        // only change testPosition and brandName; the check flags, price and brand filters are
        // applied on confirm, while a label tap changes the label filter at once.
        brandName.clear();
        ImageView ivOpen = view.findViewById(R.id.screen_ic_open);
        TextView tvTabLabel = view.findViewById(R.id.screen_label);
        TextView tvTabBrand = view.findViewById(R.id.screen_brand);

        LinearLayout llBrand = view.findViewById(R.id.screen_line_brand);

        RecyclerView rvBrand = view.findViewById(R.id.screen_brand_rec);
        RecyclerView rvService = view.findViewById(R.id.screen_service_rec);

        EditText etPriceOne = view.findViewById(R.id.screen_min_price);
        EditText etPriceTwo = view.findViewById(R.id.screen_max_price);

        Button btnReset = view.findViewById(R.id.pop_screen_clear);
        Button btnEnter = view.findViewById(R.id.pop_screen_yes);
        // Brand text comes from the check flags; for example, checked "A" and "C" give "A,C".
        if (goodsBrandBean != null && goodsBrandBean.getData().size() > 0) {
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
        }
        tvTabBrand.setText(Joiner.on(",").join(brandName));
        LogUtils.d("品牌ID", categoryId + "");
        //没有品牌
        if (categoryId == 0) {
            llBrand.setVisibility(View.GONE);
        }
        // Saved prices are prefilled only when set. The text watchers are added at the end of this
        // method, so these setText calls do not trigger them.
        if (moneyMax != -1) {
            etPriceTwo.setText(String.valueOf(moneyMax));
        }
        if (moneyMin != -1) {
            etPriceOne.setText(String.valueOf(moneyMin));
        }
        tvTabLabel.setText(labelName);
        //品牌
        if (goodsBrandBean != null && goodsBrandBean.isStatus()) {
            // More than nine brands shows only the first nine until expanded. The sublist keeps
            // the same indexes, so adapter positions still match goodsBrandBean.getData().
            if (goodsBrandBean.getData().size() > 9) {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData().subList(0, 9));
            } else {
                goodsScreenBrandAdapter = new GoodsScreenBrandAdapter(this, goodsBrandBean.getData());
            }
            rvBrand.setAdapter(goodsScreenBrandAdapter);
            rvBrand.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            // testPosition and brandName are rebuilt from the check flags so this pop-up starts
            // from the confirmed picks.
            testPosition.clear();
            brandName.clear();
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                if (goodsBrandBean.getData().get(i).isCheck()) {
                    testPosition.add(i);
                    brandName.add(goodsBrandBean.getData().get(i).getBrand_name());
                }
            }
            goodsScreenBrandAdapter.setOnItemClickListener((brandView, position) -> {
                // Toggles only the pending selection and its colours; the check flags are
                // rewritten from testPosition on confirm.
                if (testPosition.contains(position)) {
                    brandView.setTextColor(Color.parseColor("#262626"));
                    brandView.setBackground(getResources().getDrawable(R.drawable.label_check_unselect));
                    brandName.remove(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.remove((Integer) position);
                } else {
                    brandName.add(goodsBrandBean.getData().get(position).getBrand_name());
                    testPosition.add(position);
                    brandView.setBackground(getResources().getDrawable(R.drawable.label_check_select));
                    brandView.setTextColor(Color.parseColor("#EF240F"));
                }
                tvTabBrand.setText(Joiner.on(",").join(brandName));
            });
        }
        //标签
        if (labelData != null) {
            // Labels are single-select. Tapping the checked label clears the filter; tapping
            // another unchecks all and picks it. This changes labelId at once, but the reload
            // waits for confirm.
            goodsScreenLabelAdapter = new GoodsScreenLabelAdapter(this, labelData);
            rvService.setAdapter(goodsScreenLabelAdapter);
            rvService.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
            goodsScreenLabelAdapter.setOnItemClickListener((labelView, position) -> {
                if (labelData.get(position).isCheck()) {
                    labelData.get(position).setCheck(false);
                    labelName = "";
                    labelId = 0;
                } else {
                    for (int i = 0; i < labelData.size(); i++) {
                        labelData.get(i).setCheck(false);
                    }
                    labelData.get(position).setCheck(true);
                    labelId = labelData.get(position).getLabel_id();
                    labelName = labelData.get(position).getLabel_name();
                }
                // The posted Runnable notifies both label adapters after this tap's handling
                // finishes; the strip shares labelData, so it shows the same check.
                new Handler().post(() -> {
                    goodsScreenLabelAdapter.notifyDataSetChanged();
                    goodsListLabelAdapter.notifyDataSetChanged();
                });
                tvTabLabel.setText(labelName);
            });
        }
        ivOpen.setOnClickListener(v -> {
            // Expand and collapse do nothing unless the brand data is valid and has more than nine
            // entries.
            if (goodsBrandBean == null || !goodsBrandBean.isStatus() || goodsBrandBean.getData().size() <= 9) {
                return;
            }
            if (!brandOpen) {
                goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData());
                ivOpen.setImageResource(R.mipmap.brand_up_arrow);
                brandOpen = true;
            } else {
                goodsScreenBrandAdapter.replaceData(goodsBrandBean.getData().subList(0, 9));
                ivOpen.setImageResource(R.mipmap.brand_down_arrow);
                brandOpen = false;
            }
        });

        //重置
        btnReset.setOnClickListener(view1 -> {
            // setText("") fires the price watchers, which set both bounds to 1. The -1 assignments
            // come afterwards, so they leave the prices unset. Reset does not reload.
            etPriceOne.setText("");
            etPriceTwo.setText("");
            moneyMax = -1;
            moneyMin = -1;
            for (int i = 0; i < goodsBrandBean.getData().size(); i++) {
                goodsBrandBean.getData().get(i).setCheck(false);
            }
            for (int i = 0; i < labelData.size(); i++) {
                labelData.get(i).setCheck(false);
            }
            brandNameList.clear();
            brandIdList.clear();
            brandName.clear();
            testPosition.clear();
            labelId = 0;
            labelName = "";
            tvTabBrand.setText("");
            tvTabLabel.setText("");
            goodsScreenLabelAdapter.notifyDataSetChanged();
            goodsListLabelAdapter.notifyDataSetChanged();
            goodsScreenBrandAdapter.notifyDataSetChanged();

        });

        //确定
        btnEnter.setOnClickListener(view1 -> {
            //赋予值
            brandIdList.clear();
            brandNameList.clear();
            // Typed prices are saved even when no brand data exists.
            if (!etPriceOne.getText().toString().isEmpty()) {
                moneyMin = Integer.parseInt(etPriceOne.getText().toString());
            }
            if (!etPriceTwo.getText().toString().isEmpty()) {
                moneyMax = Integer.parseInt(etPriceTwo.getText().toString());
            }
            //赋值reset
            if (goodsBrandBean == null || goodsBrandBean.getData() == null) {
                return;
            }
            // Every flag is cleared and then set from testPosition. For example, [0,2] checks
            // items 0 and 2 and puts their ids and names into the confirmed lists.
            for (GoodsBrandBean.DataBean dataBean : goodsBrandBean.getData()) {
                dataBean.setCheck(false);
            }
            for (int i = 0; i < testPosition.size(); i++) {
                goodsBrandBean.getData().get(testPosition.get(i)).setCheck(true);
                brandIdList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_id());
                brandNameList.add(goodsBrandBean.getData().get(testPosition.get(i)).getBrand_name());
            }
            currentPage = 1;
            getGoodsList(true);
            builder.onDismiss();
        });

        etPriceOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field gives 1. "0" gives 1 and rewrites the text, which fires this
                // watcher again with "1". Any other text is parsed as an int.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (editable.toString().equals("0")) {
                        moneyMin = 1;
                        etPriceOne.setText(String.valueOf(moneyMin));
                    } else {
                        moneyMin = Integer.parseInt(editable.toString());
                    }
                } else {
                    moneyMin = 1;
                }
            }
        });
        etPriceTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rules as the minimum. A maximum of 1 is then left out of the query by
                // getGoodsList.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (editable.toString().equals("0")) {
                        moneyMax = 1;
                        etPriceTwo.setText(String.valueOf(moneyMax));
                    } else {
                        moneyMax = Integer.parseInt(editable.toString());
                    }
                } else {
                    moneyMax = 1;
                }
            }
        });
    }

    /**
     * Null until a label is picked or reset; shown as the screen pop-up's label text.
     */
    String labelName;
    /**
     * 列表数据
     */
    private List<GoodInfoBean> goodDataList = new ArrayList<>();
    //列表适配器
    private ProductTypeListAdapter2 mProductTypeListAdapter = null;
    //设置LinearLayoutManager
    private LinearLayoutManager linearLayoutManager = null;
    //网格布局
    private StaggeredGridLayoutManager gridLayoutManager = null;
    //网格适配器
    private RecomendListAdapter mProductTypeGridListAdapter = null;

    @OnClick({R.id.goods_list_back, R.id.goods_list_rec_mode, R.id.goods_list_brand, R.id.cl_total_goods_layout})
    public void onViewClicked(View view) {
        // Returns early when OnClickUtil.isTooFast reports true. The total bar id is bound here,
        // but no case handles it.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {
            case R.id.goods_list_back:
                finish();
                break;
            case R.id.goods_list_brand:
                //品牌弹窗
                if (goodsBrandBean != null) {
                    popBrand();
                }
                break;
            case R.id.goods_list_rec_mode:
                // The mode toggle is ignored while the list is empty.
                if (goodDataList.size() == 0) {
                    return;
                }
                // Switching to grid shows the grid, unless this is a store entry with no search
                // text, and hides the list.
                if (goodsType == 1) {
                    if ((!TextUtils.isEmpty(from) && from.equals("店铺")) && !ObjectUtils.isNotEmpty(searchName)) {
                        rvProductTypeSearchGridList.setVisibility(View.GONE);
                    } else {
                        rvProductTypeSearchGridList.setVisibility(View.VISIBLE);
                    }
                    rvGoodsListRec.setVisibility(View.GONE);
                    goodsListRecMode.setImageResource(R.mipmap.good_type_grid);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 2;

                } else {
                    rvProductTypeSearchGridList.setVisibility(View.GONE);
                    if ((!TextUtils.isEmpty(from) && from.equals("店铺")) && !ObjectUtils.isNotEmpty(searchName)) {
                        rvGoodsListRec.setVisibility(View.GONE);
                    } else {
                        rvGoodsListRec.setVisibility(View.VISIBLE);
                    }
                    goodsListRecMode.setImageResource(R.mipmap.good_type_linear);
                    llGoodsListLayout.setBackgroundResource(R.drawable.solid_ffffff_top_12_bg);
                    goodsType = 1;
                }
                break;
        }
    }

    /**
     * 所有网络请求数据
     */
    private void netWork() {
        //拿到所有标签
        OkGo.<String>get("https://app.shop.example/api/v1/goods/get_promise_label").execute(new
                                                                                                    StringCallback() {
                                                                                                        @Override
                                                                                                        public void onSuccess(Response<String> response) {
                                                                                                            // Label request: on success labelData feeds the
                                                                                                            // horizontal strip; otherwise the server message is
                                                                                                            // shown as a toast.
                                                                                                            LogUtils.d(TAG, "获取标签" + response.body());
                                                                                                            GoodsLabelBean goodsLabelBean = JSON.parseObject(response.body(), GoodsLabelBean.class);
                                                                                                            if (goodsLabelBean.isStatus()) {
                                                                                                                labelData = goodsLabelBean.getData();
                                                                                                                goodsListLabelAdapter = new GoodsListLabelAdapter(GoodsListActivity.this, labelData, 0);
                                                                                                                goodsListLabelRec.setAdapter(goodsListLabelAdapter);
                                                                                                                goodsListLabelRec.setLayoutManager(new LinearLayoutManager(GoodsListActivity.this, RecyclerView.HORIZONTAL, false));
                                                                                                                // Strip taps use the same single-select rules as the
                                                                                                                // screen pop-up, but reload page 1 at once.
                                                                                                                goodsListLabelAdapter.setOnItemClickListener((labelView, position) -> {
                                                                                                                    if (labelData.get(position).isCheck()) {
                                                                                                                        labelData.get(position).setCheck(false);
                                                                                                                        labelId = 0;
                                                                                                                        labelName = "";
                                                                                                                    } else {
                                                                                                                        for (int i = 0; i < labelData.size(); i++) {
                                                                                                                            labelData.get(i).setCheck(false);
                                                                                                                        }
                                                                                                                        labelData.get(position).setCheck(true);
                                                                                                                        labelId = labelData.get(position).getLabel_id();
                                                                                                                        labelName = labelData.get(position).getLabel_name();
                                                                                                                    }
                                                                                                                    currentPage = 1;
                                                                                                                    new Handler().post(() -> goodsListLabelAdapter.notifyDataSetChanged());
                                                                                                                    getGoodsList(true);
                                                                                                                });
                                                                                                            } else {
                                                                                                                ToastUtil.showShortToast(goodsLabelBean.getMsg());
                                                                                                            }
                                                                                                        }
                                                                                                    });
        //获取品牌
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_brand_list")
                .params("category", categoryId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.d(TAG, "获取品牌" + response.body());
                        // The parsed brands are only stored. They gate the brand pop-up and the
                        // screen pop-up's brand section, and their check flags hold brand
                        // selection; the request is sent even when categoryId is 0.
                        goodsBrandBean = JSON.parseObject(response.body(), GoodsBrandBean.class);
                    }
                });
    }
}
