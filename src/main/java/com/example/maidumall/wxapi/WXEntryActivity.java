/*
 * Handles WeChat SDK callbacks in an activity: onCreate and onNewIntent hand the delivered intent
 * to an IWXAPI, which calls back onReq or onResp on this same object. Only responses of type 1
 * (authorization) are acted on, and each of their outcomes closes the activity; on success the
 * returned code is saved to MMKV under "WenXinLogin" and a "WenXinLogin" event is posted on
 * EventBus.
 */
package com.example.maidumall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.utils.MyLogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;


    /**
     * Shows the extInfo text of a WeChat app-extend message as a toast; messages that are null,
     * carry no media object or carry another media type are ignored.
     */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if(msg != null && msg.mediaObject != null && (msg.mediaObject instanceof com.tencent.mm.opensdk.modelmsg.WXAppExtendObject)){
            com.tencent.mm.opensdk.modelmsg.WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 默认配置
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The SDK parses the intent and calls onReq or onResp with the result.
        api.handleIntent(getIntent(), this);
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps later getIntent calls in step with the intent just
        // handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    /**
     * 发送到微信请求的响应结果
     */
    @Override
    public void onResp(BaseResp baseResp) {
        MyLogUtils.Log_e("微信信息：" + baseResp.errCode);
        // 1: 授权登录的响应
        if (baseResp.getType() == 1) {
            switch (baseResp.errCode) {
                // -4 and -5 fall through to default, so they and any unlisted code just close the
                // activity without a message.
                case -4://用户拒绝授权
                case -5://用户不支持
                default:
                    finish();
                    break;
                case -2:
                    //用户取消
                    Toast.makeText(this, "您已取消授权!", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                // On 0 the event is posted first and the code from SendAuth.Resp is written to
                // MMKV right after it.
                case 0: //用户同意
                    //微信内登录
                    EventBus.getDefault().post("WenXinLogin");
                    MMKVHelper.INSTANCE.putMMKVValue("WenXinLogin", ((SendAuth.Resp) baseResp).code);
                    finish();
                    break;
            }
        }
    }
}
