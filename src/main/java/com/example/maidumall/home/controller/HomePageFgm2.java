/*
 * Builds the home-page fragment: a collapsing header with search flippers, two promotion cards,
 * two flash-sale cards with a countdown, a scrolling feed of reward winners, a newcomer product
 * strip that scrolls by itself, and a ViewPager of category tabs below. initView wires listeners
 * and fires the network requests, and each OkGo callback fills its views when the response
 * arrives. The category request creates one HomeTabFg per category, and refresh, load-more and
 * back-to-top all act on the fragment at currentIndex. The newcomer strip's auto-scroll uses
 * runnable, message and myHandler together: onResume clears them, getNewProductList starts the
 * scroll, and onHiddenChanged and onDestroy stop it.
 */
package com.example.maidumall.home.controller;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.classify.controller.ClassifyActivity;
import com.example.maidumall.classify.model.CategoryDateBean;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.controller.GoodsListActivity;
import com.example.maidumall.home.adapter.HomePrefrerenceAdapter;
import com.example.maidumall.home.bean.GoodInfo;
import com.example.maidumall.home.bean.GoodsComerProductFirst;
import com.example.maidumall.home.bean.GoodsFirstBean;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.recyclerview.CommonAdapter;
import com.example.maidumall.recyclerview.MultiItemTypeAdapter;
import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.search.controller.SearchActivity;
import com.example.maidumall.search.model.SearchHotBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.webview.WebAc;
import com.example.maidumall.widget.scrollrecyclerview.TopSmoothScroller;
import com.example.maidumall.widget.tablayout.TabPagerListener;
import com.fuusy.common.widget.tablayout.OnTabClickListener;
import com.fuusy.common.widget.tablayout.TabNavigatorAdapter;
import com.fuusy.common.widget.tablayout.VpAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Implements TabPagerListener so that VpAdapter can ask this fragment for the page at each
 * position through getFragment.
 */
public class HomePageFgm2 extends BaseFragment implements TabPagerListener {

    @BindView(R.id.tabla_layout)
    MagicIndicator tbLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_pic1)
    ImageView iv_pic1;
    @BindView(R.id.iv_pic2)
    ImageView iv_pic2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_no_number1)
    TextView tv_no_number1;
    @BindView(R.id.tv_now_money_number1)
    TextView tv_now_money_number1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv_no_number2)
    TextView tv_no_number2;
    @BindView(R.id.tv_now_money_number2)
    TextView tv_now_money_number2;

    /**
     * Holds the tab fragments in the same order as listTypeData, so index n is both the ViewPager
     * page and the tab n. It stays empty until the category request returns, and it is only ever
     * added to.
     */
    private List<HomeTabFg> listFragment = new ArrayList<>();

    /**
     * Index of the tab page being shown. It is updated by tab clicks and page changes, and read by
     * refresh, load-more and the back-to-top button.
     */
    private int currentIndex = 0;

    @BindView(R.id.cl_top_layout)
    LinearLayout layout;
    @BindView(R.id.img_to_top)
    ImageView imgToTop;
    @BindView(R.id.img_sort_goods)
    ImageView imgSortGoods;
    @BindView(R.id.cdv_time_down)
    CountdownView cdvTimeDown;
    @BindView(R.id.iv_pic3)
    ImageView iv_pic3;
    @BindView(R.id.iv_pic4)
    ImageView iv_pic4;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv_no_number3)
    TextView tv_no_number3;
    @BindView(R.id.tv_now_money_number3)
    TextView tv_now_money_number3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.tv_no_number4)
    TextView tv_no_number4;
    @BindView(R.id.tv_now_money_number4)
    TextView tv_now_money_number4;
    @BindView(R.id.my_appbar)
    AppBarLayout myAppBar;
    @BindView(R.id.toolbarLayout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rl_login_state)
    RelativeLayout rlLoginState;
    @BindView(R.id.tv_go_login_now)
    TextView tvLoginNow;
    @BindView(R.id.cl_preference_layout)
    ShapeConstraintLayout clPreferenceLayout;
    @BindView(R.id.tv_person_more)
    AppCompatTextView tvPersonMore;
    @BindView(R.id.rv_new_preference)
    RecyclerView rvNewPrefernce;
    /**
     * Created in initRv over listNewProductData, so it shows whatever getNewProductList writes
     * into that list.
     */
    private HomePrefrerenceAdapter mPreferenceAdapter = null;
    @BindView(R.id.tv_search)
    ViewFlipper tvSearch;
    private List<CategoryDateBean.DataBean.CategoryBean> listTypeData = new ArrayList<>();
    private List<SearchHotBean.DataBean> listSearchData = new ArrayList<>();
    private ArrayList<RedBagMsgBean.DataBean> listRedData = new ArrayList<>();
    @BindView(R.id.rv_my_rollview)
    ViewFlipper myRollView;
    private ArrayList<GoodsComerProductFirst.DataDTO.DataDTX> listNewProductData = new ArrayList<>();
    private ArrayList<GoodsFirstBean.DataDTO.DataDTX> listTimeLimitData = new ArrayList<>();
    private LinearLayoutManager layoutPreferenceManager;
    private LinearLayoutManager layoutLimitManager;
    @BindView(R.id.tv_search_action)
    TextView tvSearchAction;
    @BindView(R.id.cl_left)
    ShapeConstraintLayout cl_left;

    @BindView(R.id.cl_scroll_top_layout)
    ConstraintLayout clScrollTopLayout;
    @BindView(R.id.cl_search_center_layout_top)
    View clSearchCenterLayoutTop;
    @BindView(R.id.tv_search_action_top)
    TextView tvSearchActionTop;
    @BindView(R.id.tv_search_top)
    ViewFlipper tvSearchTop;
    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
    //默认状态
    private State mCurrentState = State.IDLE;
    @BindView(R.id.img_top)
    ImageView imgTop;

    /**
     * Sent as JSON under the "last" query parameter of the hot-keyword request.
     */
    private int[] mainSearchId = new int[20];

    @Override
    protected int getContentViewId() {
        MyLogUtils.Log_e("HomePageFgm2页面");
        return R.layout.d_ui_home_page_aty2;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        getActivity().getWindow().setNavigationBarColor(Color.parseColor("#ffffff"));
        // Pushes the top bar below the status bar: for example, a 72 px status bar plus 10 dp at
        // density 3 (30 px) gives a top margin of 102 px.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight + DisplayUtil.dip2px(mContext, 10);
        layout.setLayoutParams(layoutParams);

        myAppBar.setOutlineProvider(null);
        toolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        // The width is read in a posted task because a view measures 0 before its first layout.
        // The collapse handler in initOnclick uses imgW as the full width of the image.
        imgTop.post(new Runnable() {
            @Override
            public void run() {
                imgW = imgTop.getWidth();
            }
        });

        // initRv must run before requestData and the list requests, because their callbacks write
        // into the adapter and views that it sets up.
        initRv();
        initOnclick();
        requestData();
        initSmartRefreshLayout();
        getHomeBaoList();
        getTimeLimitList();
    }


    private void initSmartRefreshLayout(){
        // Pull-to-refresh and load-more both go to the HomeTabFg at currentIndex, so they do
        // nothing useful until createFgm has filled listFragment.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no tabs there is nothing to page, so the load-more indicator is closed at
                // once.
                if (listFragment.size() == 0){
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                listFragment.get(currentIndex).loadMore();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // No tabs yet means nothing to refresh, so the header data is not reloaded either.
                if (listFragment.size() == 0){ return; }
                tvRefresh.setText("刷新成功");
                listFragment.get(currentIndex).refush();
                if (clPreferenceLayout.getVisibility() == View.VISIBLE){
                    getNewProductList();
                }
                getHomeBaoList();
                getTimeLimitList();
                smartRefreshLayout.finishRefresh();
                // The refresh label shows its success text for 1.5 seconds and then goes back to
                // its pull prompt.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        tvRefresh.setText("下拉刷新");
                    }
                }, 1500);
                // Stops the content from taking touches while a later refresh or load-more is
                // running.
                smartRefreshLayout.setDisableContentWhenRefresh(true);
                smartRefreshLayout.setDisableContentWhenLoading(true);
            }
        });
    }

    //处理最新瓜分到优选----------------
    private Runnable runnable;
    /**
     * Handles message 20, sent by getNewProductList, and posts the auto-scroll runnable after
     * scrollSpeed (5000 ms). From then on the runnable posts itself again.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    break;
                // The runnable must already exist here: getNewProductList is called only after
                // initHandlerRv on the paths shown.
                case 20:
                    //延迟后开始自动滚动
                    myHandler.postDelayed(runnable, scrollSpeed);
                    break;
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops the auto-scroll, and showing it again restarts a strip that
        // was scrolling. onResume builds the task again, directly or through getUserInfo.
        if (hidden) {
            myHandler.removeCallbacks(runnable);
            runnable = null;
        } else if (message != null && clPreferenceLayout.getVisibility() == View.VISIBLE) {
            initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
            myHandler.postDelayed(runnable, scrollSpeed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stops any running auto-scroll and drops the task, so that initHandlerRv builds a new one
        // for the current layout manager and adapter.
        if (runnable != null) {
            myHandler.removeCallbacks(runnable);
            runnable = null;
        }
        // Clearing message lets the next getNewProductList response send a new start message.
        // While message is set, no second start is sent.
        if (message != null){
            message = null;
        }

        // A logged-in user gets the newcomer strip only if getUserInfo reports zero orders. A
        // guest always sees the login banner and the strip.
        if (isLogin()) {   //走下单接口判断，是否新用户
            rlLoginState.setVisibility(View.GONE);
            getUserInfo();
        } else { //显示新人界面
            rlLoginState.setVisibility(View.VISIBLE);
            clPreferenceLayout.setVisibility(View.VISIBLE);
            initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
            getNewProductList();
        }

    }

    private TopSmoothScroller mScroller;
    /**
     * 处理RecylerView
     */
    private void initHandlerRv(LinearLayoutManager layoutManager, CommonAdapter adapter, RecyclerView recyclerView) {
        // The task is built only once while runnable is null, so it keeps the layout manager,
        // adapter and RecyclerView passed on its first build. Each run moves the strip one item
        // and posts itself again every scrollSpeed ms until removeCallbacks is called.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    //直接通过mLayoutManager获取可见范围内的第一个view
                    int position = getCurrentItem(recyclerView);
                    if (ObjectUtils.isNotEmpty(adapter)){
                        // With three items on screen at the end, it rewinds: for 150 items, a
                        // first visible position of 147 gives 147 + 3 == 150, so it scrolls back
                        // to 0. Any earlier position below 149 advances by one item.
                        if (position + 3 == adapter.getItemCount()) {
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(0);
                            layoutManager.startSmoothScroll(mScroller);
                        } else if (position < adapter.getItemCount() - 1) {
                            mScroller = new TopSmoothScroller(requireContext());
                            mScroller.setTargetPosition(position + 1);
                            layoutManager.startSmoothScroll(mScroller);
                        }
                    }
                    // Posts itself again, which keeps the loop running until onResume,
                    // onHiddenChanged, an empty response or onDestroy removes it.
                    if (ObjectUtils.isNotEmpty(myHandler)) {
                        myHandler.postDelayed(this, scrollSpeed);
                    }
                }
            };
        }
    }
    /**
     * Assumes a LinearLayoutManager, which initRv sets on the only RecyclerView passed here.
     */
    private int getCurrentItem(RecyclerView recyclerView) {
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
    }
    /**
     * 请求网络数据
     */
    private void requestData() {
        //获取 最新瓜分
        getRedPacketData();
        //列表分类
        requestTableData();
        //搜索
        getSearchList();
    }

    private void initRv() {
        // Uses a horizontal LinearLayoutManager, so that findFirstVisibleItemPosition and the
        // smooth scroller step the strip sideways.
        mPreferenceAdapter = new HomePrefrerenceAdapter(mContext, R.layout.rv_new_preference_item2, listNewProductData);
        layoutPreferenceManager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        rvNewPrefernce.setLayoutManager(layoutPreferenceManager);
        rvNewPrefernce.setAdapter(mPreferenceAdapter);
        mPreferenceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (listNewProductData.size() == 0) {
                    return;
                }
                // Clears the shared ConstantsCode flag before leaving for another screen. The same
                // is done before the other navigations here.
                ConstantsCode.ISLOADDATA = false;
                if (ObjectUtils.isNotEmpty(listNewProductData.get(position).getProduct_id())) {
                    Intent intent = new Intent(requireActivity(), NewPreferenceAty2.class);
                    // Sends the product id under the "orderId" key. Items with an empty id are not
                    // opened.
                    intent.putExtra("orderId", listNewProductData.get(position).getProduct_id());
                    startActivity(intent);
                }
            }
        });
        tvPersonMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), NewPreferenceAty2.class);
                startActivity(intent);
            }
        });

        //限时抢购，倒计时结束重新获取
        cdvTimeDown.setOnCountdownEndListener(cdv -> getTimeLimitList());
    }

    /**
     * Full width of imgTop, measured after the first layout in initView. The collapse handler
     * shrinks the image relative to this width.
     */
    private int imgW ;
    /**
     * The LayoutParams object of the centered top search bar. The state animators change its width
     * field directly.
     */
    LinearLayout.LayoutParams oldLayoutParams;
    boolean isAnimate;
    boolean isAnimate1To0;

    /**
     * Links the app-bar collapse offset to the top image width, to which search bar is visible,
     * and to the back-to-top button, and sets the click handlers for the header actions.
     */
    private void initOnclick() {
        ScreenUtils.getScreenWidth(getContext());
        oldLayoutParams = (LinearLayout.LayoutParams) clSearchCenterLayoutTop.getLayoutParams();
        clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);
        myAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the bar is fully expanded. The handler then returns early
                // and leaves the views as the last non-zero offset set them.
                if (Math.abs(i) == 0) {
                    return;
                }
                clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);
                imgTop.setVisibility(View.VISIBLE);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shrinking starts only after 140 px of collapse. At or below that offset,
                        // only the visibility changes made before this block apply.
                        int startNum = 140;
                        if (Math.abs(i) > startNum && Math.abs(i) <= appBarLayout.getTotalScrollRange()) {
                            clSearchCenterLayoutTop.setVisibility(View.VISIBLE);

                            ViewGroup.LayoutParams imgParams = imgTop.getLayoutParams();
                            // The width shrinks one pixel for each pixel of collapse past 140 px.
                            // For example, with imgW 900 and an offset of 300, the width is 900 -
                            // 300 + 140 = 740.
                            imgParams.width = imgW - Math.abs(i) + startNum;
                            // imgW minus the width equals the offset minus 140. Up to an offset of
                            // 240 the gap is at most 100, so the image snaps back to full width
                            // and the center search bar stays hidden. For example, an offset of
                            // 200 gives 840, a gap of 60, and the image is set to full width.
                            if ((imgW - imgParams.width) <= 100) {
                                imgParams.width = imgW;
                                imgTop.setVisibility(View.VISIBLE);
                                clSearchCenterLayoutTop.setVisibility(View.INVISIBLE);
                                imgTop.setLayoutParams(imgParams);
                                return;
                            }
                            // Once the offset reaches imgW + 140, the image has no width left. It
                            // is then removed from layout and the center search bar takes its
                            // place.
                            if (imgParams.width <= 0) {
                                imgTop.setVisibility(View.GONE);
                                clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
                                return;
                            }
                            imgTop.setLayoutParams(imgParams);

                        }

                    }
                });


                // At full collapse, the tab strip gets the drawable background and the back-to-top
                // button appears. Any smaller offset gives a flat colour and hides the button.
                if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    tbLayout.setBackgroundResource(R.drawable.solid_ffffff_to_f4f4f4_bg);
                    imgToTop.setVisibility(View.VISIBLE);
                } else {
                    tbLayout.setBackgroundColor(Color.parseColor("#f4f4f4"));
                    imgToTop.setVisibility(View.GONE);
                }
            }
        });


        // Expands the header and asks the current tab to scroll its list back to the top. This
        // needs listFragment to hold the page at currentIndex.
        imgToTop.setOnClickListener(v -> {
            myAppBar.setExpanded(true);
            imgToTop.setVisibility(View.GONE);
            listFragment.get(currentIndex).setScrollToPosition();
        });
        imgSortGoods.setOnClickListener(v -> {
            ConstantsCode.ISLOADDATA = false;
            AtyHelper.INSTANCE.startActivity(ClassifyActivity.class);
        });
        // Both search actions read the label that tvSearch is showing at that moment.
        tvSearchAction.setOnClickListener(v -> getLabelNameWithID(tvSearch));
        tvSearchActionTop.setOnClickListener(v -> getLabelNameWithID(tvSearch));
        tvLoginNow.setOnClickListener(v -> {
            AtyHelper.INSTANCE.startActivity(LoginActivity.class);
        });
    }


    /**
     * State of the top search bar: state1To2 ends at 2, and state2To1 and state1To0 end at 1 and
     * 0.
     */
    int topSearchState = 0;
    /**
     * Amount the top search bar's width changes in each animated step: 150 dp converted to pixels
     * once, when the field is initialised.
     */
    int xScale = SizeUtils.dp2px(150);

    /**
     * Shows the center search bar but hides its action text. No width animation runs for this
     * step.
     */
    void state0To1() {
        isAnimate = true;
        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.INVISIBLE);
    }

    /**
     * Animates the stored width up by xScale over 150 ms. When it reaches the end value, both
     * animation flags are cleared and the state is set to 0.
     */
    void state1To0() {
        isAnimate = true;
        isAnimate1To0 = true;
        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.VISIBLE);

        int finalValue = oldLayoutParams.width + xScale;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldLayoutParams.width, oldLayoutParams.width + xScale);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                oldLayoutParams.width = (int) animatedValue;
                if (finalValue == animatedValue) {
                    isAnimate = false;
                    isAnimate1To0 = false;
                    topSearchState = 0;
                }

            }
        });
        valueAnimator.start();
    }


    /**
     * Widens the stored width by xScale over 150 ms. When it reaches the end value, the action
     * text is shown and the state becomes 2.
     */
    void state1To2() {
        isAnimate = true;
        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);

        int finalValue = oldLayoutParams.width + xScale;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldLayoutParams.width, oldLayoutParams.width + xScale);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                oldLayoutParams.width = (int) animatedValue;
                Log.i("+++++++++", "onAnimationUpdate: " + clSearchCenterLayoutTop.getAlpha());
                // ValueAnimator reports its end value on the last frame, so this branch runs once,
                // when the animation completes.
                if (finalValue == animatedValue) {

                    clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
                    tvSearchActionTop.setVisibility(View.VISIBLE);
                    isAnimate = false;
                    topSearchState = 2;
                }

            }
        });
        valueAnimator.start();
    }

    /**
     * Reverses state1To2: it hides the action text at once, then narrows the width by xScale and
     * ends in state 1.
     */
    void state2To1() {
        isAnimate = true;
        clSearchCenterLayoutTop.setVisibility(View.VISIBLE);
        tvSearchActionTop.setVisibility(View.INVISIBLE);

        int finalValue = oldLayoutParams.width - xScale;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(oldLayoutParams.width, finalValue);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                oldLayoutParams.width = (int) animatedValue;
                Log.i("+++++++++", "onAnimationUpdate: " + clSearchCenterLayoutTop.getAlpha());
                if (finalValue == animatedValue) {
                    isAnimate = false;
                    topSearchState = 1;
                }

            }
        });
        valueAnimator.start();
    }


    /**
     * Takes the hot keyword shown in the given flipper and opens the goods list searched by that
     * name. It does nothing before the keyword list has arrived.
     */
    private void getLabelNameWithID(ViewFlipper viewFlipper) {
        if (listSearchData.size() == 0) {
            return;
        }
        ConstantsCode.ISLOADDATA = false;
        // The displayed child index matches the position of the TextView built for that keyword in
        // getSearchList.
        View currentView = viewFlipper.getChildAt(viewFlipper.getDisplayedChild());
        String labelName = "";
        int labelID = 0;
        if (currentView instanceof TextView) {
            labelName = ((TextView) currentView).getText().toString();
            // Uses substring matching and keeps the last match, so the label "phone" would match
            // an entry named "phone case". The id is only checked and is not sent with the intent.
            for (SearchHotBean.DataBean data : listSearchData) {
                if (data.getName().contains(labelName)) {
                    labelID = data.getId();
                }
            }
        }
        if (ObjectUtils.isNotEmpty(labelName) && ObjectUtils.isNotEmpty(labelID)) {
            Intent intent = new Intent(requireActivity(), GoodsListActivity.class);
            intent.putExtra("SearchName", labelName);
            startActivity(intent);
        }
    }

    /**
     * Fetches the user profile, caches it, and uses its order count to decide whether the newcomer
     * strip is shown.
     */
    private void getUserInfo() {
        OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        UserInfoBean userInfoBean = GsonUtil.parseJsonToBean(response.body(), UserInfoBean.class);
                        if (userInfoBean != null) {
                            // Stores the parsed profile under the "UserInfo" key, so other screens
                            // can read it without a new request.
                            SPUtils.setObject(getContext(), "UserInfo", userInfoBean);
                            MyLogUtils.Log_e("下单数量>" + userInfoBean.getData().getOrderCount());
                        }
                        // The order count is compared as the string "0". Any other value, or a
                        // failed parse, hides the strip, and the already stopped auto-scroll is
                        // not restarted.
                        if (userInfoBean != null && userInfoBean.getData().getOrderCount().equals("0")) {   //显示优选
                            clPreferenceLayout.setVisibility(View.VISIBLE);
                            initHandlerRv(layoutPreferenceManager, mPreferenceAdapter, rvNewPrefernce);
                            getNewProductList();
                        } else {
                            clPreferenceLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    protected void onNesError(int code) {
                        super.onNesError(code);

                    }
                });
    }

    /**
     * Loads the flash-sale header: it starts the countdown to the sale end and fills the two sale
     * cards. The countdown end listener set in initRv calls this again.
     */
    public void getTimeLimitList() {
        OkGo.<String>get("https://app.shop.example/api/v1/seckill/goodsFirst").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                GoodsFirstBean lbBean = GsonUtil.parseJsonToBean(response.body(), GoodsFirstBean.class);
                if (lbBean.getStatus() && ObjectUtils.isNotEmpty(lbBean.getData())) {
                    //开始倒计时
                    if (ObjectUtils.isNotEmpty(lbBean.getData().getTime_end()) && ObjectUtils.isNotEmpty(lbBean.getData().getTimeCurrent())) {
                        // Both times are whole seconds parsed from strings. For example, an end of
                        // 1000 and a current time of 940 give 60, which starts a countdown of
                        // 60000 ms. A zero or negative gap leaves the countdown as it was.
                        int timeDown = Integer.parseInt(lbBean.getData().getTime_end()) - Integer.parseInt(lbBean.getData().getTimeCurrent());
                        if (timeDown > 0) {
                            cdvTimeDown.start(timeDown * 1000);
                        }
                    }

                    //秒杀轮播
                    String fieldValue = GsonUtil.getFieldValue(response.body(), "data");
                    // The card list sits one level deeper, in the "data" array inside the
                    // top-level "data" object.
                    ArrayList<GoodsFirstBean.DataDTO.DataDTX> listRotation = GsonUtil.jsonToArrayList(GsonUtil.getFieldValue(fieldValue, "data"), GoodsFirstBean.DataDTO.DataDTX.class);

                    // At least two entries are needed to fill both cards. With fewer, the cards
                    // and their click targets keep their earlier content.
                    if (listRotation.size()>1){
                        // Each card is half the screen width less 34 dp of margins, and the image
                        // is set to half of that card width less 30 dp. On a 1080 px screen at
                        // density 3: (1080 - 102) / 2 = 489, then 489 - 90 = 399, then 399 / 2 =
                        // 199 px.
                        int twoWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(34)) / 2;
                        int imgWidth = twoWidth - SizeUtils.dp2px(30);
                        int i = imgWidth / 2;

                        GlideUtil.INSTANCE.loadRoundImage(iv_pic3,listRotation.get(0).getImage(),12,i,i);
                        GlideUtil.INSTANCE.loadRoundImage(iv_pic4,listRotation.get(1).getImage(),12,i,i);

                        // A positive bounty shows the reward row with the amount. Otherwise the
                        // reward row is hidden and the sale price is shown with a ¥ prefix.
                        if (listRotation.get(0).getBounty() > 0.00d){
                            ll3.setVisibility(View.VISIBLE);
                            tv_no_number3.setVisibility(View.GONE);
                            tv_now_money_number3.setText(DisplayUtil.setTxtStr(""+listRotation.get(0).getBounty())+"元");
                        }else {
                            ll3.setVisibility(View.GONE);
                            tv_no_number3.setVisibility(View.VISIBLE);
                            tv_no_number3.setText("¥"+listRotation.get(0).getSaleprice());
                        }

                        if (listRotation.get(1).getBounty() > 0.00d){
                            ll4.setVisibility(View.VISIBLE);
                            tv_no_number4.setVisibility(View.GONE);
                            tv_now_money_number4.setText(DisplayUtil.setTxtStr(""+listRotation.get(1).getBounty())+"元");
                        }else {
                            ll4.setVisibility(View.GONE);
                            tv_no_number4.setVisibility(View.VISIBLE);
                            tv_no_number4.setText("¥"+listRotation.get(1).getSaleprice());
                        }
                    }


                    // These listeners read from this response's list and are replaced on each
                    // reload that holds two entries.
                    if (listRotation.size() > 1) {
                    // Opens the flash-sale screen, passing the first entry's id as "orderId" when
                    // it is not empty.
                    iv_pic3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(requireActivity(), TimeLimitAty.class);
                            if (ObjectUtils.isNotEmpty(listRotation.get(0).getId())){
                                intent.putExtra("orderId", listRotation.get(0).getId());
                            }
                            startActivity(intent);
                        }
                    });

                    iv_pic4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(requireActivity(), TimeLimitAty.class);
                            if (ObjectUtils.isNotEmpty(listRotation.get(1).getId())){
                                intent.putExtra("orderId", listRotation.get(1).getId());
                            }
                            startActivity(intent);
                        }
                    });
                    }
                }
            }
        });
    }


    /**
     * 首页入口
     */
    public void getHomeBaoList() {
        // Loads the two promotion cards beside the flash sale. These cards use the same size rule
        // as the sale cards and open a web page when tapped.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/daysaleOneFirst")
                .execute(new OkGoCallBack() {
                    @Override
                    protected void onNesSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        GoodInfo goodInfo1 = gson.fromJson(response.body(), GoodInfo.class);
                        // Only code 200 fills the cards. Any other code hides the left card
                        // container, which holds these cards.
                        if (goodInfo1.getCode() == 200) {
                            if (goodInfo1.getData().size() > 1){
                                int twoWidth = (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - SizeUtils.dp2px(34)) / 2;
                                int imgWidth = twoWidth - SizeUtils.dp2px(30);
                                int i = imgWidth / 2;
                                GlideUtil.INSTANCE.loadRoundImage(iv_pic1, goodInfo1.getData().get(0).getImage(), 12, i, i);
                                GlideUtil.INSTANCE.loadRoundImage(iv_pic2, goodInfo1.getData().get(1).getImage(), 12, i, i);
                                // Here a bounty of exactly 0 selects the price row, while the
                                // flash-sale cards test for bounty > 0.
                                if (goodInfo1.getData().get(0).getBounty() == 0){
                                    ll1.setVisibility(View.GONE);
                                    tv_no_number1.setVisibility(View.VISIBLE);
                                    tv_no_number1.setText("¥"+goodInfo1.getData().get(0).getSaleprice());
                                }else {
                                    ll1.setVisibility(View.VISIBLE);
                                    tv_no_number1.setVisibility(View.GONE);
                                    tv_now_money_number1.setText(DisplayUtil.setTxtStr(""+goodInfo1.getData().get(0).getBounty())+"元");
                                }

                                if (goodInfo1.getData().get(1).getBounty() == 0){
                                    ll2.setVisibility(View.GONE);
                                    tv_no_number2.setVisibility(View.VISIBLE);
                                    tv_no_number2.setText("¥"+goodInfo1.getData().get(1).getSaleprice());
                                }else {
                                    ll2.setVisibility(View.VISIBLE);
                                    tv_no_number2.setVisibility(View.GONE);
                                    tv_now_money_number2.setText(DisplayUtil.setTxtStr(""+goodInfo1.getData().get(1).getBounty())+"元");
                                }

                            }

                        } else {
                            cl_left.setVisibility(View.GONE);
                        }

                        //跳转网页
                        iv_pic1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both promotion images open the same landing page in WebAc,
                                // passed under the "rootUrl" extra. These listeners are set on
                                // every successful response, whatever its code.
                                Intent intent = new Intent(mContext, WebAc.class);
                                intent.putExtra("rootUrl","https://activity.shop.example/#/pages/landing/landing");
                                ActivityUtils.startActivity(intent);
                            }
                        });

                        iv_pic2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, WebAc.class);
                                intent.putExtra("rootUrl","https://activity.shop.example/#/pages/landing/landing");
                                ActivityUtils.startActivity(intent);
                            }
                        });


                    }

                });

    }

    /**
     * 最新优选，产品 抽奖返回
     */
    private void getNewProductList() {
        // Requests up to 20 newcomer products and, when some come back, shows the strip and starts
        // its auto-scroll.
        OkGo.<String>get("https://app.shop.example/api/v1/goods/newcomerProductFirst")
                .params("page_size", 20)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        GoodsComerProductFirst goodsComerProductFirst = GsonUtil.parseJsonToBean(response.body(), GoodsComerProductFirst.class);
                        // A false status changes nothing, so the strip keeps its last data and
                        // visibility.
                        if (goodsComerProductFirst.getStatus()) {
                            String fieldValue = GsonUtil.getFieldValue(response.body(), "data");
                            ArrayList<GoodsComerProductFirst.DataDTO.DataDTX> listPreference = GsonUtil.jsonToArrayList(GsonUtil.getFieldValue(fieldValue, "data"), GoodsComerProductFirst.DataDTO.DataDTX.class);
                            if (listPreference.size() > 0) {
                                // The response list is appended 50 times, so the strip has many
                                // items to scroll through. For example, 3 products become 150
                                // entries.
                                listNewProductData.clear();
                                for (int i = 0; i < 50; i++) {
                                    listNewProductData.addAll(listPreference);
                                }
                                if (mPreferenceAdapter != null) {
                                    mPreferenceAdapter.notifyDataSetChanged();
                                }
                                clPreferenceLayout.setVisibility(View.VISIBLE);

                                // After the 50-fold repeat, any non-empty response gives at least
                                // 50 entries. Only the message == null check then stops a second
                                // start before onResume or onHiddenChanged resets it.
                                if (listNewProductData.size() >= 5 && message == null) {
                                    message = Message.obtain();
                                    message.what = 20;
                                    myHandler.sendMessage(message);
                                }
                            } else {
                                // An empty list hides the strip and stops the scroll loop. The
                                // next initHandlerRv call builds a new one.
                                clPreferenceLayout.setVisibility(View.GONE);
                                if (runnable != null){
                                    myHandler.removeCallbacks(runnable);
                                    runnable = null;
                                }

                            }
                        }
                    }
                });
    }
    /**
     * Marks that the auto-scroll start message has been sent. After sending, only whether it is
     * null is checked.
     */
    private Message message =null;


    /*******************************最新瓜分**************************************************/
    private void getRedPacketData() {
        // Loads recent reward winners into a one-line vertical flipper that moves to the next line
        // every 3 seconds.
        OkGo.<String>get("https://app.shop.example/api/v1/redbags/winning")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        RedBagMsgBean redBeans = JSON.parseObject(response.body(), RedBagMsgBean.class);
                        if (redBeans.isStatus()) {
                            String fieldValue = GsonUtil.getFieldValue(response.body(), "data");
                            // The list and the flipper's children are rebuilt on each successful
                            // response, so there are no duplicates after a reload.
                            listRedData.clear();
                            listRedData.addAll(GsonUtil.jsonToArrayList(fieldValue, RedBagMsgBean.DataBean.class));
                            myRollView.removeAllViews();
                            for (int i = 0; i < listRedData.size(); i++) {
                                TextView showAddContentView = new TextView(requireActivity());
                                // Each line joins the nickname, time and bounty through
                                // Html.fromHtml, so the amount shows in red.
                                showAddContentView.setText(Html.fromHtml(listRedData.get(i).getNickname() + " " + listRedData.get(i).getDeadlineTime()
                                        + " 瓜分到 <font color='#FC3533'>" + listRedData.get(i).getBounty() + "</font>元"));
                                showAddContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                showAddContentView.setMaxLines(1);
                                showAddContentView.setEllipsize(TextUtils.TruncateAt.END);
                                showAddContentView.setTextColor(Color.parseColor("#666666"));
                                showAddContentView.setTextSize(14);
                                myRollView.addView(showAddContentView);
                                myRollView.setAutoStart(true);
                            }
                            myRollView.setFlipInterval(3000);
                            myRollView.startFlipping();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /*********************************搜索列表*********************************************/
    private void getSearchList() {
        // Loads the hot search keywords and builds identical rotating labels in the header flipper
        // and in the collapsed top flipper.
        OkGo.<String>get("https://app.shop.example/api/v1/search/hot_keyword")
                .params("last", JSON.toJSONString(mainSearchId))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        SearchHotBean searchHotListBean = JSON.parseObject(response.body(), SearchHotBean.class);
                        if (searchHotListBean != null && searchHotListBean.isStatus()) {
                            listSearchData.clear();
                            // The field is replaced by the response's own list, not refilled.
                            // getLabelNameWithID then searches this list.
                            listSearchData = searchHotListBean.getData();
                            tvSearch.removeAllViews();
                            tvSearchTop.removeAllViews();

                            for (int i = 0; i < listSearchData.size(); i++) {
                                TextView showAddContentView = new TextView(requireActivity());
                                showAddContentView.setText(listSearchData.get(i).getName());
                                showAddContentView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                showAddContentView.setMaxLines(1);
                                showAddContentView.setEllipsize(TextUtils.TruncateAt.END);
                                showAddContentView.setTextColor(Color.parseColor("#AAAAAA"));
                                showAddContentView.setTextSize(13);
                                showAddContentView.setOnClickListener(v -> AtyHelper.INSTANCE.startActivity(SearchActivity.class));
                                tvSearch.addView(showAddContentView);
                                tvSearch.setAutoStart(true);

                                // A second TextView is needed because a view can belong to only
                                // one parent, so the top flipper gets its own copy of each label.
                                TextView showAddContentView2 = new TextView(requireActivity());
                                showAddContentView2.setText(listSearchData.get(i).getName());
                                showAddContentView2.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                showAddContentView2.setMaxLines(1);
                                showAddContentView2.setEllipsize(TextUtils.TruncateAt.END);
                                showAddContentView2.setTextColor(Color.parseColor("#AAAAAA"));
                                showAddContentView2.setTextSize(13);
                                showAddContentView2.setOnClickListener(v -> AtyHelper.INSTANCE.startActivity(SearchActivity.class));
                                tvSearchTop.addView(showAddContentView2);
                                tvSearchTop.setAutoStart(true);

                            }
                            // Both flippers use a 4-second interval, so they start together and
                            // show the same keyword at the same time.
                            tvSearch.setFlipInterval(4000);
                            tvSearch.startFlipping();

                            //Top
                            tvSearchTop.setFlipInterval(4000);
                            tvSearchTop.startFlipping();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, which ends the auto-scroll loop
        // and any delayed start.
        myHandler.removeCallbacksAndMessages(null);
        if (ObjectUtils.isNotEmpty(tvSearch)) {
            tvSearch.stopFlipping();
        }
        if (ObjectUtils.isNotEmpty(cdvTimeDown)) {
            cdvTimeDown.stop();
        }
        if (ObjectUtils.isNotEmpty(myRollView)) {
            myRollView.stopFlipping();
        }
    }


    /**
     * Both the delay before the first auto-scroll step and the gap between steps, in milliseconds.
     */
    private final int scrollSpeed = 5000;


    private void requestTableData() {
        // Builds the tab list from the category response, then creates the tab pages. It runs once
        // from initView, so tabs are never built twice.
        OkGo.<String>get("https://app.shop.example/api/v1/category/get_category_v1")
                .params("all", true)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CategoryDateBean teamNumberBean = GsonUtil.parseJsonToBean(response.body(), CategoryDateBean.class);
                        listTypeData.clear();
                        // When the response names a recommended tab, a synthetic category with id
                        // 0, no image and show type "1" is put first. Its page then requests with
                        // id 0.
                        if (ObjectUtils.isNotEmpty(teamNumberBean.getData().getTuijian())) { //有推荐
                            CategoryDateBean.DataBean.CategoryBean categoryBean = new CategoryDateBean.DataBean.CategoryBean();
                            categoryBean.setName(teamNumberBean.getData().getTuijian());
                            categoryBean.setId(0);
                            categoryBean.setImage("");
                            categoryBean.setProduct_list_show_type("1");
                            listTypeData.add(0, categoryBean);
                        }
                        // The server categories follow the optional recommended tab. An empty
                        // result leaves no tabs, and refresh and load-more stay inert.
                        List<CategoryDateBean.DataBean.CategoryBean> category = teamNumberBean.getData().getCategory();
                        listTypeData.addAll(category);
                        if (listTypeData.size() == 0) {
                            return;
                        }
                        createFgm(listTypeData);
                    }
                });
    }

    /**
     * 创建 Fgm
     */
    private void createFgm(List<CategoryDateBean.DataBean.CategoryBean> listTypeData) {
        MyLogUtils.Log_e("创建Fgm>" + new Gson().toJson(listTypeData));
        // Each page gets its index, its display type and its category id as a string. HomeTabFg
        // reads these arguments.
        for (int i = 0; i < listTypeData.size(); i++) {
            HomeTabFg gs1 = new HomeTabFg();
            Bundle bundle0 = new Bundle();
            bundle0.putInt("pos", i);
            bundle0.putString(ConstantsCode.GoodsShowType, listTypeData.get(i).getProduct_list_show_type());
            bundle0.putString("requestPosition", "" + listTypeData.get(i).getId());
            gs1.setArguments(bundle0);
            listFragment.add(gs1);
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter(listTypeData);
        adapter.setColor(R.color.color_222222, R.color.color_fa4616,R.color.color_fa4616);
        // The adapter gets only the page count. It takes each page from getFragment, so
        // listFragment must be filled before this.
        VpAdapter mViewpagerAdapter = new VpAdapter(getChildFragmentManager(), listTypeData.size());
        mViewpagerAdapter.setListener(this);
        commonNavigator.setAdapter(adapter);
        tbLayout.setNavigator(commonNavigator);

        // Keeping every page alive means switching tabs keeps each page's list and scroll
        // position.
        viewPager.setOffscreenPageLimit(listTypeData.size());
        viewPager.setAdapter(mViewpagerAdapter);
        ViewPagerHelper.bind(tbLayout, viewPager);
        viewPager.setCurrentItem(0);
        // The page-change listener is added later, so page 0 has to be loaded explicitly. Other
        // pages load when they are first selected.
        listFragment.get(0).onFragmentLoad();

        //点击balan相应页面
        adapter.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(View view, int index) {
                // Sets currentIndex before switching, so refresh and load-more target the tapped
                // tab even while the page change is still animating.
                currentIndex = index;
                viewPager.setCurrentItem(index);
            }
        });

        //切换加载
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping also keeps currentIndex in step. The selected page first calls
                // setDistence, then loads its data through onFragmentLoad.
                currentIndex = position;
                HomeTabFg tabFg = listFragment.get(currentIndex);
                tabFg.setDistence();
                tabFg.onFragmentLoad();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public Fragment getFragment(int position) {
        // Called by VpAdapter with positions below the page count given in createFgm, and that
        // count equals listFragment's size.
        return listFragment.get(position);
    }

}
