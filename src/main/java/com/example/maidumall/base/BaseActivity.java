/*
 * Base class for screens. onCreate sets the layout returned by bindLayout, binds ButterKnife views
 * and registers with the default EventBus. onDestroy closes any loading dialog and unregisters.
 * Subclasses must call super in both methods. The loading dialog is created on first use and then
 * reused. Login state comes from the token stored through MMKVHelper.
 */
package com.example.maidumall.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.maidumall.common.constant.MessageEvent;
import com.example.maidumall.common.util.helper.MMKVHelper;
import com.example.maidumall.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;

/**
 * Activity 基类: 布局、ButterKnife 绑定、EventBus 注册、加载框。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    private LoadingDialog loadingDialog;

    public abstract int bindLayout();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(bindLayout());
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        // The guard stops a second register, which EventBus rejects with an exception. The empty
        // onEventMainThread subscriber in this class means every subclass has a subscriber method,
        // so registering does not fail.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** 已登录: MMKV 中存有 token */
    public static boolean isLogin() {
        // Any non-empty token counts as logged in, and an empty string counts as logged out.
        return !MMKVHelper.INSTANCE.getString("token").isEmpty();
    }

    /** EventBus 消息, 子类按需重写 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
    }

    public void showLoading() {
        // Returns early while the activity is finishing, so no dialog is attached to a window that
        // is being closed.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused. The isShowing check below makes repeated calls
        // harmless.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** 页面是否已销毁 */
    public boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /** 收起软键盘 */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, so it does not outlive its window.
        hideLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
