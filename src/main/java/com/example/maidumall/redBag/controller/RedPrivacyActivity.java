/*
 * Shows a single switch controlling whether others may view this user's red bag records. On open
 * it fetches the current settings and sets the switch from the allowOthersViewRecords value, where
 * 1 means on. Only after that reply does a toggle post the new state to the server as the key plus
 * a status of 1 or 0.
 */
package com.example.maidumall.redBag.controller;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.view.CurrencyBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 红包隐私: 是否允许他人查看我的红包记录 (名片页的 allowOthersViewRecords)
 */
public class RedPrivacyActivity extends BaseActivity {

    /**
     * The same key names the field read from the settings reply and the key sent when saving.
     */
    private static final String KEY = "allowOthersViewRecords";
    private CompoundButton recordSwitch;

    @Override
    public int bindLayout() {
        return R.layout.activity_red_privacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.red_privacy_back_iv).setOnClickListener(v -> finish());
        recordSwitch = findViewById(R.id.red_privacy_switch);
        OkGo.<String>post("https://app.shop.example/api/v1/user/setAllInfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        // The reply is read as a dynamic JSONObject instead of a bean, since only
                        // one field is needed.
                        JSONObject data = JSON.parseObject(response.body()).getJSONObject("data");
                        if (data != null) {
                            // getIntValue returns 0 for a missing key, which leaves the switch
                            // off. Because no change listener exists yet, setting the loaded value
                            // here does not post it back to the server.
                            recordSwitch.setChecked(data.getIntValue(KEY) == 1);
                        }
                        // 读到当前设置后再响应切换
                        recordSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> setPrivacy(isChecked));
                    }
                });
    }

    private void setPrivacy(boolean allow) {
        OkGo.<String>post("https://app.shop.example/api/v1/user/setAll")
                .params("key", KEY)
                .params("status", allow ? 1 : 0)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        CurrencyBean bean = JSON.parseObject(response.body(), CurrencyBean.class);
                        // A reply whose status is false shows the server's message as a toast.
                        if (!bean.isStatus()) {
                            ToastUtil.showShortToast(bean.getMsg());
                        }
                    }
                });
    }
}
