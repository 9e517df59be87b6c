/*
 * Binds a mobile number to a third-party login and signs the user in. The caller passes openid,
 * name and iconUrl as extras, and onCreate shows the avatar and builds a 60-second resend timer.
 * The send-code button validates the number, requests an SMS and starts the timer only when the
 * server accepts. The bind button validates and calls goLogin, which posts the login, stores the
 * returned token, then fetches user info before saving it, posting sticky refresh events and
 * closing this screen and OtherLoginActivity.
 */
package com.example.maidumall.login.controller;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.model.LoginBean;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.pushMessage.model.MyPreferences;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class BandMobileActivity extends BaseActivity {
    @BindView(R.id.login_close)
    ImageView loginClose;
    @BindView(R.id.ed_mobile)
    EditText edMobile;
    @BindView(R.id.ed_sms)
    EditText edSms;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    private CountDownTimer countDownTimer;
    /**
     * Read from the "isGoodsDetails" extra, false when absent; when false, a successful login also
     * opens MainActivity.
     */
    private boolean isGoodsDetailsActivity = false;

    /**
     * The values come straight from the intent extras and are sent unchanged as openid, nickname
     * and imgpath in the login request.
     */
    private String openid;
    private String name;
    private String iconUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int statusBarHeight = ImmersionBar.getStatusBarHeight(this); //获得状态栏高度(px)
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loginClose.getLayoutParams();

        // Places the close button 10dp below the status bar. For example, with a 72px status bar
        // and a 10dp value of 30px, topMargin is 102px.
        layoutParams.topMargin = statusBarHeight + DisplayUtil.dip2px(this, 10);
        //动态的设置值
        loginClose.setLayoutParams(layoutParams);

        isGoodsDetailsActivity = getIntent().getBooleanExtra("isGoodsDetails", false);

        openid = getIntent().getStringExtra("openid");
        name = getIntent().getStringExtra("name");
        iconUrl = getIntent().getStringExtra("iconUrl");

        // Without an icon URL the layout's default logo stays.
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtil.INSTANCE.loadRoundImage(ivLogo, iconUrl, SizeUtils.dp2px(12));
        }

        // The timer is built once and restarted on each successful send.
        initCountTimer();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("BandMobileActivity页面");
        return R.layout.activity_band_mobile;
    }

    @OnClick({R.id.login_close, R.id.tv_band, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            // Checks run in order (empty number, length, empty code), and the first one that fails
            // shows its toast and stops.
            case R.id.tv_band:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }

                // Only the length is checked; any 11 characters pass.
                if (edMobile.getText().toString().length() != 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(edSms.getText().toString())) {
                    ToastUtil.showShortToast("请输入验证码");
                    return;
                }

                goLogin();

                break;

            // Same number checks as binding, but no code is needed to request one.
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(edMobile.getText().toString())) {
                    ToastUtil.showShortToast("请输入手机号");
                    return;
                }

                if (edMobile.getText().toString().length() != 11) {
                    ToastUtil.showShortToast("请输入正确的手机号");
                    return;
                }
                sendSms();
                break;
        }
    }

    private void initCountTimer() {
        //60秒，每秒回调一次
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                //每秒回调一次
                String seconds = l / 1000 + "";
                if (seconds.length() == 1) {
                    seconds = "0" + seconds;
                }
                tvSendCode.setText(seconds + "s");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_96));
            }

            @Override
            public void onFinish() {
                //倒计时完成
                tvSendCode.setText("重新发送");
                tvSendCode.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF3333));
                // Re-enables the button that sendSms disabled, so a new code can be requested.
                tvSendCode.setEnabled(true);
                countDownTimer.cancel();
            }
        };
    }

    /**
     * The button is disabled and the timer started only when the response status is true; on a
     * refusal the server message is shown and the button stays usable.
     */
    public void sendSms() {
        OkGo.<String>post("https://app.shop.example/api/v1/send_sms")
                .params("mobile", edMobile.getText().toString())
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("登录验证码", response.body());
                        CurrencyBean mData = JSON.parseObject(response.body(), CurrencyBean.class);
                        if (mData.isStatus()) {
                            ToastUtil.showLongToastCenter("验证码已发送");
                            if (countDownTimer != null) {
                                countDownTimer.start();
                            }
                            tvSendCode.setEnabled(false);

                        } else {
                            ToastUtil.showLongToastCenter(mData.getMsg());
                        }
                    }
                });
    }

    /**
     * The loading view is hidden as soon as the login response arrives, before the user-info
     * request runs.
     */
    public void goLogin() {
        showLoading();

        OkGo.<String>post("https://app.shop.example/api/v1/login")
                .params("openid", openid)
                .params("mobile", edMobile.getText().toString())
                .params("verify_code", edSms.getText().toString())
                .params("nickname", name)
                .params("imgpath", iconUrl)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                        hideLoading();

                        LoginBean mData = JSON.parseObject(response.body(), LoginBean.class);
                        if (mData.isStatus()) {

                            // The token is saved in MMKV and added as an OkGo common header, so
                            // later requests carry it. The user-info request also sets it
                            // directly.
                            MMKVHelper.INSTANCE.putMMKVValue("token", mData.getData());
                            HttpHeaders headers = new HttpHeaders("token", mData.getData());
                            OkGo.getInstance().addCommonHeaders(headers);

                            OkGo.<String>get("https://app.shop.example/api/v1/user/get_userinfo")
                                    .headers("token", mData.getData())
                                    .execute(new OkGoCallBack() {
                                        @Override
                                        public void onNesSuccess(Response<String> response) {
                                            UserInfoBean userInfoBean = JSON.parseObject(response.body(), UserInfoBean.class);

                                            // The raw body is stored under "UserInfo" before its
                                            // status is checked; SPUtils gets the parsed object
                                            // only on success.
                                            MMKVHelper.INSTANCE.putMMKVValue("UserInfo", response.body());
                                            if (userInfoBean.isStatus()) {
                                                SPUtils.setObject(BandMobileActivity.this, "UserInfo", userInfoBean);

                                                MyPreferences.getInstance(BandMobileActivity.this).setAgreePrivacyAgreement(true);

                                                // Resets the shared page state so the main screens
                                                // reload from their first page.
                                                ConstantsCode.currentPage = 0;
                                                ConstantsCode.ISLOADDATA = true;
                                                //refresh 刷新页面
                                                EventBus.getDefault().postSticky("AutoRefreshData");
                                                EventBus.getDefault().postSticky("bindingUser");
                                                //不是商品详情
                                                if (!isGoodsDetailsActivity) {
                                                    //我的跳转到主页1001 登录
                                                    IntentUtil.get().goActivityResultKill(BandMobileActivity.this, MainActivity.class, 1001);
                                                    ActivityUtils.finishActivity(OtherLoginActivity.class);
                                                    finish();
                                                }

                                                ActivityUtils.finishActivity(OtherLoginActivity.class);
                                                finish();

                                            } else {
                                                // A user-info failure leaves this screen open, with
                                                // the token already stored.
                                                ToastUtil.showLongToastCenter("登录超时，请重试");
                                            }
                                        }
                                    });

                        } else {
                            ToastUtil.showLongToastCenter(mData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from updating tvSendCode after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
