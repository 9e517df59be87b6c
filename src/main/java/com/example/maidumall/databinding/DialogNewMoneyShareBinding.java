/*
 * Gives one object with a typed field for each required child of the dialog_new_money_share
 * layout. Both inflate overloads build the tree and pass its root to bind, which finds every child
 * by id and hands them to the private constructor; bind also works on a view inflated elsewhere.
 * Callers then use the public fields, and getRoot for the top RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;

/**DialogNewMoneyShareBinding：这是一个自动生成的视图绑定类，用于绑定布局文件 dialog_new_money_share.xml 中的视图
 * 和该类中的字段，实现通过点操作来访问指定布局文件中的视图。*/
public final class DialogNewMoneyShareBinding implements ViewBinding {
    //定义的变量
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Every public field is final and set once by the constructor, which bind calls only after all
     * lookups returned a view, so none is null on a built object.
     */
    @NonNull
    public final LinearLayout alphaLl;
    @NonNull
    public final LinearLayout llNewMoneyDialogShare;
    @NonNull
    public final TextView shareGoToZhuLiLlTv;
    @NonNull
    public final TextView shareNoZhuliTv;
    @NonNull
    public final ImageView shareZhuLiBackIv;
    @NonNull
    public final ShapeableImageView shareZhuLiUserHeadIv;
    @NonNull
    public final TextView shareZhuLiUserNameTv;
    @NonNull
    public final TextView shareZhuliUserName;
    //构造函数
    private DialogNewMoneyShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout alphaLl,
            @NonNull LinearLayout llNewMoneyDialogShare, @NonNull TextView shareGoToZhuLiLlTv,
            @NonNull TextView shareNoZhuliTv, @NonNull ImageView shareZhuLiBackIv,
            @NonNull ShapeableImageView shareZhuLiUserHeadIv, @NonNull TextView shareZhuLiUserNameTv,
            @NonNull TextView shareZhuliUserName) {
        this.rootView = rootView;
        this.alphaLl = alphaLl;
        this.llNewMoneyDialogShare = llNewMoneyDialogShare;
        this.shareGoToZhuLiLlTv = shareGoToZhuLiLlTv;
        this.shareNoZhuliTv = shareNoZhuliTv;
        this.shareZhuLiBackIv = shareZhuLiBackIv;
        this.shareZhuLiUserHeadIv = shareZhuLiUserHeadIv;
        this.shareZhuLiUserNameTv = shareZhuLiUserNameTv;
        this.shareZhuliUserName = shareZhuliUserName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    //这里主要用于绑定layout对应的类，用于绑定布局文件
    public static DialogNewMoneyShareBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must place it somewhere.
        return inflate(inflater, null, false);
    }

    public static DialogNewMoneyShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A given parent only supplies layout params here; the add happens below, and only when
        // asked.
        View root = inflater.inflate(R.layout.dialog_new_money_share, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, since it is used here unchecked.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child id throws even though the root may
        // already sit in parent.
        return bind(root);
    }

    public static DialogNewMoneyShareBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it holds the id that was not found.
        int id;
        // The labeled block is an early exit: any failed lookup breaks to the throw below, and
        // only a run through all eight lookups reaches the return.
        missingId: {
            // Lookups run in this fixed order, so the error names the earliest missing id; if both
            // alpha_ll and share_zhuli_user_name are absent, only alpha_ll is reported.
            id = R.id.alpha_ll;
            LinearLayout alphaLl = ViewBindings.findChildViewById(rootView, id);
            if (alphaLl == null) {
                break missingId;
            }

            id = R.id.ll_new_money_dialog_share;
            LinearLayout llNewMoneyDialogShare = ViewBindings.findChildViewById(rootView, id);
            if (llNewMoneyDialogShare == null) {
                break missingId;
            }

            id = R.id.share_go_to_zhu_li_ll_tv;
            TextView shareGoToZhuLiLlTv = ViewBindings.findChildViewById(rootView, id);
            if (shareGoToZhuLiLlTv == null) {
                break missingId;
            }

            id = R.id.share_no_zhuli_tv;
            TextView shareNoZhuliTv = ViewBindings.findChildViewById(rootView, id);
            if (shareNoZhuliTv == null) {
                break missingId;
            }

            id = R.id.share_zhu_li_back_iv;
            ImageView shareZhuLiBackIv = ViewBindings.findChildViewById(rootView, id);
            if (shareZhuLiBackIv == null) {
                break missingId;
            }

            id = R.id.share_zhu_li_user_head_iv;
            ShapeableImageView shareZhuLiUserHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (shareZhuLiUserHeadIv == null) {
                break missingId;
            }

            id = R.id.share_zhu_li_user_name_tv;
            TextView shareZhuLiUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (shareZhuLiUserNameTv == null) {
                break missingId;
            }

            id = R.id.share_zhuli_user_name;
            TextView shareZhuliUserName = ViewBindings.findChildViewById(rootView, id);
            if (shareZhuliUserName == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other type
            // fails here with a ClassCastException.
            return new DialogNewMoneyShareBinding((RelativeLayout) rootView, alphaLl,
                    llNewMoneyDialogShare, shareGoToZhuLiLlTv, shareNoZhuliTv, shareZhuLiBackIv,
                    shareZhuLiUserHeadIv, shareZhuLiUserNameTv, shareZhuliUserName);
        }
        // getResourceName turns the int id into its full resource name so the message is readable;
        // only a break reaches this.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
