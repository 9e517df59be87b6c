/*
 * A loading dialog styled with LoadingDialog whose content is set in the constructor, so it is
 * ready before show; neither back press nor an outside tap closes it.
 */
package com.example.maidumall.view;

import android.app.Dialog;
import android.content.Context;

import com.example.maidumall.R;

/**
 * 加载中对话框 (BaseActivity / BaseFragment 的 showLoading)
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
