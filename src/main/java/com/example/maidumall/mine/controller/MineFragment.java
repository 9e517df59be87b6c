/*
 * Drives the account tab of the shopping app: it shows the user's profile, balances, order badges,
 * footprint count, latest shipment and a red-packet notice, and routes taps to the matching
 * screens. Loading starts in getData(), which reads the local footprint count and then fires
 * tagged network requests for order counts, user info and the latest shipped order, plus the
 * red-packet list that in turn may load the helper icon state. The parsed user info is kept in
 * userInfoBean, and almost every click handler and the order tab bar check it before navigating. A
 * static reference exposes the live instance, and UserLogOut() clears local data and closes the
 * host activity.
 */
package com.example.maidumall.mine.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.accountSecurity.controller.AccountSafeActivity;
import com.example.maidumall.accountSecurity.controller.CardDetailsActivity;
import com.example.maidumall.address.controller.SelectAddressActivity;
import com.example.maidumall.afterSale.controller.AfterSalesGoodsListActivity;
import com.example.maidumall.afterSale.view.PhonePop;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.bean.RedBagMessageBean;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.StringUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.express.controller.ExpressDetailsActivity2;
import com.example.maidumall.goods.controller.CollectedListActivity;
import com.example.maidumall.goods.controller.LookHistoryActivity;
import com.example.maidumall.home.model.SystemNotificationActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.MineOrderBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.mine.model.WuLiuBean;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.redBag.controller.RedPrivacyActivity;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBagMessage.RedCenterActivity;
import com.example.maidumall.remark.controller.EvaluationCenterActivity;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.next.easynavigation.view.EasyNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import java.util.List;

public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_rel_header)
    RelativeLayout mineRelHeader;

    @BindView(R.id.mine_refresh)
    SmartRefreshLayout mineRefresh;
    @BindView(R.id.mine_user_id)
    TextView mineUserId;
    @BindView(R.id.mine_user_name)
    TextView mineUserName;
    @BindView(R.id.mine_real_name)
    TextView mineRealName;
    @BindView(R.id.mine_img_red)
    ImageView mineRedImg;
    @BindView(R.id.mine_red_count)
    TextView mineRedCount;
    @BindView(R.id.mine_like_img)
    ImageView mineLikeImg;
    @BindView(R.id.mine_like_num)
    TextView mineLikeNum;
    @BindView(R.id.mine_look_img)
    ImageView mineLookImg;
    @BindView(R.id.mine_look_num)
    TextView mineLookNum;
    @BindView(R.id.mine_coupon_img)
    ImageView mineCouponImg;
    @BindView(R.id.mine_coupon_num)
    TextView mineCouponNum;
    @BindView(R.id.djq_num_tv)
    TextView djqNumTv;
    @BindView(R.id.djq_num_tv_text)
    TextView djq_num_tv_text;
    @BindView(R.id.lin_business)
    LinearLayout linBusiness;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.lin_personal)
    LinearLayout linPersonal;
    @BindView(R.id.lin_red)
    LinearLayout linRed;
    @BindView(R.id.lin_ticket)
    LinearLayout linTicket;
    @BindView(R.id.lin_coupon)
    LinearLayout linCoupon;
    @BindView(R.id.lin_like)
    LinearLayout linLike;
    @BindView(R.id.lin_look)
    LinearLayout linLook;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_vertical)
    LinearLayout linVertical;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.lin_safe)
    LinearLayout linSafe;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.mine_easy_bars)
    EasyNavigationBar mineEasyBars;
    @BindView(R.id.mine_indicator)
    ActivityLoadView mineIndicator;
    @BindView(R.id.mine_img_head)
    ShapeableImageView mineImgHead;
    @BindView(R.id.mine_login)
    TextView mineLogin;
    @BindView(R.id.mine_user_edit)
    ImageView mineUserEdit;
    @BindView(R.id.mine_ticket)
    ShapeConstraintLayout mineTicket;
    @BindView(R.id.tv_mine_ticket)
    TextView tvMineTicket;
    @BindView(R.id.mine_balance)
    LinearLayout mineBalance;
    @BindView(R.id.tv_mine_bank_card)
    TextView tvMineBankCard;
    @BindView(R.id.mine_bank_card)
    LinearLayout mineBankCard;
    @BindView(R.id.mine_btn_business)
    Button mineBtnBusiness;
    @BindView(R.id.talk_customer_iv)
    TextView talkCustomerIv;//联系客服
    @BindView(R.id.iv_zhuli)
    ImageView iv_zhuli;
    @BindView(R.id.bannar_notice)
    Banner bannarNotice;
    @BindView(R.id.mine_wu_liu_ll)
    LinearLayout mineWuLiuLl;
    @BindView(R.id.mine_wl_iv)//图片
    ImageView mineWlIv;
    @BindView(R.id.mine_wl_time_tv)//时间
    TextView mineWlTimeTv;
    @BindView(R.id.mine_wl_top_type_tv)//状态
    TextView mineWlTopTypeTv;
    @BindView(R.id.mine_wl_bottom_type_tv)//描述
    TextView mineWlBottomTypeTv;
    @BindView(R.id.mine_wl_cha_kan_ll)
    LinearLayout mineWlChaKanLll;
    @BindView(R.id.ll_invite)
    RelativeLayout ll_invite;

    @BindView(R.id.bannar_view)
    View bannarView;

    /**
     * Icons for the five order tabs; their order fixes the positions 0 to 4 that onTabSelectEvent
     * and the badge calls in getData() rely on.
     */
    private int[] unSelectList = {R.mipmap.mine_dfk_iv,
            R.mipmap.mine_dsh_iv, R.mipmap.mine_dpj_iv,
            R.mipmap.mine_sh_iv, R.mipmap.mine_qbdd_iv};
    /**
     * Points at the most recently created instance so other code can reach it, for example to call
     * UserLogOut(); it is null before creation and after that instance is destroyed.
     */
    public static MineFragment mineFragment;
    /**
     * Last user info response; stays null until the first response arrives, and a null value or a
     * false status makes the click handlers treat the user as logged out.
     */
    private UserInfoBean userInfoBean;
    /**
     * Latest shipped-order response, kept so the logistics click can build the detail intent from
     * the same data that is on screen.
     */
    private WuLiuBean wuLiuBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any view work so the static reference is available for the whole lifetime of
        // this instance.
        mineFragment = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an old instance
        // does not wipe the reference held by a newer one.
        if (mineFragment == this) {
            mineFragment = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, which keeps counts fresh after returning from a
        // detail screen; nothing loads while the base class reports no login.
        if (isLogin()) {
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden tab reloads the same way onResume does, because switching tabs does not
        // call onResume.
        if (!hidden) {
            if (isLogin()) {
                getData();
            }
        } else {
            // Hiding the tab cancels the loads started here; showing it loads again.
            OkGo.getInstance().cancelTag(this);
        }
    }

    @Override
    protected int getContentViewId() {
        // Logs the page name each time the base class asks for the layout, then returns the layout
        // resource it inflates.
        MyLogUtils.Log_e("MineFragment页面");
        return R.layout.fragment_mine_new;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Pull-to-refresh is used only to reload; there is no paging on this screen.
        mineRefresh.setEnableLoadMore(false);
        // Placeholder amounts shown until the user info and order count responses overwrite them;
        // a logged-out user keeps seeing these zeros.
        tvMineTicket.setText("¥0.00");
        tvMineBankCard.setText(StringUtils.changeLastSize("0张"));
        tvMineBalance.setText("¥0.00");
        // Configures the order bar with the five icons in unSelectList; badge counts for positions
        // 0 to 3 are filled in later by the order count request.
        mineEasyBars.defaultSetting()
                .normalIconItems(unSelectList)//未选中的时候的宫格数和图片
                .iconSize(26)//图标大小
                .tabTextSize(11)//文字大小
                .tabTextTop(3)//文字距上边距的距离
                .navigationHeight(70)
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .textSizeType(TypedValue.COMPLEX_UNIT_SP)
                .canScroll(false)
                .msgPointTextSize(10)
                .msgPointSize(15)
                .mode(0)
                .normalTextColor(Color.parseColor("#1A1A1A"))//未选中时候文字的颜色
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {///点击事件
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        // Taps are ignored until a user info response with a true status has
                        // arrived, so a logged-out user cannot open order screens from here.
                        if (userInfoBean == null || !userInfoBean.isStatus()) {
                            return true;
                        }
                        // Debounce against double taps that would otherwise open the same screen
                        // twice.
                        if (OnClickUtil.isTooFast()) {
                            return true;
                        }
                        // Positions 0 and 1 open the order list on page 1 and page 2, position 4
                        // opens it without a page extra, and 2 and 3 open the review and
                        // after-sales screens; any other position does nothing.
                        switch (position) {
                            case 0:///待付款
                                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 1);
                                break;
                            case 1:///待收货
                                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 2);
                                break;
                            case 2:///待评价
                                IntentUtil.get().goActivity(getContext(), EvaluationCenterActivity.class);
                                break;
                            case 3:///售后
                                IntentUtil.get().goActivity(getContext(), AfterSalesGoodsListActivity.class);
                                break;
                            case 4:///全部订单
                                IntentUtil.get().goActivity(getContext(), OrderListActivity.class);
                                break;
                        }
                        // Every path returns true, so each tap is reported as handled to the bar.
                        return true;
                    }

                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        // Reselecting a tab is reported as not handled.
                        return false;
                    }
                })
                .setOnTabLoadListener(() -> {
                }).build();


    }


    /**
     * 红包轮播通知
     */
    private void initBanner() {

        // Requests the first page of at most five of the user's red-packet entries for the
        // vertical notice banner; this request carries no tag.
        OkGo.<String>get("https://app.mall.example/api/v1/redbags/mylist")
                .params("page", 1)
                .params("page_size", 5)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        NewRedBagsMyListBean listBean = JSON.parseObject(response.body(), NewRedBagsMyListBean.class);
                        // Each nested level is checked for null; if any is missing the banner and
                        // the invite row keep whatever state they already had.
                        if (listBean != null && listBean.getData() != null && listBean.getData().getData() != null) {
                            NewRedBagsMyListBean.DataX data = listBean.getData();

                            // With at least one entry the banner is set up and the invite row
                            // shown; an empty list hides the invite row, so for zero entries the
                            // notice area disappears.
                            if (data.getData() != null && data.getData().size() > 0) {
                                bannarNotice.setOrientation(Banner.VERTICAL);
                                // The banner is disabled so it does not react to touches; clicks
                                // are taken by bannarView below.
                                bannarNotice.setEnabled(false);
                                bannarNotice.setPageTransformer(new ZoomOutPageTransformer());

                                HongBaoAdapter hongBaoAdapter = new HongBaoAdapter(data.getData());
                                bannarNotice.setAdapter(hongBaoAdapter);

                                bannarNotice.setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(Object data, int position) {

                                        ActivityUtils.startActivity(RedCenterActivity.class);
                                    }
                                });
                                // The overlay view consumes every touch event by returning true
                                // and opens the red-packet centre only on ACTION_UP, so a single
                                // tap starts one activity instead of one per move event.
                                bannarView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_UP) {
                                            ActivityUtils.startActivity(RedCenterActivity.class);
                                        }
                                        return true;
                                    }
                                });

                                ll_invite.setVisibility(View.VISIBLE);

                                // The helper icon state is requested only when the notice has
                                // entries to show.
                                showZhuLi();

                            } else {
                                ll_invite.setVisibility(View.GONE);
                            }
                        }
                    }
                });

    }


    /**
     * 展示助力图标
     */
    private void showZhuLi() {
        OkGo.<String>get("https://app.mall.example/api/v1/home/mainNav")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        // Parsed with Gson here while the other responses use fastjson; the bean
                        // must provide getCode() and getData().getHelped().
                        RedBagMessageBean redBagMessageBean = new Gson().fromJson(response.body(), RedBagMessageBean.class);

                        // The icon shows only for code 200 with helped equal to 1; any other code
                        // or value sets INVISIBLE, which hides it but keeps its space in the
                        // layout.
                        if (redBagMessageBean.getCode() == 200) {
                            if (redBagMessageBean.getData().getHelped() == 1) {
                                iv_zhuli.setVisibility(View.VISIBLE);
                            } else {
                                iv_zhuli.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            iv_zhuli.setVisibility(View.INVISIBLE);
                        }

                    }
                });
    }

    /**
     * Created anew on each getData() call; UserLogOut() deletes footprint records only if it has
     * been created at least once.
     */
    private LookHistoryDaoUtil lookHistoryDaoUtil;

    /**
     * 接口数据获取
     */
    protected void getData() {
        //查询足迹数量
        lookHistoryDaoUtil = new LookHistoryDaoUtil();
        //查询数据库中足迹记录的数量，并将数据显示在界面
        mineLookNum.setText(String.valueOf(lookHistoryDaoUtil.queryAllLookHistoryData().size()));

        // Order counts per state; the badges on tabs 0 to 3 come from here, while tab 4 gets no
        // badge.
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_order_number")
                .tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MineOrderBean mineOrderBean = JSON.parseObject(response.body(), MineOrderBean.class);
                        // Only code 200 updates the badges, the collection count and the bank card
                        // count; any other code leaves the previous values in place.
                        if (mineOrderBean.getCode() == 200) {
                            MyLogUtils.Log_e("各订单数量>" + new Gson().toJson(mineOrderBean));
                            //待支付
                            mineEasyBars.setMsgPointCount(0, mineOrderBean.getData().getPay());
                            //待收货
                            mineEasyBars.setMsgPointCount(1, mineOrderBean.getData().getGet());
                            //待评价
                            mineEasyBars.setMsgPointCount(2, mineOrderBean.getData().getRemark());
                            //售后
                            mineEasyBars.setMsgPointCount(3, mineOrderBean.getData().getService());
                            //收藏

                            mineLikeNum.setText(String.valueOf(mineOrderBean.getData().getCollection()));
                            //银行卡数量
                            tvMineBankCard.setText(StringUtils.changeLastSize(mineOrderBean.getData().getBank() + "张"));


                        }
                    }

                });

        // User info drives the logged-in or logged-out look of the whole page and fills
        // userInfoBean, which gates the click handlers.
        OkGo.<String>get("https://app.mall.example/api/v1/user/get_userinfo")
                .tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Replaces the field on every response, so the gates in the click handlers
                        // always follow the latest answer.
                        userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);

                        // Saved before the status check; when the status is false the else branch
                        // clears shared preferences again, so only a logged-in result stays
                        // stored.
                        SPUtils.setObject(getContext(), "UserInfo", userInfoBean);

                        // Only the user info request ends the pull-to-refresh spinner, and it
                        // reports success only when status is true. Errors end it as failed.
                        mineRefresh.finishRefresh(userInfoBean.isStatus());
                        // The true branch shows the numeric fields and hides the login prompts;
                        // the false branch does the reverse, and both stop the loading indicator.
                        if (userInfoBean.isStatus()) {

                            //信用分
                            djqNumTv.setText(com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getCredit()));


                            // Skipped entirely when the red-packet credit text is empty, leaving
                            // the previous colour and caption. Otherwise it is parsed as a double,
                            // so the text must be numeric.
                            if (!TextUtils.isEmpty(userInfoBean.getData().getCreditByRedbags())) {
                                // Example: "12.5" is above zero, so the score turns orange and the
                                // caption shows the claimable amount "12.5 元".
                                if (Double.parseDouble(userInfoBean.getData().getCreditByRedbags()) > 0.0) {
                                    djqNumTv.setTextColor(Color.parseColor("#FF5E10"));
                                    djq_num_tv_text.setTextColor(Color.parseColor("#ff9c9c9c"));
                                    djq_num_tv_text.setText("可瓜分红包：\n" + userInfoBean.getData().getCreditByRedbags() + " 元");

                                } else
                                {
                                    // With no claimable amount the caption depends on the credit
                                    // score: for instance "45" (30 or more) gets the occupied
                                    // message and "20" gets the too-low message. Both texts must
                                    // parse as numbers.
                                    if (Double.parseDouble(userInfoBean.getData().getCredit()) >= 30.0) ///当前信用分
                                    {
                                        djqNumTv.setTextColor(Color.parseColor("#50111111"));
                                        djq_num_tv_text.setTextColor(Color.parseColor("#FA4616"));
                                        djq_num_tv_text.setText("已被占用\n暂不可瓜分现金");
                                    } else {
                                        djqNumTv.setTextColor(Color.parseColor("#50111111"));
                                        djq_num_tv_text.setTextColor(Color.parseColor("#FA4616"));
                                        djq_num_tv_text.setText("信用过低\n暂不可瓜分现金");
                                    }

                                }
                            }


                            //抵扣券
                            mineCouponNum.setText(com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getLock_money()));

                            //*个人信息*/
                            //用户名
                            mineUserName.setText(userInfoBean.getData().getNickname());
                            // The phone number is shown as the account line and reuses the ID
                            // view.
                            mineUserId.setText("账号:" + userInfoBean.getData().getPhone());
                            //余额
                            tvMineBalance.setText("¥" + userInfoBean.getData().getMoney());
                            // The same lock_money value feeds both mineCouponNum above and this
                            // ticket amount, each formatted to two decimals, while the balance
                            // just above is shown as received, behind a currency sign.
                            tvMineTicket.setText("¥" + com.example.maidumall.utils.StringUtils.getTwoDecimal2(userInfoBean.getData().getLock_money()));
                            //红包数量
                            mineRedCount.setText(String.valueOf(userInfoBean.getData().getRedbag_count()));
                            // Glide shows the default avatar while the image loads; the call is
                            // tied to this fragment's context.
                            Glide.with(getContext()).load(userInfoBean.getData().getImgpath()).placeholder(R.mipmap.user_image).into(mineImgHead);

                            // The views below switch to the logged-in state: values visible,
                            // prompt icons and the login text gone.
                            linBusiness.setVisibility(View.VISIBLE);
                            //昵称
                            mineUserId.setVisibility(View.VISIBLE);
                            mineUserName.setVisibility(View.VISIBLE);
                            mineLikeNum.setVisibility(View.VISIBLE);

                            mineRedCount.setVisibility(View.VISIBLE);

                            mineLookNum.setVisibility(View.VISIBLE);
                            mineCouponNum.setVisibility(View.VISIBLE);


                            //登录/注册
                            mineLikeImg.setVisibility(View.GONE);
                            mineLookImg.setVisibility(View.GONE);
                            mineCouponImg.setVisibility(View.GONE);
                            mineLogin.setVisibility(View.GONE);

                            mineRedImg.setVisibility(View.GONE);

                            //加载中的指示器
                            mineIndicator.stop();
                            mineIndicator.setVisibility(View.GONE);

                        } else {

                            //*默认信息*/
                            //加载中的指示器
                            mineIndicator.stop();
                            mineIndicator.setVisibility(View.GONE);
                            linBusiness.setVisibility(View.GONE);
                            //昵称
                            mineUserId.setVisibility(View.GONE);
                            mineUserName.setVisibility(View.GONE);
                            mineLikeNum.setVisibility(View.GONE);
                            mineLookNum.setVisibility(View.GONE);
                            mineRedCount.setVisibility(View.GONE);
                            mineCouponNum.setVisibility(View.GONE);

                            //登录/注册
                            mineLikeImg.setVisibility(View.VISIBLE);
                            mineLookImg.setVisibility(View.VISIBLE);
                            mineCouponImg.setVisibility(View.VISIBLE);
                            mineLogin.setVisibility(View.VISIBLE);

                            mineRedImg.setVisibility(View.VISIBLE);

                            /////当用户退出的时候,需要清除sp数据
                            SPUtils.clear(getContext());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("获取数据失败，请检查网络后重试");
                        mineRefresh.finishRefresh(false);

                    }
                });

        // Latest shipped but not yet received order, shown as a logistics preview row.
        OkGo.<String>get("https://app.mall.example/api/v1/order/sendedOrderLastInfo")
                .tag(this)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("已发货待收货订单最新数据", response.body());
                        wuLiuBean = JSON.parseObject(response.body(), WuLiuBean.class);
                        // The row is hidden when the bean, its data or its tracking list is null.
                        if (wuLiuBean == null ||
                                wuLiuBean.getData() == null ||
                                wuLiuBean.getData().getKuaidi() == null) {
                            mineWuLiuLl.setVisibility(View.GONE);
                        } else {
                            mineWuLiuLl.setVisibility(View.VISIBLE);
                            List<WuLiuBean.DataBean.KuaidiBean> kuaidi = wuLiuBean.getData().getKuaidi();
                            // An empty tracking list returns after the row was made visible, so
                            // the row stays shown with whatever it showed before.
                            if (kuaidi == null || kuaidi.size() <= 0) {
                                return;
                            }
                            // The first entry is used as the newest tracking record for time,
                            // status and description.
                            WuLiuBean.DataBean.KuaidiBean kuaidiBean = kuaidi.get(0);

                            Glide.with(getContext())

                                    .load(wuLiuBean.getData().getThumbnail())
                                    .into(mineWlIv);
                            // The raw time value is converted to display text by
                            // TimeTvUtils.horizontalTime.
                            mineWlTimeTv.setText(TimeTvUtils.horizontalTime(kuaidiBean.getTime()));
                            mineWlTopTypeTv.setText(kuaidiBean.getStatus());
                            mineWlBottomTypeTv.setText(kuaidiBean.getContext());

                        }
                    }
                });

        // Started after the three tagged requests, so the notice banner loads on every refresh
        // too.
        initBanner();
    }


    @Override
    protected void initEvent() {
        super.initEvent();
        // A pull reloads everything; the spinner is ended by the user info request, on success or
        // on error.
        mineRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });

    }

    /**
     * Shared by the profile row, the avatar and the login text: a logged-out user goes to login, a
     * logged-in one to the profile screen.
     */
    private void intentAndUserInfo() {
        if (userInfoBean == null || !userInfoBean.isStatus()) {
            // Clears the default preferences of the utility library's SPUtils, which is a
            // different class from the app's SPUtils used elsewhere in this file.
            com.blankj.utilcode.util.SPUtils.getInstance().clear();
            IntentUtil.get().goActivity(getContext(), LoginActivity.class);
            return;
        }
        Intent intent = new Intent(getContext(), PersonDataActivity.class);
        // The whole bean is passed as an extra, which requires it to be Serializable or
        // Parcelable.
        intent.putExtra("UserInfoBean", userInfoBean);
        startActivity(intent);
    }

    @OnClick({R.id.mine_btn_business, R.id.mine_ticket,
            R.id.mine_balance, R.id.mine_bank_card, R.id.lin_personal,
            R.id.lin_ticket, R.id.lin_red, R.id.lin_coupon,
            R.id.lin_like, R.id.lin_look, R.id.lin_address, R.id.lin_vertical,
            R.id.lin_pay, R.id.lin_safe, R.id.lin_setting, R.id.lin_xi_tong,
            R.id.lin_privacy, R.id.mine_user_edit, R.id.tv_service,
            R.id.tv_wait_get_product, R.id.tv_evel, R.id.tv_all_order,
            R.id.tv_pay_money, R.id.talk_customer_iv, R.id.ll_invite,
            R.id.mine_img_head, R.id.mine_login, R.id.mine_wu_liu_ll,
            R.id.mine_wl_cha_kan_ll})
    public void onViewClicked(View view) {
        // One debounce guards every bound view, so a second tap within the debounce window is
        // dropped whichever view it hits.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        switch (view.getId()) {

            // The invite row, the business switch, payment settings, the order panel and the phone
            // dialog open without checking userInfoBean.
            case R.id.ll_invite:
                ActivityUtils.startActivity(RedCenterActivity.class);
                break;

            case R.id.mine_btn_business:///切换商家
                IntentUtil.get().goActivity(getContext(), BusinessActivity.class);
                break;
            case R.id.mine_balance://余额
            {
                // The cases below return when no user info has arrived yet and do nothing when the
                // status is false, so only a logged-in user navigates.
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    Intent intent = new Intent(getContext(), BalanceActivity.class);
                    // The balance screen receives the money value from the last response and does
                    // not have to load it again.
                    intent.putExtra("userMoney", userInfoBean.getData().getMoney());
                    startActivity(intent);
                }
            }
            break;
            case R.id.mine_bank_card://银行卡
            {
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), CardDetailsActivity.class);
                }
            }

            break;
            case R.id.mine_ticket://信用分
            {
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    Intent intent = new Intent(getContext(), XinYongFenListActivity.class);
                    // Passes the credit value already shown on this page to the credit list
                    // screen.
                    intent.putExtra("credit", userInfoBean.getData().getCredit());
                    startActivity(intent);
                }
            }
            break;
            case R.id.lin_personal:///个人信息
                intentAndUserInfo();
                break;
            case R.id.lin_ticket://优惠券
            // Both rows share one branch and only show a "not open yet" toast.
            case R.id.lin_vertical:
                ToastUtil.showShortToast("此功能暂未开放");
                break;
            case R.id.lin_red:///我的红包
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), MyRedHistoryActivity.class);
                }
                break;
            case R.id.lin_coupon:///购物金
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), ShoppingGoldActivity.class);
                }
                break;
            case R.id.lin_like:///收藏
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), CollectedListActivity.class);
                }
                break;

            case R.id.lin_look://足迹
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), LookHistoryActivity.class);
                }
                break;
            case R.id.lin_address://地址
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SelectAddressActivity.class);
                }
                break;

            case R.id.lin_privacy://红包隐私
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), RedPrivacyActivity.class);
                }
                break;
            case R.id.lin_xi_tong://系统通知
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SystemNotificationActivity.class);
                }
                break;
            case R.id.lin_pay:

                IntentUtil.get().goActivity(getContext(), PaySetActivity.class);

                break;
            case R.id.lin_safe:
            {
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), AccountSafeActivity.class);
                }
            }
            break;
            case R.id.lin_setting:
            {
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(getContext(), SettingActivity.class);
                }
            }
            break;

            case R.id.mine_user_edit://修改昵称
                if (userInfoBean == null) {
                    return;
                }
                if (userInfoBean.isStatus()) {
                    Intent intent = new Intent(getContext(), ReviseNameActivity.class);
                    // The current nickname is passed so the edit screen starts with the existing
                    // value.
                    intent.putExtra("nickName", userInfoBean.getData().getNickname());
                    startActivity(intent);
                }
                break;
            case R.id.mine_img_head:
            // Avatar and login text share the profile-or-login routing.
            case R.id.mine_login:///登录
                intentAndUserInfo();
                break;

            //订单功能面板
            case R.id.tv_service:
                // These order panel rows mirror the tab bar targets (page 1 pending payment, page
                // 2 awaiting receipt) but do not wait for user info.
                IntentUtil.get().goActivity(getContext(), AfterSalesGoodsListActivity.class);
                break;
            case R.id.tv_wait_get_product:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 2);
                break;
            case R.id.tv_evel:
                IntentUtil.get().goActivity(getContext(), EvaluationCenterActivity.class);
                break;
            case R.id.tv_all_order:
                IntentUtil.get().goActivity(getContext(), OrderListActivity.class);
                break;
            case R.id.tv_pay_money:
                IntentUtil.get().goActivityPut(getContext(), OrderListActivity.class, "page", 1);
                break;
            case R.id.talk_customer_iv://拨号
                // Opens the phone popup anchored to the customer service view, with a fixed
                // number.
                new PhonePop(getActivity()).setSharePop(talkCustomerIv, "4000000000");
                break;


            case R.id.mine_wu_liu_ll:
            case R.id.mine_wl_cha_kan_ll:

                // 物流列表为空时没有可展示的详情
                if (wuLiuBean == null || wuLiuBean.getData() == null
                        || wuLiuBean.getData().getKuaidi() == null || wuLiuBean.getData().getKuaidi().isEmpty()) {
                    return;
                }

                Intent intent = new Intent(getContext(), ExpressDetailsActivity2.class);
                // Carrier code and tracking number come from the send info; the detail screen also
                // receives order type "1", the order id as text, the first entry's location and
                // the carrier name.
                intent.putExtra("com", wuLiuBean.getData().getSend_info().getLogcode());
                intent.putExtra("num", wuLiuBean.getData().getSend_info().getNumber());

                intent.putExtra("orderType", "1");
                intent.putExtra("orderId", String.valueOf(wuLiuBean.getData().getId()));
                intent.putExtra("receiveAddress", wuLiuBean.getData().getKuaidi().get(0).getLocation());
                intent.putExtra("expressCompany", wuLiuBean.getData().getSend_info().getLogname());

                // Started through the context rather than the fragment, unlike the other explicit
                // intents in this class.
                getContext().startActivity(intent);


                break;
        }
    }


    /**
     * 退出登录：清除本地数据与足迹记录并关闭页面
     */
    public void UserLogOut() {
        // Clears the app's shared preferences first, then footprint records, then closes the host
        // activity.
        SPUtils.clear(getContext());
        // The DAO is null if getData() has never run, and then footprint deletion is skipped.
        if (ObjectUtils.isNotEmpty(lookHistoryDaoUtil)) {
            lookHistoryDaoUtil.deleteAllLookHistoryData();
        }
        // requireActivity() throws IllegalStateException when the fragment is not attached, so
        // this must be called while the fragment is attached.
        requireActivity().finish();
    }
}
