package com.example.maidumall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.home.controller.HomePageFgm2;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.controller.MineFragment;
import com.example.maidumall.pushMessage.controller.MessageCenterFragment;
import com.example.maidumall.pushMessage.model.MessageNumBean;
import com.example.maidumall.shopcar.controller.ShoppingCartFragment;
import com.example.maidumall.zero.ZeroBuyFragment;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 底部 首页 / 0元购 / 购物车 / 消息 / 我的，五个 Fragment 一次性加入 fragment_container 后显示、隐藏切换
 */
public class MainActivity extends BaseActivity {
    // 页面下标，对应 ConstantsCode.currentPage
    private static final int PAGE_HOME = 0;
    private static final int PAGE_ZERO = 1;
    private static final int PAGE_CAR = 2;
    private static final int PAGE_MESSAGE = 3;
    private static final int PAGE_MINE = 4;

    ConstraintLayout rootView;
    ImageView imgShoppingCar;
    TextView tvShoppingCar;
    LinearLayout llLayoutShoppingCar;
    ImageView imgMessage;
    TextView tvMessage;
    LinearLayout llLayoutMessage;
    ImageView imgHome;
    TextView tvHome;
    LinearLayout llLayoutHome;
    ImageView imgMine;
    TextView tvMine;
    ConstraintLayout llLayoutPacket;
    LinearLayout llLayoutMine;
    TextView tvMsgTotal;
    ImageView imgPacket;
    ConstraintLayout clFreeButton;
    ImageView imgCloseFreeButton;
    ImageView imgFree;
    ImageView iv3;

    private LinearLayout llMainTab;
    private Fragment[] fragments;
    private int currentIndex = -1;
    // 首次进入时首页自己会加载
    private boolean firstResume = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 不恢复旧的 Fragment，每次重新创建
        super.onCreate(null);
        llMainTab = findViewById(R.id.ll_main_tab);
        initFragments();
        llLayoutHome.setOnClickListener(v -> {
            if (currentIndex == PAGE_HOME) {
                EventBus.getDefault().post(ConstantsCode.RefreshHome);
            }
            showPage(PAGE_HOME);
        });
        llLayoutPacket.setOnClickListener(v -> showPage(PAGE_ZERO));
        imgFree.setOnClickListener(v -> showPage(PAGE_ZERO));
        imgCloseFreeButton.setOnClickListener(v -> clFreeButton.setVisibility(View.GONE));
        llLayoutShoppingCar.setOnClickListener(v -> showPage(PAGE_CAR));
        llLayoutMessage.setOnClickListener(v -> showPage(PAGE_MESSAGE));
        llLayoutMine.setOnClickListener(v -> showPage(PAGE_MINE));
        int page = ConstantsCode.currentPage;
        if ((page == PAGE_CAR || page == PAGE_MESSAGE) && !isLogin()) {
            page = PAGE_HOME;
        }
        showPage(page);
    }

    private void initFragments() {
        fragments = new Fragment[]{new HomePageFgm2(), new ZeroBuyFragment(),
                new ShoppingCartFragment(""), new MessageCenterFragment(), new MineFragment()};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fragment_container, fragment).hide(fragment);
        }
        transaction.commitNow();
    }

    /**
     * 切换页面，先隐藏当前页再显示目标页；购物车、消息需要登录
     */
    private void showPage(int index) {
        if (index < PAGE_HOME || index > PAGE_MINE) {
            index = PAGE_HOME;
        }
        if ((index == PAGE_CAR || index == PAGE_MESSAGE) && !isLogin()) {
            ConstantsCode.ISLOADDATA = false;
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (fragments == null || index == currentIndex) {
            ConstantsCode.currentPage = index;
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        transaction.commitNow();
        if (currentIndex == PAGE_MESSAGE) {
            fragments[PAGE_MESSAGE].setUserVisibleHint(false);
        }
        getSupportFragmentManager().beginTransaction().show(fragments[index]).commitNow();
        if (index == PAGE_MESSAGE) {
            // 消息页只在可见提示时加载
            fragments[PAGE_MESSAGE].setUserVisibleHint(true);
        }
        currentIndex = index;
        ConstantsCode.currentPage = index;
        ConstantsCode.CurrentFgmIndex = index;
        setTabState();
    }

    private void setTabState() {
        setTab(imgHome, tvHome, currentIndex == PAGE_HOME);
        setTab(imgPacket, null, currentIndex == PAGE_ZERO);
        setTab(imgShoppingCar, tvShoppingCar, currentIndex == PAGE_CAR);
        setTab(imgMessage, tvMessage, currentIndex == PAGE_MESSAGE);
        setTab(imgMine, tvMine, currentIndex == PAGE_MINE);
    }

    private void setTab(ImageView img, TextView tv, boolean selected) {
        img.setSelected(selected);
        if (tv != null) {
            tv.setTextColor(ContextCompat.getColor(this, selected ? R.color.color_fa4616 : R.color.color_666666));
        }
    }

    /**
     * 未读消息数，未登录时不显示
     */
    private void getMessageNum() {
        if (!isLogin()) {
            tvMsgTotal.setVisibility(View.GONE);
            return;
        }
        OkGo.<String>get("https://app.shop.example/api/v1/notices/news_num")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageNumBean bean = JSON.parseObject(response.body(), MessageNumBean.class);
                        if (bean != null && bean.isStatus() && bean.getData() != null) {
                            int total = bean.getData().getMessageCount() + bean.getData().getCount();
                            if (total == 0) {
                                tvMsgTotal.setVisibility(View.GONE);
                            } else {
                                tvMsgTotal.setVisibility(View.VISIBLE);
                                tvMsgTotal.setText(total > 99 ? "99" : "" + total);
                            }
                        } else {
                            tvMsgTotal.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        tvMsgTotal.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 刷新首页的特卖和秒杀入口
     */
    private void refreshHome() {
        HomePageFgm2 home = (HomePageFgm2) fragments[PAGE_HOME];
        if (home.getView() != null) {
            home.getHomeBaoList();
            home.getTimeLimitList();
        }
    }

    /**
     * 退出登录后我的页换成新的 (显示登录入口)
     */
    private void resetMine() {
        if (fragments == null) {
            return;
        }
        Fragment mine = new MineFragment();
        getSupportFragmentManager().beginTransaction().remove(fragments[PAGE_MINE])
                .add(R.id.fragment_container, mine).hide(mine).commitNowAllowingStateLoss();
        fragments[PAGE_MINE] = mine;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showPage(ConstantsCode.currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConstantsCode.currentPage != currentIndex) {
            showPage(ConstantsCode.currentPage);
        }
        // 离开前把 ISLOADDATA 置为 false 的页面，返回时不重新加载
        if (ConstantsCode.ISLOADDATA && !firstResume) {
            refreshHome();
        }
        firstResume = false;
        ConstantsCode.ISLOADDATA = true;
        getMessageNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        switch (event) {
            case ConstantsCode.ShowHome:
                EventBus.getDefault().removeStickyEvent(event);
                showPage(PAGE_HOME);
                break;
            case "AutoRefreshData":
                EventBus.getDefault().removeStickyEvent(event);
                if (fragments != null) {
                    refreshHome();
                    getMessageNum();
                }
                break;
            case ConstantsCode.LoginOut:
                resetMine();
                showPage(PAGE_HOME);
                tvMsgTotal.setVisibility(View.GONE);
                break;
            case ConstantsCode.BindingUser:
                EventBus.getDefault().removeStickyEvent(event);
                if (fragments != null) {
                    getMessageNum();
                }
                break;
            case ConstantsCode.ShowBottomLayout:
                llMainTab.setVisibility(View.VISIBLE);
                break;
            case ConstantsCode.GoneBottomLayout:
                llMainTab.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
