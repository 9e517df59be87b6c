/*
 * Builds a shop home screen in a fragment. On view creation it sets up a rotating image flipper,
 * three lists and their listeners. It then sends independent network requests for a
 * login-dependent product strip, a prize-winner ticker, the category tabs, hot search words and a
 * centre banner. The category tabs become one TransportItemFgm per page in a ViewPager; choosing a
 * tab fetches its second-level categories into rvSecondList and reloads page 1 of that page's
 * fragment. One Runnable, started through myHandler by a message whose what is 20, auto-scrolls
 * whichever horizontal strip (newcomer or time-limited) built it. App-bar collapse state and
 * EventBus string events switch the second-level list between grid and single-row layouts.
 */
package com.example.maidumall.home.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.controller.ClassifyActivity;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.classify.model.CategoryListBean;
import com.example.maidumall.classify.model.SecondCategoryBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.adapter.AutoScrollAdapter;
import com.example.maidumall.home.adapter.FragmentAdapter;
import com.example.maidumall.home.adapter.PreferenceAdapter;
import com.example.maidumall.home.adapter.ProductTypeAdapter;
import com.example.maidumall.home.adapter.TimeLimitAdapter;
import com.example.maidumall.home.bean.CheckSecondItemBean;
import com.example.maidumall.home.bean.GoodsComerProductFirst;
import com.example.maidumall.home.bean.GoodsFirstBean;
import com.example.maidumall.home.interfaces.AppBarStateChangeListener;
import com.example.maidumall.home.model.RedBagBillBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.search.model.SearchHotBean;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.widget.scrollrecyclerview.ScrollRecyclerView;
import com.example.maidumall.widget.scrollrecyclerview.TopSmoothScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps selection state for the two category levels, the lists backing each adapter, and the
 * auto-scroll guards (runnable and message) that several callbacks read and reset.
 */
public class HomePageFgm extends BaseFragment {

    //顶部是否显示登录状态
    @BindView(R.id.rl_login_state)
    RelativeLayout rlLoginState;
    //现在登录
    @BindView(R.id.tv_go_login_now)
    TextView tvLoginNow;
    //轮播条数
    @BindView(R.id.tv_search_top)
    ViewFlipper tvSearch;
    //动画切换
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;
    //顶部搜索框
    @BindView(R.id.img_search_go)
    ImageView imgSearchTips;
    //点击按当前热词搜索
    @BindView(R.id.tv_search_action)
    TextView tvSearchAction;
    //全部商品按钮
    @BindView(R.id.img_sort_goods)
    ImageView imgSortGoods;
    //中间图片广告
    @BindView(R.id.img_center_bg)
    ImageView imgCenterBg;

    //时间限购装饰控件
    @BindView(R.id.cl_time_limit_layout)
    LinearLayout clTimeLimitLayout;
    //时间限购列表
    @BindView(R.id.rv_time_limit_preference)
    RecyclerView rvTimeLimit;
    //时间限购时间
    @BindView(R.id.cdv_time_down)
    CountdownView cdvTimeDown;
    //新人专享装饰控件
    @BindView(R.id.cl_preference_layout)
    LinearLayout clPreferenceLayout;
    //新人专享列表
    @BindView(R.id.rv_new_preference)
    RecyclerView rvNewPrefernce;
    //抢购几万人
    @BindView(R.id.tv_sale_goods)
    TextView tvSaleGoods;
    @BindView(R.id.cl_scroll_top_layout)
    ConstraintLayout clScrollTopLayout;
    //左右logo块排版
    @BindView(R.id.my_appbar)
    AppBarLayout myAppBar;
    //滚动控件
    @BindView(R.id.tabla_layout)
    XTabLayout tbLayout;
    //滚动logo块
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    //中线
    @BindView(R.id.view_center_line)
    View viewCenterLine;
    //返回顶部图标
    @BindView(R.id.img_to_top)
    ImageView imgToTop;
    //搜索图标
    @BindView(R.id.img_search)
    ImageView imgSearch;
    //中奖记录轮播
    @BindView(R.id.rv_my_rollview)
    ScrollRecyclerView myRollView;
    //分类滚动框
    @BindView(R.id.rv_second_list)
    RecyclerView rvSecondList;

    /**
     * One TransportItemFgm per entry of listTypeData, in the same order, so a pager position
     * indexes both lists; rebuilt on every createFgm call.
     */
    private List<Fragment>listFragment=new ArrayList<>();
    //时间限购Adapter
    private  TimeLimitAdapter mTimeLimitAdapter=null;
    //新人专享Adapter
    private PreferenceAdapter mPreferenceAdapter=null;
    //tableLayout控件集合
    private List<CategoryDateBean.DataBean.CategoryBean>listTypeData=new ArrayList<>();
    //搜索数据集合
    private List<SearchHotBean.DataBean>listSearchData=new ArrayList<>();
    //红包数据容器
    private  ArrayList<RedBagMsgBean.DataBean>listRedData=new ArrayList<>();
    //另一个容器
    private  ArrayList<RedBagMsgBean.DataBean>listRedDataTwo=new ArrayList<>();
    //新人购集合容器
    ArrayList<GoodsComerProductFirst.DataDTO.DataDTX>listNewProductData=new ArrayList<>();
    /**
     * Kept as fields because initHandlerRv captures them, and the auto-scroll runnable starts
     * smooth scrolls on them later.
     */
    private LinearLayoutManager layoutPreferenceManager;
    private LinearLayoutManager layoutLimitManager;
    //时间限购集合容器
    private ArrayList<GoodsFirstBean.DataDTO.DataDTX> listTimeLimitData=new ArrayList<>();

    //适配完之后录入到自定义适配器
    private List<CategoryListBean>listSecondCategoryData=new ArrayList<>();

    //自定义适配器
    private ProductTypeAdapter mProductTypeAdapter=null;
    //主搜索值
    private int [] mainSearchId=new int[20];

   /**
    * A new TopSmoothScroller is built on every auto-scroll tick; the field only holds the most
    * recent one.
    */
   private TopSmoothScroller mScroller;
   /**
    * Delay in milliseconds before the first auto-scroll tick after a what-20 message; later ticks
    * use the literal 5000 inside the runnable.
    */
   private  final int scrollSpeed=5000;

    /**
     * Show type of the selected top-level tab, copied from product_list_show_type in
     * onPageSelected; stays empty until a page is selected, and then the request bean is sent
     * without a show type.
     */
    private String rvListShowType="";
    //选中二级位置以及二级列表ID
    private int currentSecondCheckPosition = 0,currentOneCheckPosition=0;
    /**
     * Id (not position) of the tapped second-level category; 0 is the prepended tuijian entry and
     * the value after any reset.
     */
    private int secondPositionId;
   /**
    * Id of the selected top-level category, sent as oneItemPosition; 0 marks the injected tuijian
    * tab, a negative id makes onPageSelected request "tuijian" second-level data.
    */
   private int oneCheckIndex=0;


    @Override
    protected int getContentViewId() {
        // Layout resource that BaseFragment receives from this override.
        return R.layout.d_ui_home_page_aty;
    }

    @Override
    protected void initView(View views) {
        // Order matters: initRv must create mPreferenceAdapter and layoutPreferenceManager before
        // requestData passes them to initHandlerRv, otherwise the runnable would capture null and
        // never scroll.
        super.initView(views);
        initViewFlipper();
        initRv();
        initOnclick();
        requestData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden)
        {
            myHandler.removeCallbacks(runnable);
            runnable=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drops any pending tick and the old runnable so the strip chosen below gets a fresh
        // scroller.
        if (runnable!=null)
        {
            myHandler.removeCallbacks(runnable);
            runnable=null;
        }
        if (message!=null)
        {
            // Clearing message reopens the message == null check in the list callbacks, letting
            // the next response start scrolling again.
            message=null;
        }
        // Logged-in users go through getUserInfo, which picks the newcomer or the time-limited
        // strip from the order count; guests always get the newcomer strip.
        if (isLogin()) {
            rlLoginState.setVisibility(View.GONE);
           //逻辑判断是否为新人去请求列表
            getUserInfo();
        }else {
            rlLoginState.setVisibility(View.VISIBLE);
            //滚动新人购列表
            initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
            //获取新人购列表
            getNewProductList();
        }
    }

    /**
     * The login branch and the four requests after it are independent, so their responses can
     * arrive in any order.
     */
    private void requestData() {
        if (isLogin()) {
            rlLoginState.setVisibility(View.GONE);
            //逻辑判断是否为新人去请求列表
         getUserInfo();
        }else {
            rlLoginState.setVisibility(View.VISIBLE);
            //滚动新人购列表
          initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
            //获取新人购列表
            getNewProductList();
        }
        //获取中奖红包数据
        getRedPacketData();
        //请求tablayout数据
        requestTableData();
        //获取搜索的数据
        getSearchList();
        //获取中间banner
        getMainBanner();
    }


    //顶部轮播条的步骤
    private void initViewFlipper() {
        // Removing children first keeps repeated calls, such as the RefreshHome event, from
        // appending duplicate images.
        viewFlipper.removeAllViews();
        ImageView iv1 = new ImageView(requireActivity());
        iv1.setImageResource(R.mipmap.icon_goods_money);
        ImageView iv2 = new ImageView(requireActivity());
        iv2.setImageResource(R.mipmap.icon_main_top_bg_two);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The same params object is shared by both images, so both are left-aligned with
        // wrap_content size.
        params.gravity = Gravity.LEFT;
        iv2.setLayoutParams(params);
        iv1.setLayoutParams(params);
        viewFlipper.addView(iv1);
        viewFlipper.addView(iv2);
        //设置View的切换间隔，单位毫秒
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(2000);
        //开始轮播
        viewFlipper.startFlipping();
    }

    //初始化Rv
    private void initRv() {
        //上的Rv初始化对象
        mProductTypeAdapter = new ProductTypeAdapter();
        // Tapping a second-level chip marks it selected and reloads page 1 of the current tab's
        // fragment for that category.
        mProductTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Stored before the empty check, so the position is remembered even when no
            // second-level data exists.
            currentSecondCheckPosition = position;
            //所有二级分类都没有的时候直接不执行
            if (listSecondCategoryData.size() == 0) return;
            mProductTypeAdapter.selectChoose(position);
            rvSecondList.scrollToPosition(position);
            //获取第二个参数  二级品类Id 去刷新页面列表数据
            secondPositionId = listSecondCategoryData.get(position).getId();
            //索引 0 是推荐

            CheckSecondItemBean bean = new CheckSecondItemBean();
            if (ObjectUtils.isNotEmpty(rvListShowType)) {// 布局类型不为空的时候设置布局类型
                bean.setShowType(rvListShowType);
            }
            bean.setOneItemPosition(oneCheckIndex + "");
            bean.setItemPosition(secondPositionId);
            //第一个推荐分类 只有显示一排列表 没有下一级
            TransportItemFgm fgm = (TransportItemFgm) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            // Only when both the tapped chip and the top-level tab are the first (id 0 and
            // position 0) does it hide the chip list and load the general goods list; every other
            // combination filters through loadListData.
            if (secondPositionId == 0 && currentOneCheckPosition==0) {//第一个一级分类和第一二级分类都是推荐
                rvSecondList.setVisibility(View.GONE);
                fgm.setPage(1);
                fgm.getNewGoodsList();
            } else {
                fgm.setPage(1);
                fgm.loadListData(bean);
            }
        });
        //新人专享Rv初始化
        mPreferenceAdapter = new PreferenceAdapter();
        // Horizontal so the strip scrolls sideways, which the index arithmetic in the auto-scroll
        // runnable assumes.
        layoutPreferenceManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvNewPrefernce.setLayoutManager(layoutPreferenceManager);
        rvNewPrefernce.setAdapter(mPreferenceAdapter);
        //点击跳转新人专享详情
        mPreferenceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards the get(position) call when the backing list is still empty.
            if (listNewProductData.size() == 0) return;
            // ConstantsCode.ISLOADDATA is set to false before each navigation away from this
            // screen.
            ConstantsCode.ISLOADDATA = false;
            // The detail screen opens only when the item has a product_id; that id travels under
            // the extra key "orderId".
            if (ObjectUtils.isNotEmpty(listNewProductData.get(position).getProduct_id())) {
                Intent intent = new Intent(requireActivity(), NewPreferenceAty.class);
                intent.putExtra("orderId", listNewProductData.get(position).getProduct_id());
                startActivity(intent);
            }
        });
        //限时限购Rv初始
        mTimeLimitAdapter = new TimeLimitAdapter();
        layoutLimitManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvTimeLimit.setLayoutManager(layoutLimitManager);
        rvTimeLimit.setAdapter(mTimeLimitAdapter);
        // Posted so the width is read after layout; before the first layout pass getWidth returns
        // 0. The value is shared through ConstantsCode.CurrentWidth.
        clTimeLimitLayout.post(() -> ConstantsCode.CurrentWidth = clTimeLimitLayout.getWidth());

        //点击跳转限时购详情
        mTimeLimitAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listTimeLimitData.size() == 0) return;
            ConstantsCode.ISLOADDATA = false;
            // The item id is passed under the extra key "orderId"; items without an id open
            // nothing.
            if (ObjectUtils.isNotEmpty(listTimeLimitData.get(position).getId())) {
                Intent intent = new Intent(requireActivity(), TimeLimitAty.class);
                if (ObjectUtils.isNotEmpty(listTimeLimitData.get(position).getId())) {
                    intent.putExtra("orderId", listTimeLimitData.get(position).getId());
                }
                startActivity(intent);
            }
        });

        // When the flash-sale countdown ends, the same login branch as requestData runs again so
        // the strip shown is refreshed.
        cdvTimeDown.setOnCountdownEndListener(cdView -> {
            if (isLogin()) {
                rlLoginState.setVisibility(View.GONE);
                //逻辑判断是否为新人去请求列表
                getUserInfo();
            }else {
                rlLoginState.setVisibility(View.VISIBLE);
                //滚动新人购列表
                initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
                //获取新人购列表
                getNewProductList();
            }
        });
    }

    //列表自动滚动任务
    private Runnable runnable;

    /**
     * Builds the auto-scroll task only when none exists; if one exists, the call changes nothing
     * and the old task keeps scrolling the list it was built for. That is why callers set runnable
     * to null before switching strips.
     */
    private void initHandlerRv(LinearLayoutManager layoutManager, BaseQuickAdapter Adapter, RecyclerView recyclerView)
    {
        if (runnable==null)
        {
            runnable = new Runnable() {
                @Override
                public void run() {
                    //获取第一条可以见的滚动条目索引
                    int i = getCurrentItem(recyclerView);
                    if (ObjectUtils.isNotEmpty(Adapter)) {
                        // Treats three visible items as the end of the strip. With 10 items and
                        // the first visible at 7, 7 + 3 = 10, so it scrolls back to 0; with the
                        // first visible at 2 it targets 3.
                        if (i + 3 == Adapter.getItemCount()) { //滚动到最后返回到第一个位置开始滚动
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(0);
                            layoutManager.startSmoothScroll(mScroller);
                        } else if (i < Adapter.getItemCount() - 1) { //滚动到下一个条目
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(i + 1);
                            layoutManager.startSmoothScroll(mScroller);
                        }
                    }
                    // Reposts itself every 5 seconds, so once posted it keeps running until
                    // removeCallbacks or removeCallbacksAndMessages removes it.
                    if (ObjectUtils.isNotEmpty(myHandler)) {
                        myHandler.postDelayed(this, 5000L);
                    }
                }
            };
        }
    }

    private int getCurrentItem(RecyclerView recyclerView) {
        // Assumes the list uses a LinearLayoutManager; both strips are given one in initRv.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }

    //获取tablayout数据
    private void requestTableData() {
        //分类数据
        String centerUrl = "https://app.mall.example/api/v1/category/get_category_v1";
        // "all" = true is sent as a query parameter with the category request.
        GetRequest<String> stringGetRequest = OkGo.<String>get(centerUrl).
                params("all", true);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                CategoryDateBean categoryDateBean = GsonUtil.parseJsonToBean(response.body(), CategoryDateBean.class);
                //产品分类数据集合
                listTypeData.clear();
                //使用活动推荐才执行操作
                if (ObjectUtils.isNotEmpty(categoryDateBean.getData().getTuijian())) {
                    //把推荐标签添加到元素集合
                    CategoryDateBean.DataBean.CategoryBean tuiJianBean = new CategoryDateBean.DataBean.CategoryBean();
                    tuiJianBean.setName(categoryDateBean.getData().getTuijian());
                    tuiJianBean.setId(0);
                    tuiJianBean.setImage("");
                    tuiJianBean.setProduct_list_show_type("1");
                    listTypeData.add(0, tuiJianBean);
                }
                // 设置适配数
                List<CategoryDateBean.DataBean.CategoryBean> categoryData = categoryDateBean.getData().getCategory();
                listTypeData.addAll(categoryData);
                // No categories means no pager is built, and the previous tabs stay as they were.
                if (listTypeData.size() == 0) {
                    return;
                }
                createFgm(listTypeData);
            }
        });
    }

    private void initialize() {
        // Resets both levels of selection to the first tab and hides the chip list, matching the
        // freshly built pager.
        oneCheckIndex=0;
        secondPositionId = 0;
        currentSecondCheckPosition = 0;
        currentOneCheckPosition=0;
        //刷新列表 为默认状态
        rvSecondList.setVisibility(View.GONE);
    }

    //创建fragment,(tablayout)创建商品列表
    private void createFgm(List<CategoryDateBean.DataBean.CategoryBean>list) {
        initialize();
        //添加数据容器
        listFragment.clear();
        for (int i = 0; i < list.size(); i++) {
            // Each page fragment gets its show type and its category id, as a string, as
            // arguments; with the tuijian tab present, page 0 receives "0".
            TransportItemFgm fgm = new TransportItemFgm();
            Bundle bundle = new Bundle();
            bundle.putString(ConstantsCode.GoodsShowType, list.get(i).getProduct_list_show_type());
            bundle.putString("requestPosition", list.get(i).getId() + "");
            fgm.setArguments(bundle);
            //添加
            listFragment.add(fgm);
        }
        // Uses the host activity's fragment manager for the page fragments.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentAdapter mFragmentAdapter = new FragmentAdapter(manager, listFragment,list);
        //设置适配
        viewPager.setAdapter(mFragmentAdapter);
        //预加载几个界面
        viewPager.setOffscreenPageLimit(2);
        //利用ViewPage和Tablayout改装使用
        viewPager.clearOnPageChangeListeners();
        tbLayout.setupWithViewPager(viewPager);
      viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

          }
          @Override
          public void onPageSelected(int position) {
              // All selection state is reset from listTypeData at the chosen position; the
              // second-level list is emptied until getSecondProductName refills it.
              rvListShowType=listTypeData.get(position).getProduct_list_show_type();
              listSecondCategoryData.clear();
              secondPositionId=0;
              currentSecondCheckPosition=0;
              currentOneCheckPosition=position;
             oneCheckIndex=listTypeData.get(position).getId();
              //请求二级品类
              if (oneCheckIndex!=0){//0是推荐
                  //中线
                  viewCenterLine.setVisibility(View.VISIBLE);
                  //二级标签布局
                  rvSecondList.setVisibility(View.VISIBLE);
                  // Positive ids fetch that category's chips; any other non-zero id asks for the
                  // "tuijian" set.
                  if (oneCheckIndex>0)
                  {
                      getSecondProductName(listTypeData.get(position).getId()+"");
                  }else{//分类ID无效时请求推荐
                      getSecondProductName("tuijian");
                  }
              }else {
                  //中线
                  viewCenterLine.setVisibility(View.GONE);
                  //二级标签布局
                  rvSecondList.setVisibility(View.GONE);
              }
              //跟换/电器/服装刷新列表 为第一页
              if (viewPager!=null)
                  if (secondPositionId==0) {
                      // Non-tuijian tabs load by top-level id with item position 0; for example,
                      // selecting a tab whose id is 7 sends oneItemPosition "7" and itemPosition
                      // 0.
                      if (oneCheckIndex != 0) {//非推荐页按一级分类加载
                          CheckSecondItemBean bean=new CheckSecondItemBean();
                          if (ObjectUtils.isNotEmpty(rvListShowType)) {// 布局类型不为空的时候设置布局类型
                              bean.setShowType(rvListShowType);
                          }
                          bean.setOneItemPosition(oneCheckIndex+"");
                          bean.setItemPosition(0);
                          TransportItemFgm fgm = (TransportItemFgm) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                          fgm.setPage(1);
                          fgm.loadListData(bean);
                      } else {//推荐页加载综合列表
                          TransportItemFgm fgm = (TransportItemFgm) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                          fgm.setPage(1);
                          fgm.getNewGoodsList();
                      }
                  }
          }

          @Override
          public void onPageScrollStateChanged(int state) {

          }
      });
        //加载当前页第一页数据
        TransportItemFgm fgm = (TransportItemFgm) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
        fgm.setPage(1);
        fgm.getNewGoodsList();
    }

    //Fragment滚动的控制
    private void initOnclick() {
        //AppBar展开/收起状态监听
        myAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appLayout, AppBarStateChangeListener.State state) {
                if (state==State.EXPANDED)
                {//展开
                    // Search icons and back-to-top are hidden while expanded; the early return
                    // below comes after these changes, so they apply even with no chips.
                    imgSearch.setVisibility(View.INVISIBLE);
                    imgSearchTips.setVisibility(View.INVISIBLE);
                    //返回顶部
                    imgToTop.setVisibility(View.GONE);
                    if (isLogin())
                    {//显示底部布局
                        EventBus.getDefault().post("ShowBottomLayout");
                    }
                    if (listSecondCategoryData.size()==0) {
                        return;
                    }
                    //二级分类网格布局
                    if (listSecondCategoryData.size()>8){
                        rvSecondList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL
                        ));
                    }else{
                        rvSecondList.setLayoutManager(new GridLayoutManager(requireActivity(),4
                        ));
                    }
                    mProductTypeAdapter.setList(listSecondCategoryData);
                    //选中当前二级分类
                    mProductTypeAdapter.selectChoose(currentSecondCheckPosition);
                    rvSecondList.scrollToPosition(currentSecondCheckPosition);
                    // ConstantsCode.IsScroll is true when expanded or idle and false when
                    // collapsed.
                    ConstantsCode.IsScroll=true;//允许滑动
                }else {
                    if (state==State.COLLAPSED){
                        //收缩
                        //滚动搜索显示
                        imgSearch.setVisibility(View.VISIBLE);
                        imgSearchTips.setVisibility(View.VISIBLE);
                        //返回顶部
                        imgToTop.setVisibility(View.VISIBLE);
                        if (listSecondCategoryData.size()==0) {
                            return;
                        }
                        //二级分类横向列表
                        rvSecondList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false));
                        mProductTypeAdapter.setList(listSecondCategoryData);
                        //选中当前二级分类
                        mProductTypeAdapter.selectChoose(currentSecondCheckPosition);
                        rvSecondList.scrollToPosition(currentSecondCheckPosition);
                        ConstantsCode.IsScroll=false;//不允许滑动
                    }else {
                        if (state==State.IDLE)//滚动停放在某一点的时候
                        {
                            //滚动搜索显示
                            ConstantsCode.IsScroll=true;//允许滑动
                            imgSearch.setVisibility(View.VISIBLE);
                            imgSearchTips.setVisibility(View.VISIBLE);
                            //返回顶部
                            imgToTop.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        //跳转搜索界面
        imgSearchTips.setOnClickListener(v -> AtyHelper.INSTANCE.startActivity(SearchActivity.class));
        //抢购几万人跳转
        tvSaleGoods.setOnClickListener(v -> {
            //如果集合没有数据，就阻止向下执行
            if (listTimeLimitData.size()==0) return;
            ConstantsCode.ISLOADDATA=false;
            //跳转限时购界面
            AtyHelper.INSTANCE.startActivity(TimeLimitAty.class);
        });
        //返回顶部
        imgToTop.setOnClickListener(v->{
            // Expands the bar, posts "GoToTop" on EventBus, then rebuilds the chip grid exactly as
            // the expanded state does.
            myAppBar.setExpanded( true);//返回顶部展开
            imgToTop.setVisibility(View.GONE);
            EventBus.getDefault().post("GoToTop");
            if (listSecondCategoryData.size()==0) {
                return;
            }
            //二级分类网格布局
            if (listSecondCategoryData.size()>8){
                rvSecondList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL));
            }else{
                rvSecondList.setLayoutManager(new GridLayoutManager(requireActivity(),4));
            }
            mProductTypeAdapter.setList(listSecondCategoryData);
            //选中当前二级分类
            mProductTypeAdapter.selectChoose(currentSecondCheckPosition);
            rvSecondList.scrollToPosition(currentSecondCheckPosition);
        });
        //跳转分类
        imgSortGoods.setOnClickListener(v -> {
            ConstantsCode.ISLOADDATA=false;
            AtyHelper.INSTANCE.startActivity(ClassifyActivity.class);
        });
        //查看搜索
        tvSearchAction.setOnClickListener(v->getLabelNameWithID(tvSearch));
        //跳转登录界面
        tvLoginNow.setOnClickListener(v->{
                AtyHelper.INSTANCE.startActivity( LoginActivity.class);
        });
    }

    /**
     * Reads the text of the flipper's displayed child and scans listSearchData for entries whose
     * name contains it; the last match's id wins. Only the text is put in the intent, not the id.
     */
    private void getLabelNameWithID(ViewFlipper flipper) {
        if (listSearchData.size() == 0) return;
        ConstantsCode.ISLOADDATA = false;
        // getDisplayedChild indexes the child currently shown by the flipper; a non-TextView child
        // leaves searchName empty and opens nothing.
        View view = flipper.getChildAt(flipper.getDisplayedChild());
        String searchName = "";
        int index = 0;
        if (view instanceof TextView) {
            //返回文字
            searchName = ((TextView) view).getText().toString();
            //遍历集合对比取得搜索的ID
            for (SearchHotBean.DataBean item : listSearchData) {
                if (item.getName().contains(searchName)) {
                    index = item.getId();
                }
            }
        }
        if (ObjectUtils.isNotEmpty(searchName) && ObjectUtils.isNotEmpty(index)) {
            Intent intent = new Intent(requireActivity(), GoodsListActivity.class);
            intent.putExtra("SearchName", searchName);
            startActivity(intent);
        }
    }

    /**
     * Orders-count "0" means a newcomer, who gets the newcomer strip; any other count gets the
     * time-limited strip. A failed status or empty data changes nothing.
     */
    private void getUserInfo() {
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                UserInfoBean baseResponse = GsonUtil.parseJsonToBean(response.body(),  UserInfoBean.class);
                if (baseResponse.isStatus())
                {//获取成功
                    if (ObjectUtils.isNotEmpty(baseResponse.getData()))
                    {
                        //还没有订单展示新人购
                        if (baseResponse.getData().getOrderCount().equals("0"))
                        {//获取新人列表
                            initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
                            //获取新人购列表
                            getNewProductList();
                        }else {//查看限时购列表
                            getTimeLimitList();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            protected void onNesError(int code) {
                super.onNesError(code);
                // An error code shows the login bar again.
                rlLoginState.setVisibility(View.VISIBLE);
            }
        });
    }

    //获取时间限购列表
    public void getTimeLimitList() {
        String centerUrl = "https://app.mall.example/api/v1/seckill/goodsFirst";
        OkGo.<String>get(centerUrl).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                //时间限购购列表
                GoodsFirstBean timeLimitBean = GsonUtil.parseJsonToBean(response.body(),  GoodsFirstBean.class);
                if (timeLimitBean.getStatus()) {//获取数据成功
                    if (ObjectUtils.isNotEmpty(timeLimitBean.getData())) {
                        if (ObjectUtils.isNotEmpty(timeLimitBean.getData().getPerson())) {
                            // The person count is shown with a fixed suffix, for example 3 becomes
                            // "3万人抢购中 >".
                            tvSaleGoods.setText(timeLimitBean.getData().getPerson() + "万人抢购中 >");
                        }
                        //计时器
                        if (ObjectUtils.isNotEmpty(timeLimitBean.getData().getTime_end()) && ObjectUtils.isNotEmpty(timeLimitBean.getData().getTimeCurrent())) {
                            // currentTime actually holds time_end and systemTime holds
                            // timeCurrent; both are parsed as whole numbers of seconds. For
                            // example, end 1000 and current 940 give diff 60, which starts a 60000
                            // ms countdown.
                            int currentTime = Integer.parseInt(timeLimitBean.getData().getTime_end());
                            int systemTime =  Integer.parseInt(timeLimitBean.getData().getTimeCurrent());
                            //>0 说明结束时间大于当前时间 秒杀还没结束
                            int diff = currentTime-systemTime;
                            if (diff > 0) {
                                cdvTimeDown.start(diff * 1000);//传入剩余毫秒数
                            }
                        }
                        // The item array lives at data.data, so the field is extracted twice
                        // before being parsed into a list.
                        String  res=GsonUtil.getFieldValue(GsonUtil.getFieldValue(response.body(), "data"), "data");
                        //实例化List<Bean>
                        listTimeLimitData=GsonUtil.jsonToArrayList(res, GoodsFirstBean.DataDTO.DataDTX.class);
                        if (listTimeLimitData.size()>0)
                        {//有商品数据行给列表
                            mTimeLimitAdapter.setList(listTimeLimitData);
                            // Time-limited items hide the newcomer strip, since only one strip
                            // shows at a time.
                            clPreferenceLayout.setVisibility(View.GONE);
                            clTimeLimitLayout.setVisibility(View.VISIBLE);
                            //轮播逻辑
                            if (listTimeLimitData.size()>=4&&message==null)
                            {//要大于可以显示的条目，不然没有意义
                                message = Message.obtain();
                                message.what = 20;
                                myHandler.sendMessage(message);
                            }
                        }else{//没有商品时两个列表都隐藏
                            clPreferenceLayout.setVisibility(View.GONE);
                            clTimeLimitLayout.setVisibility(View.GONE);
                        }
                    }
                    //滚动限时购列表
                    initHandlerRv(layoutLimitManager, mTimeLimitAdapter, rvTimeLimit);
                }
            }
        });
    }

  /**
   * Marker for a what-20 start request; non-null means one was already sent.
   */
  private   Message message=null;
    //获取新人购列表
    private void getNewProductList() {
        String centerUrl;
        centerUrl = "https://app.mall.example/api/v1/goods/newcomerProductFirst";
        GetRequest<String> stringGetRequest = OkGo.<String>get(centerUrl).
                params("page_size", 20);
        stringGetRequest.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                GoodsComerProductFirst preferenceBean = GsonUtil.parseJsonToBean(response.body(), GoodsComerProductFirst.class);
                if (preferenceBean.getStatus())
                {//获取数据成功
                    // As with the time-limited list, the item array is read from data.data.
                    String  res=GsonUtil.getFieldValue(GsonUtil.getFieldValue(response.body(), "data"), "data");
                    //实例化List<Bean>
                    listNewProductData=GsonUtil.jsonToArrayList(res, GoodsComerProductFirst.DataDTO.DataDTX.class);
                    if (listNewProductData.size()>0) {//有数据行add到列表
                        mPreferenceAdapter.setList(listNewProductData);
                        clPreferenceLayout.setVisibility(View.VISIBLE);
                        clTimeLimitLayout.setVisibility(View.GONE);
                        //轮播逻辑
                        if (listNewProductData.size()>=4&&message==null)
                        {//要大于可以显示的条目，不然没有意义
                            message = Message.obtain();
                            message.what = 20;
                            myHandler.sendMessage(message);
                        }
                    }else {//没有新人购时获取限时购
                        clPreferenceLayout.setVisibility(View.GONE);
                        if (runnable!=null)
                        {
                            myHandler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        getTimeLimitList();
                    }
                }
            }
        });
    }

  /**
   * The no-argument Handler binds to the Looper of the thread that constructs the fragment;
   * message what 20 schedules the current runnable after scrollSpeed.
   */
  private  Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 20) {
                postDelayed(runnable,scrollSpeed);
            }
        }
    };

    //获取头部滚动条数据
    private void getRedPacketData() {
        String centerUrl = "https://app.mall.example/api/v1/redbags/winning";
        OkGo.<String>get(centerUrl).execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                RedBagMsgBean redBagMsgBean = JSON.parseObject(response.body(), RedBagMsgBean.class);
                if (redBagMsgBean.isStatus()) {
                    String res = GsonUtil.getFieldValue(response.body(), "data");
                    //实例化List<Bean>
                    listRedData.clear();
                    listRedDataTwo.clear();
                    // The same JSON is parsed into both lists: listRedDataTwo keeps the original
                    // entries, which are appended 26 more times to listRedData. Three winners give
                    // 3 + 26 × 3 = 81 rows.
                    listRedData.addAll(GsonUtil.jsonToArrayList(res, RedBagMsgBean.DataBean.class));
                    listRedDataTwo.addAll(GsonUtil.jsonToArrayList(res, RedBagMsgBean.DataBean.class));
                    // An empty response leaves the lists cleared but keeps the previous adapter on
                    // the ticker.
                    if (listRedDataTwo.size()==0) return;
                    //重复填充数据用于循环滚动
                    for (int i = 1; i<=26; i++) {
                        for (RedBagMsgBean.DataBean item : listRedDataTwo) {
                            listRedData.add(item);
                        }
                    }
                    // A new adapter is created on each successful response; myScrollAdapter keeps
                    // the latest for onDestroy.
                    myRollView.setLayoutManager(new LinearLayoutManager(requireActivity()));
                    myScrollAdapter = new AutoScrollAdapter(myRollView);
                    myRollView.setAdapter(myScrollAdapter);
                    myScrollAdapter.setList(listRedData);
                    if (listRedData.size()>4&&myRollView!=null)
                    {//要大于可以显示的条目，不然没有意义
                          myRollView.start();
                        // Posted so the first row has been measured. Row height is its height plus
                        // top margin, shared via ConstantsCode.ItemHeight, and the view becomes
                        // three rows tall: a 40 px row with an 8 px margin gives 48, so 144.
                        myRollView.post(() -> {
                            View child1 = myRollView.getChildAt(0);
                            if (child1 != null) {
                                ViewGroup.MarginLayoutParams param1 = (ViewGroup.MarginLayoutParams) child1.getLayoutParams();
                                int height = child1.getHeight() + param1.topMargin;
                                ConstantsCode.ItemHeight = height;
                                int scrollDis = height * 3;
                                ViewGroup.LayoutParams params = myRollView.getLayoutParams();
                                params.height = scrollDis;
                                myRollView.setLayoutParams(params);
                            }
                        });
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }
 /**
  * Held so onDestroy can stop the ticker's adapter auto-scroll.
  */
 private AutoScrollAdapter myScrollAdapter=null;

    //请求搜索关键字数据
    private void getSearchList() {
        //请求解析json
        GetRequest<String> requestBack = OkGo.<String>get("https://app.mall.example/api/v1/search/hot_keyword")
                .params("last", JSON.toJSONString(mainSearchId));
        requestBack.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                SearchHotBean searchHotBean = JSON.parseObject(response.body(), SearchHotBean.class);
                if (searchHotBean != null && searchHotBean.isStatus()) {
                    listSearchData.clear();
                    // The field is replaced by the response's list; the clear above empties the
                    // old instance first.
                    listSearchData = searchHotBean.getData();
                    // Old words are removed so each response rebuilds the flipper from scratch.
                    tvSearch.removeAllViews();
                    //加载配置一个TextView视图类
                    for (int i = 0; i < listSearchData.size(); i++) {
                        TextView tv = new TextView(requireActivity());
                        //动态设置文字
                        tv.setText(listSearchData.get(i).getName());
                        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                        tv.setMaxLines(1);
                        tv.setEllipsize(TextUtils.TruncateAt.END);
                        tv.setTextColor(Color.parseColor("#868789"));
                        tv.setTextSize(16);
                        // Tapping a word opens the search screen; searching for the shown word
                        // goes through tvSearchAction instead.
                        tv.setOnClickListener( view -> AtyHelper.INSTANCE.startActivity(SearchActivity.class));
                        //配置添加到动画窗口
                        tvSearch.addView(tv);
                        //开始轮播
                        tvSearch.setAutoStart(true);
                    }
                    //设置View的切换间隔，单位毫秒
                    tvSearch.setFlipInterval(4000);
                    //开始轮播
                    tvSearch.startFlipping();
                }
            }
        });
    }


    //中间banner
    private void getMainBanner() {
        // Requests banners of type "1"; only the first one returned is shown.
        GetRequest<String> requestBack = (GetRequest<String>) OkGo.<String>get("https://app.mall.example/api/v1/home/get_banner")
                .params("type", "1");
        requestBack.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                RedBagBillBean searchHotBean = JSON.parseObject(response.body(), RedBagBillBean.class);
                if (searchHotBean.isStatus()) {
                    if (searchHotBean.getData().size()>0) {
                        int width = ScreenUtils.getScreenWidth(requireActivity());
                        ViewGroup.LayoutParams layoutParams = imgCenterBg.getLayoutParams();
                        layoutParams.width=width;
                        // Height is 36% of screen width, truncated; a 1080 px wide screen gives
                        // 388 px.
                        layoutParams.height= (int) (width*0.36);
                        Glide.with(getContext())
                                .load(searchHotBean.getData().get(0).getImgpath())
                                .optionalFitCenter()//居中适配
                                .into(imgCenterBg);
                    }
                }
            }
        });
    }

    /**
     * Fetches second-level chips for fid, a category id or "tuijian", and shows them with the
     * first chip selected.
     */
    private void getSecondProductName(String fid) {
        //清空数据
        if (listSecondCategoryData.size()>0)
        {
            listSecondCategoryData.clear();
        }
        //请求解析json
        GetRequest<String> requestBack = OkGo.<String>get("https://app.mall.example/api/v1/category/get_list")
                .params("fid",fid);
        requestBack.execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                // Drops stale responses: if the tuijian tab was selected meanwhile, or fid no
                // longer matches what the current oneCheckIndex would request. For example,
                // tapping tab 5 then tab 9 discards the late reply for "5".
                if (oneCheckIndex == 0 || !fid.equals(oneCheckIndex > 0 ? oneCheckIndex + "" : "tuijian")) return;
                SecondCategoryBean searchHotBean = GsonUtil.parseJsonToBean(response.body(), SecondCategoryBean.class);
                //动态加载二级标签的内容
                if (ObjectUtils.isNotEmpty(searchHotBean.getData())) {
                    //先清空数据源数据
                    listSecondCategoryData.clear();
                    //如果有推荐标签则把推荐项添加到第一个位置
                    if (ObjectUtils.isNotEmpty(searchHotBean.getData().getTuijian())) {
                        // The tuijian chip gets id 0 and fid "0"; the chip click handler treats id
                        // 0 as that chip.
                        CategoryListBean bean = new CategoryListBean();
                        bean.setId(0);
                        bean.setFid("0");
                        bean.setName(searchHotBean.getData().getTuijian());
                        bean.setImage("");
                        listSecondCategoryData.add(0, bean);
                    }
                    // Chips are laid out only when real subcategories exist, using the same size
                    // rule as the app-bar listener.
                    if (searchHotBean.getData().getCategory_list().size()>0){
                        listSecondCategoryData.addAll(searchHotBean.getData().getCategory_list());
                        //二级分类网格布局
                        if (listSecondCategoryData.size()>8){
                            rvSecondList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL
                            ));
                        }else{
                            rvSecondList.setLayoutManager(new GridLayoutManager(requireActivity(),4
                            ));
                        }
                        //绑定适配器布局
                        rvSecondList.setAdapter(mProductTypeAdapter);
                        //默认选中第一条
                        mProductTypeAdapter.selectChoose(0);
                        //关联集合刷新
                        mProductTypeAdapter.setList(listSecondCategoryData);
                    }
                }
            }
        });
    }

    //接收刷新及滚动事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void event(String msg) {
        switch (msg){
            case "RefreshHome":
                //顶部轮播条的初始懒加载
                initViewFlipper();
                //请求
                requestData();
                // After requestData, logged-in users get another getUserInfo request.
                if (isLogin()) {
                    getUserInfo();
                }
                break;
            case "AutoRefreshData":
                //自动刷新数据
                ConstantsCode.currentPage=0;
                requestData();
                //获取当前页的商品列表Fragment
                PagerAdapter instantiateItem = viewPager.getAdapter();
                // Before the category response arrives the pager has no adapter, so only the
                // header data reloads.
                if (instantiateItem == null) break;
                TransportItemFgm fgm =(TransportItemFgm) instantiateItem.instantiateItem(viewPager,viewPager.getCurrentItem());
                //请求第一页的商品列表数据
                fgm.setPage(1);
                fgm.getNewGoodsList();
                break;
            case "ShowScrollTop":
                // ShowScrollTop restores the chip grid and ShowScrollBottom the single row, both
                // keeping the current selection; with no chips, both return without changes.
                if (listSecondCategoryData.size()==0) {
                    return;
                }
                //二级分类网格布局
                if (listSecondCategoryData.size()>8){
                    rvSecondList.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL
                    ));
                }else{
                    rvSecondList.setLayoutManager(new GridLayoutManager(requireActivity(),4
                    ));
                }

                mProductTypeAdapter.setList(listSecondCategoryData);
                //选中当前二级分类
                mProductTypeAdapter.selectChoose(currentSecondCheckPosition);
                rvSecondList.scrollToPosition(currentSecondCheckPosition);
                break;
            case "ShowScrollBottom":
            //二级分类横向列表
            if (listSecondCategoryData.size()==0) return;
            rvSecondList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL,false));
            mProductTypeAdapter.setList(listSecondCategoryData);
            //选中当前二级分类
            mProductTypeAdapter.selectChoose(currentSecondCheckPosition);
            rvSecondList.scrollToPosition(currentSecondCheckPosition);
            break;
        }
    }

/**
 * Removes every pending callback and message, including the self-reposting auto-scroll runnable,
 * then stops both flippers, the countdown and the winner ticker.
 */
@Override
public void onDestroy() {
    super.onDestroy();
    myHandler.removeCallbacksAndMessages(null);
    //停止轮播
    if (ObjectUtils.isNotEmpty(viewFlipper))
    viewFlipper.stopFlipping();
    if (ObjectUtils.isNotEmpty(tvSearch))
    tvSearch.stopFlipping();
    if (ObjectUtils.isNotEmpty(cdvTimeDown))
    cdvTimeDown.stop();
    if (myScrollAdapter!=null)
    myScrollAdapter.stopAutoScroll();
    //停止轮播
    if (myRollView!=null)
    myRollView.stop();
}



}
