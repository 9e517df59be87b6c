/*
 * Base class for fragments. onAttach caches the context and the host activity, and onCreateView
 * inflates the layout returned by getContentViewId. onViewCreated then runs initView, initEvent
 * and initData in that order, and only afterwards registers with EventBus. onDestroyView closes
 * the loading dialog and unregisters, so event registration follows the view's lifetime rather
 * than the fragment's. A subclass that overrides initView must call super to keep the ButterKnife
 * binding.
 */
package com.example.maidumall.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.maidumall.view.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;

/**
 * Fragment 基类: 加载 getContentViewId() 布局, 依次调用 initView、initEvent、initData。
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected Activity activity;
    private LoadingDialog loadingDialog;

    protected abstract int getContentViewId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound first so that initEvent and initData can use them.
        initView(view);
        initEvent();
        initData();
        // 没有 @Subscribe 方法的子类 EventBus 会抛异常, 这里忽略
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration happens after initData, so events posted while the fragment initialises
            // do not reach it.
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException ignored) {
            }
        }
    }

    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    /**
     * Delegates to the static token check in BaseActivity.
     */
    public boolean isLogin() {
        return BaseActivity.isLogin();
    }

    public void showLoading() {
        // getActivity is null once the fragment is detached, and no dialog can be shown then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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

    @Override
    public void onDestroyView() {
        hideLoading();
        // Unregistering here stops a fragment that stays on the back stack without a view from
        // receiving events. onViewCreated registers it again when the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
