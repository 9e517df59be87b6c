/*
 * Login screen with WeChat authorization or phone login; both are blocked until the agreement
 * checkbox is ticked. WeChat login sends a SendAuth request. onEvent then reacts to the String
 * event "WenXinLogin" by posting the stored code to wx_login and forwarding openid, nickname and
 * avatar to BandMobileActivity. Phone login opens BandMobileActivity directly. Both paths pass on
 * the isGoodsDetails flag from the launch intent and finish this activity after the hand-off.
 */
package com.example.maidumall.login.controller;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录: 同意协议后微信授权，用授权码换取微信用户信息，再去绑定手机号登录；或直接用手机号验证码登录
 */
public class LoginActivity extends BaseActivity {
    private CheckBox cbAgreement;
    /**
     * Copied from the launch intent and forwarded unchanged to BandMobileActivity on both login
     * paths.
     */
    private boolean isGoodsDetails;

    @Override
    public int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGoodsDetails = getIntent().getBooleanExtra("isGoodsDetails", false);
        ImageView close = findViewById(R.id.login_close);
        TextView wxLogin = findViewById(R.id.tv_wx_login);
        TextView mobileLogin = findViewById(R.id.tv_mobile_login);
        cbAgreement = findViewById(R.id.cb_agreement);
        close.setOnClickListener(v -> finish());
        wxLogin.setOnClickListener(v -> wxLogin());
        mobileLogin.setOnClickListener(v -> mobileLogin());
    }

    private void mobileLogin() {
        // The same agreement check guards both buttons; unticked shows a toast and nothing starts.
        if (!cbAgreement.isChecked()) {
            ToastUtil.showShortToastCenter("请先阅读并同意用户协议和隐私政策");
            return;
        }
        Intent intent = new Intent(this, BandMobileActivity.class);
        intent.putExtra("isGoodsDetails", isGoodsDetails);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the binding screen
        // does not return here.
        finish();
    }

    private void wxLogin() {
        if (!cbAgreement.isChecked()) {
            ToastUtil.showShortToastCenter("请先阅读并同意用户协议和隐私政策");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Checked before registering and sending, so without the WeChat app only a toast appears
        // and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortToastCenter("请先安装微信");
            return;
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "maidu_login";
        api.sendReq(req);
    }

    /**
     * 微信授权成功，授权码在 MMKV "WenXinLogin" 中 (在事件发出后才写入，所以排队到之后处理)
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(String event) {
        // Any other String event on the bus is ignored.
        if (!"WenXinLogin".equals(event)) {
            return;
        }
        OkGo.<String>post("https://app.shop.example/api/v1/wx_login")
                .params("code", MMKVHelper.INSTANCE.getString("WenXinLogin"))
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // data is itself a JSON string; openid, nickname and headimgurl are read
                        // from it and sent as the extras openid, name and iconUrl.
                        String data = GsonUtil.getFieldValue(response.body(), "data");
                        Intent intent = new Intent(LoginActivity.this, BandMobileActivity.class);
                        intent.putExtra("isGoodsDetails", isGoodsDetails);
                        intent.putExtra("openid", GsonUtil.getFieldValue(data, "openid"));
                        intent.putExtra("name", GsonUtil.getFieldValue(data, "nickname"));
                        intent.putExtra("iconUrl", GsonUtil.getFieldValue(data, "headimgurl"));
                        startActivity(intent);
                        finish();
                    }
                });
    }
}
