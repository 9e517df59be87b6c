/*
 * Runs the red-envelope draw screen. It shows a three-column grid of envelopes, and a tap on one,
 * with the agreement box checked, posts the order ids to the lottery endpoint while the tapped
 * envelope spins. The network callback and the animation listener share turnId, redBagCode and
 * redFlag. After a success stores the turn id and code, the next end of the animation opens
 * RedBagDetailsActivity with them and finishes this screen, while a failed draw shows a toast and
 * allows taps again. Closing stores true in preferences under the order id list, and a successful
 * draw stores false there.
 */
package com.example.maidumall.redBag.controller;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.MyUtil;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.redBag.model.MultipleOrderBean;
import com.example.maidumall.redBag.model.NewRedBagBean;
import com.example.maidumall.redBag.model.RedBagLotteryBean;
import com.example.maidumall.redBag.model.RedEnvelopesAdapter;
import com.example.maidumall.redBag.view.MyAnimation;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 抽红包页面
 */
public class RedBagActivity extends BaseActivity {
    @BindView(R.id.rec_red)
    RecyclerView recRed;
    @BindView(R.id.red_close)
    ImageView redClose;//关闭页面
    @BindView(R.id.red_bag_tip)
    TextView redTip;//提示语
    @BindView(R.id.red_text)
    TextView redText;//绑定手机获取红包
    @BindView(R.id.red_check)
    CheckBox redCheck;//购物金使用协议
    @BindView(R.id.new_red)
    TextView newRed;//1新人红包
    /**
     * Comes from the "newPeople" intent extra and defaults to 0, so only an explicit 1 switches on
     * the new-user layout.
     */
    int newPeople;//1新人红包
    RedEnvelopesAdapter redEnvelopesAdapter;
    String redBagCode;
    /**
     * 0 means no draw result yet; it is read together with redBagCode when the spin ends.
     */
    int turnId = 0;
    /**
     * Read from the intent in initData and may be null when the extra is absent, so every
     * preference write checks it first.
     */
    ArrayList<Integer> orderIds;
    String order_no;
    RedBagLotteryBean redBagLotteryBean;//红包信息
    MultipleOrderBean multipleOrderBean;//多订单支付信息
    NewRedBagBean newRedBagBean;//新人红包信息
    MyAnimation myAnimation = new MyAnimation();
    /**
     * True means a tap may start a draw; false means a draw is in flight.
     */
    boolean redFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before initView, which picks the layout variant from it.
        newPeople = getIntent().getIntExtra("newPeople", 0);
        initView();
        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("RedBagActivity页面");
        return R.layout.activity_red_bag;
    }

    private void initView() {
        // New users get the bonus tip, and the agreement box is checked and hidden so taps pass
        // the agreement check without user action.
        if (newPeople == 1) {
            newRed.setVisibility(View.VISIBLE);
            redText.setVisibility(View.GONE);
            redTip.setText("红包将存入您的奖金，可累计提现");
            redCheck.setChecked(true);
            redCheck.setVisibility(View.GONE);
        }
        // Touches outside the window do not finish the screen, so it closes only through the close
        // button or a draw result.
        setFinishOnTouchOutside(false);//点击窗口外
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        redEnvelopesAdapter = new RedEnvelopesAdapter(this);
        recRed.setAdapter(redEnvelopesAdapter);
        // Three columns, filled row by row from top to bottom.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recRed.setLayoutManager(linearLayoutManager);
        recRed.setNestedScrollingEnabled(false);//禁止滚动
    }

    private void initData() {
        orderIds = getIntent().getIntegerArrayListExtra("orderIds");
        order_no = getIntent().getStringExtra("order_no");
        redEnvelopesAdapter.setOnItemClickListener((parent, itemView, position) -> {
            // With the box unchecked, a tap only shows the agreement toast and nothing is sent.
            if (redCheck.isChecked()) {
                // redFlag blocks further taps from sending more lottery requests. It is set back
                // to true when a result opens the details page or the draw fails.
                if (redFlag) {
                    redFlag = false;
                    //多订单抽奖
                    OkGo.<String>post("https://app.shop.example/api/v1/redbags/lottery")
                            .params("order_id", JSON.toJSONString(orderIds))
                            .execute(new OkGoCallBack() {
                                @Override
                                public void onNesSuccess(Response<String> response) {
                                    LogUtils.d("抽支付红包", response.body());
                                    // The whole body is parsed into RedBagLotteryBean, whose
                                    // status decides between storing the result and showing its
                                    // message.
                                    redBagLotteryBean = JSON.parseObject(response.body(), RedBagLotteryBean.class);
                                    Log.e("抽支付红包", "redBagLotteryBean == " + new Gson().toJson(redBagLotteryBean));
                                    if (redBagLotteryBean.isStatus()) {
                                        if (orderIds != null) {
                                            // The key is the list's toString, so ids 12 and 34
                                            // give the key "[12, 34]"; false is written here and
                                            // true on close.
                                            SPUtils.setValue(RedBagActivity.this, orderIds.toString(), false);
                                        }
                                        // Once both values are set, the next end of the spin opens
                                        // the details page with them.
                                        turnId = redBagLotteryBean.getData().getId();
                                        redBagCode = redBagLotteryBean.getData().getCode();
                                    } else {
                                        ToastUtil.showShortToast(redBagLotteryBean.getMsg());
                                        // Lets the user tap again; with redFlag true the end
                                        // handler neither restarts the spin nor leaves.
                                        redFlag = true;
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    ToastUtil.showLongToastCenter("抽红包失败，请重试");
                                    // Re-enables taps after a network failure, which also stops
                                    // the spin at its next end.
                                    redFlag = true;
                                }
                            });
                    // The spin starts as soon as the request is sent, so it runs while the
                    // response is awaited. The listener is attached just after this call, before
                    // the first frame runs, so it still receives the end event.
                    itemView.startAnimation(myAnimation);
                    myAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            LogUtils.d("动画", "执行");
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // turnId and redBagCode are set only by a successful response. Until
                            // then, each end of the animation restarts it, so the spin lasts until
                            // the draw succeeds or fails.
                            if (turnId != 0 && redBagCode != null) {
                                // Reset before leaving so the flag is consistent if this screen is
                                // reached again.
                                redFlag = true;
                                Intent intent = new Intent(RedBagActivity.this, RedBagDetailsActivity.class);
                                intent.putExtra("RedBagCode", redBagCode);
                                intent.putExtra("TurnId", turnId);
                                startActivity(intent);
                                finish();
                            } else if (!redFlag) {
                                // A user other than a new one, or a new user with no new-user
                                // result or a successful one, keeps spinning; only a new user
                                // whose result reports failure is sent to login.
                                if (newPeople != 1 || newRedBagBean == null || newRedBagBean.isStatus()) {
                                    // reset before start restarts the same animation object from
                                    // its beginning, which fires this end handler again later.
                                    myAnimation.reset();
                                    myAnimation.start();
                                } else {
                                    IntentUtil.get().goActivity(RedBagActivity.this, LoginActivity.class);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            } else {
                ToastUtil.showShortToast("请先同意购物金使用协议");
            }
        });
    }


    /**
     * Posts the order number and the amount, formatted through MyUtil.getFloat, to the payment
     * confirm endpoint; the response is only logged, together with the order number and amount.
     */
    private void hfRedBag(String orderId, float money) {
        //汇付分账
        OkGo.<String>post("https://app.shop.example/api/v1/pay/payment_confirm")
                .params("order_no", orderId)
                .params("money", MyUtil.getFloat(money))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("汇付分账", response.body());
                        LogUtils.d("汇付分账", response.body() + orderId + "MONEY" + money);
                    }
                });
    }

    @OnClick(R.id.red_close)
    public void onViewClicked() {
        // Taps that come too soon after the previous one are ignored, so the flag is written and
        // finish runs once per burst.
        if (OnClickUtil.isTooFast()) {
            return;
        }
        if (orderIds != null) {
            // Stores true under the same "[id, id]" key that a successful draw sets to false.
            SPUtils.setValue(RedBagActivity.this, orderIds.toString(), true);
        }
        finish();
    }
}
