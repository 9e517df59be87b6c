/*
 * Shows the screen after an order is paid: a header, two action buttons and a two-column list of
 * hot-selling goods, plus an optional red-packet flow. onCreate reads the order from the launching
 * Intent and starts three requests: hot goods fill the list, the user profile is refreshed into
 * SPUtils, and beforeLottery decides whether a red packet exists. When beforeLottery succeeds it
 * sets isRed and redMoney and only then runs initData/initDataView, which style the buttons and
 * may show the dialog and carve popup or start RedBagActivity. Opening the packet calls lottery,
 * marks the order set in SPUtils and opens RedBagDetailsActivity; onResume restyles the home
 * button afterwards.
 */
package com.example.maidumall.pay.controller;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.Constants;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.GoodsListBean;
import com.example.maidumall.home.adapter.KlKAdapter;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.order.controller.OrderListActivity;
import com.example.maidumall.popwindow.CarvePacketPopup;
import com.example.maidumall.popwindow.GiveUpRedDialog;
import com.example.maidumall.redBag.controller.RedBagActivity;
import com.example.maidumall.redBag.controller.RedBagDetailsActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.StringUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The ToastDialogListener callbacks are both empty; all behaviour is driven by onCreate, the
 * network callbacks, onResume and the button clicks.
 */
public class PayFinishActivity extends BaseActivity implements ToastDialog.ToastDialogListener {

    @BindView(R.id.pay_finish_back_top)
    ImageView ivBack;
    @BindView(R.id.pay_btn_home)
    TextView payBtnHome;
    @BindView(R.id.pay_btn_order)
    TextView payBtnOrder;
    @BindView(R.id.pay_hot_rec)
    RecyclerView payHotRec;
    /**
     * Header container whose height is set in onCreate so its content sits below the status bar.
     */
    @BindView(R.id.iv1)
    ConstraintLayout iv1;
    /**
     * Overlay shown while a red packet is pending; the touch listener set in initView swallows
     * touches so the page beneath cannot be used until it is hidden.
     */
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.red_toast_tv)
    TextView redToastTv;
    /**
     * Turn id and code come from a successful lottery response and are passed to
     * RedBagDetailsActivity; both must be set (id not 0, code not null) before that screen opens.
     */
    private int turnId = 0;
    private RedBagLotteryBean redBagLotteryBean;
    private String redBagCode;
    /**
     * Ids of the paid orders; their toString() form, e.g. "[101, 102]", is also the SPUtils key
     * that records whether this order set has been through the red-packet flow.
     */
    private ArrayList<Integer> orderIds = new ArrayList<>();
    /**
     * Shared with KlKAdapter by reference, so adding to it and calling notifyDataSetChanged is
     * enough to update the list.
     */
    private List<GoodInfoBean> mList = new ArrayList<>();
    private List<String> payTypeList = new ArrayList<>();
    private KlKAdapter mAdapter;
    private String price = "";
    /**
     * Packet amount as text, written from the beforeLottery response; empty until that response
     * arrives.
     */
    private String redMoney = "";
    /**
     * Set to true only when beforeLottery reports an amount above zero, and never reset here.
     */
    private boolean isRed = false;
    private List<View> layouts = new ArrayList<>();

    private int orderType = 0;
    private String order_no;
    private String orderPayType = "";
    private String orderPrice = "";


    private UserInfoBean userInfoBean;
    private CarvePacketPopup carvePop = null;// 抢红包PopWindow
    private boolean isShowing = false;//是否显示抢红包
    private boolean isGet = false; // 是否抢过红包了 true 抢过 false 没抢
    private boolean isShowRed; //true 显示  false 隐藏


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyLogUtils.Log_e("PayFinishActivity页面");
        // Profile cached in SPUtils; the field is not replaced when netWork stores a fresh
        // profile, only onResume rereads it into a local variable.
        userInfoBean= (UserInfoBean) SPUtils.getObject(this,"UserInfo");

        // Header height is the status bar plus 44 dp so the title area clears the status bar in
        // immersive mode.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = iv1.getLayoutParams();
        layoutParams.height = statusBarHeight + DisplayUtil.dip2px(this, 44);
        iv1.setLayoutParams(layoutParams);

        // initView must run first because it creates the adapter and carvePop, which showGetHot
        // and the beforeLottery callback use; getViewData must run before netWork, which sends
        // orderIds.
        initView();
        getViewData();
        showGetHot();
        netWork();
    }

    /**
     * Reads all order details from the Intent; a missing extra leaves null, and order_type
     * defaults to 0.
     */
    private void getViewData() {
        orderIds = getIntent().getIntegerArrayListExtra("orderIds");
        order_no = getIntent().getStringExtra("order_no");
        orderPayType = getIntent().getStringExtra("order_pay_type");
        price = getIntent().getStringExtra("order_pay_price");
        orderPrice = getIntent().getStringExtra("md_order_price");
        orderType = getIntent().getIntExtra("order_type", 0);
        orderPrice = getIntent().getStringExtra("md_order_price");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The SPUtils key exists only after this order set has gone through the red-packet flow,
        // either by RedBagActivity or by openRed writing false; without it onResume changes
        // nothing.
        boolean contains = orderIds != null && SPUtils.contains(this, orderIds.toString());
        if (orderIds!=null && contains) {
            UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(this, "UserInfo");
            int redbagReceive = userInfoBean.getData().getRedbagReceive();
            // An empty credit value is treated like a positive one, so only a non-empty credit of
            // 0 or below gets the plain orange-text button.
            if (TextUtils.isEmpty(userInfoBean.getData().getCredit()) || Double.parseDouble(userInfoBean.getData().getCredit()) > 0) {
                String redBtn = "";
                // redbagReceive 1 shows the cash-split amount, 0 shows credit points with two
                // decimals; any other value leaves redBtn empty.
                if (redbagReceive == 1) {
                    redBtn = "瓜分现金" + DisplayUtil.setTxtStr(redMoney) + "元";
                } else if (redbagReceive == 0) {
                    double aDouble = Double.parseDouble(TextUtils.isEmpty(redMoney) ? "0" : redMoney);
                    String twoDecimal = StringUtils.getTwoDecimal2("" + aDouble);
                    redBtn = "信用分 +" + twoDecimal;
                }

                // Once the packet has been opened on this screen the button always reads 再逛逛,
                // whatever the amount.
                if (isGet) {
                    payBtnHome.setText("再逛逛");
                    payBtnHome.setTextColor(Color.parseColor("#FFFFFF"));
                    payBtnHome.setBackgroundResource(R.drawable.gua_fen_red_bg);
                    return;
                }else {
                    // A zero amount such as redMoney "0" yields a label of 瓜分现金0元 or 信用分 +0, which
                    // is replaced by 再逛逛 so the click handler takes the go-home path.
                    payBtnHome.setText(redBtn.equals("瓜分现金0元") ||redBtn.equals("信用分 +0") ?"再逛逛":redBtn);
                    payBtnHome.setTextColor(Color.parseColor("#FFFFFF"));
                    payBtnHome.setBackgroundResource(R.drawable.gua_fen_red_bg);
                }
            }else {
                payBtnHome.setText("再逛逛");
                payBtnHome.setTextColor(Color.parseColor("#FA4616"));
                payBtnHome.setBackgroundResource(R.drawable.bg_btn_pay_finish);
            }
            if (!isRed){
                isShowRed=true;
            }

        }
    }

    /**
     * Positions the back arrow 10 dp below the status bar, sets up the goods grid and builds the
     * carve popup once for reuse.
     */
    private void initView() {

        int statusBarHeight = ImmersionBar.getStatusBarHeight(mActivity);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivBack.getLayoutParams();
        params.topMargin = statusBarHeight + DisplayUtil.dip2px(mActivity, 10);
        ivBack.setLayoutParams(params);


        // Two vertical staggered columns; GAP_HANDLING_NONE stops the layout manager from moving
        // items between spans to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        payHotRec.setLayoutManager(layoutManager);
        mAdapter = new KlKAdapter(mActivity, mList, "2");
        payHotRec.setAdapter(mAdapter);

        // A fixed picture item goes in first, so it stays at index 0 and the hot goods are
        // appended after it.
        GoodInfoBean bean = new GoodInfoBean();
        bean.setType("pic");
        bean.setPic(R.mipmap.ic_klk);
        mList.add(bean);


        // First callback is the popup's open action: it closes the popup and requests the lottery.
        // Second callback runs on giving up.
        carvePop = new CarvePacketPopup(this, () -> {
            carvePop.dismiss();
            openRed();
            return null;
        }, () -> {
            // On giving up, a user with positive credit and redbagReceive 1 is shown
            // GiveUpRedDialog; other users only get the flag set.
            isShowRed=true;
            if (!TextUtils.isEmpty(userInfoBean.getData().getCredit())
                    && Double.parseDouble(userInfoBean.getData().getCredit()) > 0
                    && userInfoBean.getData().getRedbagReceive() == 1) {
                // 弹框
                GiveUpRedDialog dialog = new GiveUpRedDialog(mActivity);
                new XPopup.Builder(mActivity)
                        .asCustom(dialog)
                        .show();
            }
            return null;
        });
        // Returning true consumes every touch on the overlay while it is visible.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Called only from the beforeLottery success callback, so isRed and redMoney are already set;
     * nothing runs when no pay type was passed.
     */
    private void initData() {
        if (!TextUtils.isEmpty(orderPayType)) {
            initDataView();
            // Maps the pay type code to its label, e.g. "W2" adds 微信支付; an unknown code adds
            // nothing.
            switch (orderPayType) {
                case "A2": {
                    payTypeList.add("支付宝支付");
                }
                break;
                case "W2": {
                    payTypeList.add("微信支付");
                }
                break;
                case "C2": {
                    payTypeList.add("银行卡支付");
                }
                break;
                case "U2": {
                    payTypeList.add("购物金支付");
                }
                break;
                case "M2": {
                    payTypeList.add("商城支付");
                }
                break;
            }
        }


        // For order type 3 the order-list button is hidden but keeps its space (INVISIBLE, not
        // GONE).
        if (orderType == 3) {
            payBtnOrder.setVisibility(View.INVISIBLE);
            getIntent().getIntExtra("order_type_number", -1);
        }


    }

    /**
     * Styles both buttons from the packet state and the cached profile, and starts whichever
     * red-packet flow applies to this user.
     */
    private void initDataView() {
        // An empty or non-positive amount sets isShowRed; a positive amount leaves it as it was.
        if (!TextUtils.isEmpty(redMoney)) {
            if (Float.parseFloat(redMoney) > 0) {
            } else isShowRed = true;
        }else {
            isShowRed = true;
        }
        // With a packet, the overlay blocks the page and, after an 800 ms delay, users with
        // positive credit and redbagReceive 1 see CenterToOutDialog2, whose dismissal hides the
        // overlay and opens the carve popup; other users just lose the overlay.
        if (isRed) {// 能否抢红包
            mView.setVisibility(View.VISIBLE);
            Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    if (!TextUtils.isEmpty(userInfoBean.getData().getCredit())
                            && Double.parseDouble(userInfoBean.getData().getCredit()) > 0
                            && userInfoBean.getData().getRedbagReceive() == 1) {
                     redToastTv.setVisibility(View.GONE);
                        CenterToOutDialog2 popuow = new CenterToOutDialog2(PayFinishActivity.this, new CenterToOutDialog2.Callback() {
                            @Override
                            public void ondiss() {
                                mView.setVisibility(View.GONE);
                                openRedPopWindow();
                            }
                        });
                        popuow.showPopupWindow();
                    }else {
                        mView.setVisibility(View.GONE);

                    }


                    return false;
                }
            });
            // The Handler is bound to the main thread's Looper because onCreate-side callbacks run
            // there, so the delayed message touches views safely on that thread.
            handler.sendEmptyMessageDelayed(0, 800);
        } else {
            redToastTv.setVisibility(View.GONE);
        }
        // Same label rules as onResume, but run once the packet amount is known.
        int redbagReceive = userInfoBean.getData().getRedbagReceive();
        if (TextUtils.isEmpty(userInfoBean.getData().getCredit()) || Double.parseDouble(userInfoBean.getData().getCredit()) > 0) {
            String redBtn = "";
            if (redbagReceive == 1) {
                redBtn = "瓜分现金" + DisplayUtil.setTxtStr(redMoney) + "元";
            } else if (redbagReceive == 0) {
                double aDouble = Double.parseDouble("" + redMoney);
                redBtn = "信用分 +" + StringUtils.getTwoDecimal2("" + aDouble);
            }
            payBtnHome.setText(redBtn.equals("瓜分现金0元") ||redBtn.equals("信用分 +0")?"再逛逛":redBtn);
            payBtnHome.setTextColor(Color.parseColor("#FFFFFF"));
            payBtnHome.setBackgroundResource(R.drawable.gua_fen_red_bg);
        } else {
            payBtnHome.setText("再逛逛");
            payBtnHome.setTextColor(Color.parseColor("#FA4616"));
            payBtnHome.setBackgroundResource(R.drawable.bg_btn_pay_finish);
        }
        // The order button is orange-outlined when there is a packet and black otherwise.
        payBtnOrder.setTextColor(Color.parseColor(isRed ? "#FA4616" : "#111111"));
        payBtnOrder.setBackgroundResource(isRed ? R.drawable.bg_btn_pay_finish : R.drawable.bg_btn_pay_black_finish);
        // 不弹拆红包的用户在抽红包页面抽 (关闭或抽过后记下 orderIds)
        boolean carve = !TextUtils.isEmpty(userInfoBean.getData().getCredit()) && Double.parseDouble(userInfoBean.getData().getCredit()) > 0 && redbagReceive == 1;
        // Users who do not get the carve popup draw in RedBagActivity instead, launched once per
        // order set: after that screen records the key, returning here does not launch it again.
        if (isRed && !carve && !SPUtils.contains(this, orderIds.toString()))
            startActivity(new Intent(this, RedBagActivity.class).putIntegerArrayListExtra("orderIds", orderIds).putExtra("order_no", order_no));
    }

    /**
     * Both requests are independent; only beforeLottery drives the page, the profile request just
     * refreshes the cache for later reads.
     */
    private void netWork() {
       // 更新用户信息
        OkGo.<String>get("https://api.shop.example/api/v1/user/get_userinfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // Stored under "UserInfo", the same key onCreate and onResume read.
                        UserInfoBean Bean = JSON.parseObject(response.body(), UserInfoBean.class);
                        // 本地存储个人信息
                        SPUtils.setObject(PayFinishActivity.this, "UserInfo", Bean);
                    }
                });
        /*获取红包*/
        OkGo.<String>post("https://api.shop.example/api/v1/redbags/beforeLottery")
                .params("order_id", String.valueOf(orderIds))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        MyLogUtils.Log_e("beforeLottery>" + response.body());
                        // When the response has no status or no data nothing else happens:
                        // initData never runs and the buttons keep their layout defaults.
                        MultipleOrderBean bean = JSON.parseObject(response.body(), MultipleOrderBean.class);
                        if (bean.isStatus() && bean.getData() != null) {
                            // Writes a global in Constants, so other screens see the agreement
                            // value from the latest call.
                            Constants.OPEN_RED_TRUE = bean.getData().getAgreement();
                            if (bean.getData().getRedbag() > 0)
                                isRed = true;
                            // Stored as text built from getRedbag(), which openRedPopWindow later
                            // trims to its whole part.
                            redMoney = "" + bean.getData().getRedbag();
                            initData();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogUtils.d("beforeLottery_ERROR", response.body());
                    }
                });
    }


    /**
     * 获取热销商品
     */
    private void showGetHot() {
        // Loads only the first page of hot goods; the response is appended after the picture item.
        OkGo.<String>get("https://api.shop.example/api/v1/home/get_hot")
                .params("page", 1)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("获取热销商品", response.body());
                        GoodsListBean listBean = JSON.parseObject(response.body(), GoodsListBean.class);
                        List<GoodInfoBean> data = listBean.getData().getData();

                        // An empty page leaves the list with just the picture item and skips the
                        // refresh.
                        if (data.size() == 0) {
                            return;
                        }
                        mList.addAll(data);

                        mAdapter.notifyDataSetChanged();
                    }
                });
    }


    //去首页（看一看），去订单（看一看），返回App,去首页（弹窗）
    @OnClick({R.id.pay_btn_home, R.id.pay_btn_order, R.id.pay_finish_back_top,R.id.red_ruler_tv})
    public void onViewClicked(View view) {
        // All four views share this handler through ButterKnife; the home button's action depends
        // on its current label.
        switch (view.getId()) {
            // Goes home posting only ShowHome, without the AutoRefreshData event the home button
            // sends.
            case R.id.red_ruler_tv:
                AtyHelper.INSTANCE.startActivity(MainActivity.class);
                EventBus.getDefault().postSticky("ShowHome");
                finish();

                break;
            case R.id.pay_finish_back_top:
                finish();
                break;

            case R.id.pay_btn_home: {
                // The label is the state here: 再逛逛 always leads home with both sticky events, and
                // ends this screen.
                if (payBtnHome.getText().toString().equals("再逛逛")) {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("AutoRefreshData");
                    EventBus.getDefault().postSticky("ShowHome");
                    finish();
                    break;
                }
                int redbagReceive = userInfoBean.getData().getRedbagReceive();
                // A known non-positive credit also goes home, even when the label shows an amount.
                if (!TextUtils.isEmpty(userInfoBean.getData().getCredit()) && Double.parseDouble(userInfoBean.getData().getCredit()) <= 0) {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("AutoRefreshData");
                    EventBus.getDefault().postSticky("ShowHome");
                    finish();
                    break;
                }
                // With a packet, only users with positive credit and redbagReceive 1 get the carve
                // popup; for others this tap does nothing.
                if (isRed) {
                    isShowRed = false;


                    if (!TextUtils.isEmpty(userInfoBean.getData().getCredit())
                            && Double.parseDouble(userInfoBean.getData().getCredit()) > 0
                            && userInfoBean.getData().getRedbagReceive() == 1) {
                        openRedPopWindow();
                    }
                } else {
                    AtyHelper.INSTANCE.startActivity(MainActivity.class);
                    EventBus.getDefault().postSticky("AutoRefreshData");
                    EventBus.getDefault().postSticky("ShowHome");
                    finish();
                }
            }
            break;
            case R.id.pay_btn_order:
                IntentUtil.get().goActivity(this, OrderListActivity.class);
                break;
        }
    }


    @Override
    public int bindLayout() {
        // Layout resource that BaseActivity uses for this screen.
        return R.layout.activity_pay_finish2;
    }

    /**
     * 显示抢红包PopWindow
     */
    private void openRedPopWindow() {
        isShowing = true;

        // Skipped when the popup is already up or no amount is known, so repeated taps do not
        // stack popups.
        if (!carvePop.isShowing() && ObjectUtils.isNotEmpty(redMoney)) {
            // Drops the fraction before display, e.g. "5.0" becomes "5" and "12.75" becomes "12";
            // redMoney itself is overwritten with the shortened text.
            if (redMoney.contains(".")) {
                int indexOf = redMoney.indexOf(".");
                redMoney = redMoney.substring(0, indexOf);
            }
            carvePop.setData(redMoney);
            carvePop.showPopWindow();
        }
    }

    /**
     * 打开红包
     */
    private void openRed() {


        // Sends orderIds as fastjson JSON, e.g. "[101,102]", unlike beforeLottery which sends the
        // list's toString form "[101, 102]".
        showLoading();
        OkGo.<String>post("https://api.shop.example/api/v1/redbags/lottery")
                .params("order_id", JSON.toJSONString(orderIds))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        hideLoading();

                        redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);

                        MyLogUtils.Log_e("打开瓜分红包>" + new Gson().toJson(redBagLotteryBean));

                        if (redBagLotteryBean.isStatus()) {


                            // Records this order set in SPUtils so onResume will restyle the home
                            // button when the user returns from the details screen.
                            SPUtils.setValue(PayFinishActivity.this,orderIds.toString(),false);

                            turnId = redBagLotteryBean.getData().getId();
                            redBagCode = redBagLotteryBean.getData().getCode();
                            // isGet is set only when both values are present; otherwise a toast
                            // shows the values received and the flag stays false.
                            if (turnId != 0 && redBagCode != null) {
                                isGet=true;
                                Intent intent = new Intent(PayFinishActivity.this, RedBagDetailsActivity.class);
                                intent.putExtra("RedBagCode", redBagCode);//红包码
                                intent.putExtra("TurnId", turnId);  //turnId
                                intent.putExtra("isOpenRed", true);
                                startActivity(intent);
                            } else {
                                ToastUtil.showLongToastCenter("RedBagCode::" + redBagCode + "  ,,,,  turnId  ::: " + turnId);
                            }


                        } else ToastUtil.showShortToast(redBagLotteryBean.getMsg());


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        LogUtils.d("抽支付红包ERROR", response.body());
                        ToastUtil.showLongToastCenter("抽红包失败::" + response.body());
                    }
                });
    }


    /**
     * Required by ToastDialogListener; this screen does nothing when it fires.
     */
    @Override
    public void ready(boolean canLoadedData) {

    }


    /**
     * Required by ToastDialogListener; dismissal of the toast dialog needs no action here.
     */
    @Override
    public void toastDiss() {

    }


}
