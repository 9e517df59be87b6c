/*
 * Base OkGo string callback that reads the integer code field from each non-empty JSON response
 * body and routes on it. 200 goes to the subclass's onNesSuccess; 42001 and 42002 log the user out
 * and open the login screen; 42003 is ignored; anything else goes to onError, which shows the
 * body's msg as a toast. An empty body triggers none of these. Subclasses must implement
 * onNesSuccess and may override onNesError and isGoodsDetails to hook into the logout path.
 */
package com.example.maidumall.utils;

import android.text.TextUtils;

import com.example.maidumall.common.util.GsonUtil;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.AtyHelper;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.login.controller.LoginActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OkGoCallBack extends StringCallback {
    private static final int SUCCESS_CODE = 200;
    private static final int IS_OUT_ONE = 42001;
    private static final int IS_OUT = 42002;
    private static final int IS_UPDATE = 42003;

    @Override
    public void onSuccess(Response<String> response) {
        if (!TextUtils.isEmpty(response.body())) {
            // Stays 0 when the body is not JSON or has no integer code, so such responses fall
            // through to the default branch and onError.
            int code = 0;
            try {
                JSONObject jsonObject = new JSONObject(response.body());
                code = jsonObject.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            switch (code) {
                case IS_UPDATE:// 更新
                    break;
                case IS_OUT_ONE:
                case IS_OUT:
                    // The subclass hook runs first, before the stored token and user info are
                    // blanked and the LoginOut event is posted.
                    onNesError(code);
                    MMKVHelper.INSTANCE.putMMKVValue("token", "");
                    MMKVHelper.INSTANCE.putMMKVValue("UserInfo", "");
                    EventBus.getDefault().post("LoginOut");
                    // A subclass returning true adds the boolean extra isGoodsDetails = true to
                    // the login intent.
                    if (isGoodsDetails()) {
                        IntentUtil.get().goActivityPut(AtyHelper.INSTANCE.getTopActivity(), LoginActivity.class, "isGoodsDetails", true);

                    } else {
                        IntentUtil.get().goActivity(AtyHelper.INSTANCE.getTopActivity(), LoginActivity.class);
                    }


                    String msg = GsonUtil.getFieldValue(response.body(), "msg");
                    // token 缺失或失效时不提示
                    if (!msg.contains("无token") && !msg.contains("token已失效")) {
                        ToastUtil.showShortToast(msg);
                    }

                    // Ends onSuccess here, so the logout path never reaches onNesSuccess or
                    // onError.
                    return;
                case SUCCESS_CODE:
                    onNesSuccess(response);
                    break;
                default:
                    onError(response);
                    break;

            }

        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtil.showShortToast(GsonUtil.getFieldValue(response.body(), "msg"));

    }

    /**
     * Empty by default; reached only for codes 42001 and 42002, before the logout state is
     * cleared.
     */
    protected void onNesError(int code) {

    }

    /**
     * 是不是从商品详情页跳转到登陆页的，因为到登录页面需要把putExtra添加
     */
    protected boolean isGoodsDetails() {
        return false;
    }

    abstract protected void onNesSuccess(Response<String> response);
}
