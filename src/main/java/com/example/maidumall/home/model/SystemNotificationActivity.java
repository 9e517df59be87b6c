/*
 * Shows and edits the user's notification settings. onCreate runs initView, initListener and
 * initData in that order. initView restores the local foreground switch from the MMKV key
 * "CheckSocket" and passes it to PushAgent. initListener wires the back button, the
 * system-settings row and all six switches. initData loads five server-side notification flags
 * into the bottom switches, and each later change to one of them is posted back through setData as
 * a key and a 0/1 status. onResume refreshes the system permission label each time the screen
 * returns.
 */
package com.example.maidumall.home.model;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.home.bean.APPSetBean;
import com.example.maidumall.service.MyService;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.umeng.message.PushAgent;

/**
 * description：系统通知
 */
public class SystemNotificationActivity extends BaseActivity {

    /**
     * Log tag, used only by the foreground switch listener.
     */
    private final String TAG = SystemNotificationActivity.class.getSimpleName();

    /**
     * Its text is also the state that the settings row checks, so the string set in onResume and
     * the one compared in the row's click listener must stay identical.
     */
    private TextView tv_notificationEnabled;
    private RelativeLayout systemMessageRl;

    /**
     * swtTest holds the local foreground setting; each bottom switch is tied to one
     * allowSend...Notice key, and initData and initListener use the same switch-to-key pairs.
     */
    private Switch swtTest, bottomOneSwtTest, bottomTwoSwtTest,
            bottomThreeSwtTest, bottomFourSwtTest, bottomFiveSwtTest;
    private ImageView backIv;

    /**
     * Holds the most recent parsed settings response; each successful load replaces it.
     */
    private APPSetBean appSetBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // Listeners are attached before initData, so the setChecked calls made from the server
        // response already reach them.
        initListener();

        initData();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("SystemNotificationActivity页面");
        return R.layout.activity_system_notification;
    }

    private void initView() {
        tv_notificationEnabled = findViewById(R.id.tv_notificationEnabled);
        systemMessageRl = findViewById(R.id.system_message_rl);
        swtTest = findViewById(R.id.swtAutoModel);
        bottomOneSwtTest = findViewById(R.id.app_set_bottom_one_switch);
        bottomTwoSwtTest = findViewById(R.id.app_set_bottom_two_switch);
        bottomThreeSwtTest = findViewById(R.id.app_set_bottom_three_switch);
        bottomFourSwtTest = findViewById(R.id.app_set_bottom_four_switch);
        bottomFiveSwtTest = findViewById(R.id.app_set_bottom_five_switch);
        backIv = findViewById(R.id.back_iv);

        // The foreground switch shows the stored CheckSocket, on until the user turns it off.
        swtTest.setChecked(MMKVHelper.INSTANCE.getBoolean("CheckSocket", true));
        // Writing the value back means the key exists after the first launch, when the default
        // true was used.
        MMKVHelper.INSTANCE.putMMKVValue("CheckSocket", swtTest.isChecked());

        showLoading();

        // Applies the stored choice at startup; later changes are applied by the swtTest listener.
        PushAgent.getInstance(this).setNotificaitonOnForeground(swtTest.isChecked()); //false表示接收消息时不显示通知

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The label is refreshed on every resume, so coming back from system settings updates it,
        // and with it what the next click on the row does.
        if (tv_notificationEnabled != null) {
            if (isNotificationEnabled()) {
                tv_notificationEnabled.setText("已开启");
            } else {
                tv_notificationEnabled.setText("未开启，去设置");
            }
            MyLogUtils.Log_e("是否开启通知权限>" + isNotificationEnabled());
        }
    }

    /**
     * Reads whether notifications for this app are enabled at system level, using
     * NotificationManagerCompat.areNotificationsEnabled.
     */
    private boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean isOpened = manager.areNotificationsEnabled();
        return isOpened;
    }

    private void initListener() {
        backIv.setOnClickListener(view -> finish());

        // A click acts only while the label shows the "not enabled" text; once notifications are
        // enabled the row does nothing.
        systemMessageRl.setOnClickListener(view -> {
            //未开通知权限
            if (tv_notificationEnabled.getText().toString().equals("未开启，去设置")) {
                //去开通知权限
                Intent intent = new Intent();
                // From Android 8.0 the app details page for this package is opened. Older versions
                // get the app notification settings action, with the package name and uid passed
                // as extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android 8.0以上
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else {
                    //android 8.0以下
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                // Starts the settings screen in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        });

        // The foreground switch stays local: it stores the value, applies it to PushAgent and
        // starts MyService when on or stops it when off. Unlike the bottom switches, it has no
        // isTooFast throttle.
        swtTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            MMKVHelper.INSTANCE.putMMKVValue("CheckSocket", isChecked);
            LogUtils.d(TAG, "开关选中状态 =" + isChecked);

            PushAgent.getInstance(this).setNotificaitonOnForeground(isChecked);

            if (isChecked) {
                Intent service = new Intent(this, MyService.class);
                startService(service);
            } else {
                Intent service = new Intent(this, MyService.class);
                stopService(service);
            }
        });

        bottomOneSwtTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When isTooFast(2000) returns true the change is dropped. No request is sent and a
            // pressed switch is set back to its previous state.
            if (OnClickUtil.isTooFast(2000)) {
                // Changes made in code are not pressed, so a dropped change from initData is not
                // reverted; only a user's tap is undone.
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
                return;
            }
            // Checked becomes status 1 and unchecked becomes 0, the same encoding initData reads
            // back.
            setData("allowSendLogisticsNotice", isChecked ? 1 : 0);
        });

        bottomTwoSwtTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (OnClickUtil.isTooFast(2000)) {
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
                return;
            }
            setData("allowSendAccountNotice", isChecked ? 1 : 0);
        });

        bottomThreeSwtTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (OnClickUtil.isTooFast(2000)) {
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
                return;
            }
            setData("allowSendAftersaleNotice", isChecked ? 1 : 0);
        });

        bottomFourSwtTest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (OnClickUtil.isTooFast(2000)) {
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
                return;
            }
            setData("allowSendRedbagNotice", isChecked ? 1 : 0);
        });

        // Same rule as the four switches above, written as an anonymous class, for the key
        // allowSendCustomerNotice.
        bottomFiveSwtTest.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (OnClickUtil.isTooFast(2000)) {
                    if (compoundButton.isPressed()) {
                        compoundButton.setChecked(!b);
                    }
                    return;
                }
                setData("allowSendCustomerNotice", b ? 1 : 0);
            }
        });

    }

    /**
     * Loads every server flag in one request. Switches are set and shown only when the response
     * status is true and data is non-null; otherwise they keep their layout state. The loading
     * view is hidden on both success and error.
     */
    private void initData() {
        showLoading();
        OkGo.<String>post("https://app.shop.example/api/v1/user/setAllInfo")
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {
                        LogUtils.d("系统设置信息", response.body());
                        appSetBean = JSON.parseObject(response.body(), APPSetBean.class);

                        if (appSetBean.isStatus()) {
                            //应用信息
                            if (appSetBean.getData() != null) {
                                // A value of 1 means on and any other value means off. A switch
                                // whose state changes here fires its listener, which checks
                                // isTooFast and, if the change is not dropped, sends the same
                                // value back through setData.
                                if (appSetBean.getData().getAllowSendLogisticsNotice() == 1) {
                                    bottomOneSwtTest.setChecked(true);
                                } else {
                                    bottomOneSwtTest.setChecked(false);
                                }

                                if (appSetBean.getData().getAllowSendAccountNotice() == 1) {
                                    bottomTwoSwtTest.setChecked(true);
                                } else {
                                    bottomTwoSwtTest.setChecked(false);
                                }

                                if (appSetBean.getData().getAllowSendAftersaleNotice() == 1) {
                                    bottomThreeSwtTest.setChecked(true);
                                } else {
                                    bottomThreeSwtTest.setChecked(false);
                                }

                                if (appSetBean.getData().getAllowSendRedbagNotice() == 1) {
                                    bottomFourSwtTest.setChecked(true);
                                } else {
                                    bottomFourSwtTest.setChecked(false);
                                }

                                if (appSetBean.getData().getAllowSendCustomerNotice() == 1) {
                                    bottomFiveSwtTest.setChecked(true);
                                } else {
                                    bottomFiveSwtTest.setChecked(false);
                                }

                                // The bottom switches are made visible only after they hold the
                                // server values.
                                bottomOneSwtTest.setVisibility(View.VISIBLE);
                                bottomTwoSwtTest.setVisibility(View.VISIBLE);
                                bottomThreeSwtTest.setVisibility(View.VISIBLE);
                                bottomFourSwtTest.setVisibility(View.VISIBLE);
                                bottomFiveSwtTest.setVisibility(View.VISIBLE);
                            }
                        }
                        hideLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error body is shown as the toast text.
                        ToastUtil.showShortToast(response.body());
                        hideLoading();
                    }
                });

    }

    /**
     * The parameter holds whichever key the caller passes, not only the logistics one. A
     * successful response is ignored, so the switch keeps the state the user chose.
     */
    private void setData(String allowSendLogisticsNotice, int i) {
        OkGo.<String>post("https://app.shop.example/api/v1/user/setAll")
                .params("key", allowSendLogisticsNotice)
                .params("status", i)
                .execute(new OkGoCallBack() {
                    @Override
                    public void onNesSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On error the loading view is hidden, the error body is shown, and the
                        // switch is not reverted.
                        hideLoading();
                        ToastUtil.showShortToast(response.body());
                    }
                });
    }

}
