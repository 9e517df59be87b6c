/*
 * Binds the six required children of the dialog_xiane_view layout to final fields of one object.
 * An inflate call builds the tree and forwards its root to bind, which searches each id in turn
 * and either builds the object or throws, naming the first id it could not find. getRoot then
 * gives the top RelativeLayout.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class DialogXianeViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancelDialogCancelTv;

    @NonNull
    public final TextView cancelDialogReallyTv;

    @NonNull
    public final TextView cancelDialogTitleTv;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final LinearLayout llDialogTitleTv;

    @NonNull
    public final TextView tvMsg;

    private DialogXianeViewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelDialogCancelTv, @NonNull TextView cancelDialogReallyTv,
            @NonNull TextView cancelDialogTitleTv, @NonNull ImageView iv1,
            @NonNull LinearLayout llDialogTitleTv, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.cancelDialogCancelTv = cancelDialogCancelTv;
        this.cancelDialogReallyTv = cancelDialogReallyTv;
        this.cancelDialogTitleTv = cancelDialogTitleTv;
        this.iv1 = iv1;
        this.llDialogTitleTv = llDialogTitleTv;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    //这里主要用于绑定layout对应的类，用于绑定布局文件
    @NonNull
    public static DialogXianeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is not attached and the caller must
        // place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogXianeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here; with attachToParent true, a null
        // parent, which the annotation allows, fails at addView below.
        View root = inflater.inflate(R.layout.dialog_xiane_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind checks the children after any attach, so a failure can leave the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static DialogXianeViewBinding bind(@NonNull View rootView) {
        // Always holds the id being searched, so after a break it is the one that was missing.
        int id;
        missingId: {
            // Searches go in this order, so the reported id is the first missing one; with both
            // cancel_dialog_cancel_tv and tv_msg absent, only cancel_dialog_cancel_tv is named.
            id = R.id.cancel_dialog_cancel_tv;
            TextView cancelDialogCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialogCancelTv == null) {
                break missingId;
            }

            id = R.id.cancel_dialog_really_tv;
            TextView cancelDialogReallyTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialogReallyTv == null) {
                break missingId;
            }

            id = R.id.cancel_dialog_title_tv;
            TextView cancelDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelDialogTitleTv == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ll_dialog_title_tv;
            LinearLayout llDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (llDialogTitleTv == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout's root to
            // be a RelativeLayout.
            return new DialogXianeViewBinding((RelativeLayout) rootView, cancelDialogCancelTv,
                    cancelDialogReallyTv, cancelDialogTitleTv, iv1, llDialogTitleTv, tvMsg);
        }
        // Builds the readable resource name of the missing id for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
