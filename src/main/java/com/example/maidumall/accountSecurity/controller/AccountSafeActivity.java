/*
 * Account security screen: it shows the bound phone number in masked form and routes to real-name
 * verification, phone rebinding, account deletion and logout. Actions that need a signed-in user
 * check a UserInfoBean read from SPUtils, requiring both a non-null bean and a true status, and
 * send the user to LoginActivity otherwise. Logout asks for confirmation through a ToastDialog;
 * only when the server's logout call succeeds does it clear browsing history, stored user data and
 * the token, reset the current page, post EventBus events and restart MainActivity in a new task.
 */
package com.example.maidumall.accountSecurity.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.example.maidumall.MainActivity;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.common.util.LogUtils;
import com.example.maidumall.common.util.OnClickUtil;
import com.example.maidumall.common.util.SPUtils;
import com.example.maidumall.common.util.StringUtils;
import com.example.maidumall.common.util.ToastUtil;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.daoManager.LookHistoryDaoUtil;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.mine.model.UserInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.OkGoCallBack;
import com.example.maidumall.utils.TimeTvUtils;
import com.example.maidumall.utils.ToastDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the dialog listener so the logout confirmation can call back into toastDialogReally.
 */
public class AccountSafeActivity extends BaseActivity implements ToastDialog.ToastDialogClickListener {

    /**
     * Filled in by AccountSafeActivity_ViewBinding, which also wires the click handlers.
     */
    @BindView(R.id.account_safe_phone_number)
    TextView accountSafePhoneNumber;
    /**
     * Comes from the launching intent, with the stored user info as fallback.
     */
    String phoneNumber;
    private UserInfoBean userInfoBean;

    private LookHistoryDaoUtil lookHistoryDaoUtil;

    public static AccountSafeActivity intance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // accountSafePhoneNumber is used below, so it must already be bound when super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        // This holds a static reference to the most recently created instance, and onDestroy
        // clears it.
        intance=this;
        // Read once here; the real-name and account-deletion branches use this snapshot, while the
        // rebind-phone branch reads storage again.
        userInfoBean = (UserInfoBean) SPUtils.getObject(AccountSafeActivity.this, "UserInfo");
        //获取绑定的手机号
        phoneNumber = getIntent().getStringExtra("PhoneNumber");
        // The intent extra takes priority; the stored phone is used only when the extra is null or
        // empty, and the bean's data must be non-null at that point.
        if (StringUtils.isEmpty(phoneNumber) && userInfoBean != null){
            phoneNumber = userInfoBean.getData().getPhone();
        }
        //账号安全-设置手机号
        if (!StringUtils.isEmpty(phoneNumber)) {
            // When no number is found the view keeps whatever text the layout gives it.
            accountSafePhoneNumber.setText((TimeTvUtils.setTelephoneMiddleNum(phoneNumber)));
        }
        // Created here and used only after a successful logout to delete viewing history.
        lookHistoryDaoUtil = new LookHistoryDaoUtil();
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still points to this instance, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        MyLogUtils.Log_e("AccountSafeActivity页面");
        return R.layout.activity_account_safe;
    }

    @OnClick({R.id.account_safe_back, R.id.account_safe_real_name, R.id.mine_btn_logout, R.id.account_safe_revise_tel, R.id.user_log_out_rl})
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped before any branch runs.
        if (OnClickUtil.isTooFast()) return;
        switch (view.getId()) {
            case R.id.account_safe_back:
                finish();
                break;
            //跳转实名认证页面
            case R.id.account_safe_real_name:
                // A bean with a false status counts as signed out and goes to login, just like a
                // missing bean.
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(this, RealNameActivity.class);
                } else {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }
                break;
            //退出登陆
            case R.id.mine_btn_logout:
                // Nothing is logged out here; the request is sent only when the user confirms, and
                // cancelling does nothing.
                ToastDialog toastDialog = new ToastDialog(this, "确定退出登录？");
                toastDialog.SetToastDialogClickListener(this);
                toastDialog.show();
                break;
            //注销账号
            case R.id.user_log_out_rl:
                if(userInfoBean!=null&&userInfoBean.isStatus()){
                    IntentUtil.get().goActivity(this, UserLogOutActivity.class);
                }else{
                    IntentUtil.get().goActivity(this,LoginActivity.class);
                }

                break;
            //跳转重新绑定手机号页面
            case R.id.account_safe_revise_tel:
                // This local shadows the field and reads storage afresh, so a login made after
                // this screen opened is taken into account.
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(AccountSafeActivity.this, "UserInfo");
                if (userInfoBean != null && userInfoBean.isStatus()) {
                    IntentUtil.get().goActivity(this, ChangeBinding1Activity.class);
                } else {
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void toastDialogCancel() {

    }

    @Override
    public void toastDialogReally(int position) {
        // No local state changes until the server answers with success; on error the response body
        // is shown as a toast and the user stays signed in.
        OkGo.<String>post("https://app.shop.example/api/v1/logout").execute(new OkGoCallBack() {
            @Override
            public void onNesSuccess(Response<String> response) {
                LogUtils.d("退出", response.body());
                // lookHistoryDaoUtil is set in onCreate, so this check only guards against a null
                // reference.
                if (ObjectUtils.isNotEmpty(lookHistoryDaoUtil)) {
                    lookHistoryDaoUtil.deleteAllLookHistoryData();
                }

                //1、发通知修改个人中心为未登陆状态
                EventBus.getDefault().post("LoginOut");
                //2、当前页面设置为默认
                ConstantsCode.currentPage = 0;
                //3、清除SP中的用户信息
                SPUtils.clear(AccountSafeActivity.this);
                // Blank strings overwrite the user info and token in MMKV as well, since
                // SPUtils.clear only covers SP storage.
                MMKVHelper.INSTANCE.putMMKVValue("UserInfo", "");
                MMKVHelper.INSTANCE.putMMKVValue("token", "");
                //4、跳转至首页
                Intent intent = new Intent(AccountSafeActivity.this, MainActivity.class);
                // NEW_TASK starts MainActivity in a new task; this screen then finishes itself
                // below.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                //发送通知刷新数据
                EventBus.getDefault().postSticky("AutoRefreshData");
                // Finishing after startActivity means the user cannot navigate back to the
                // security screen once logged out.
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtil.showShortToast(response.body());
            }
        });

    }

}
