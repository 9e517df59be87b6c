/*
 * A BaseQuickAdapter of plain strings, each shown in tv_bao_zhang. A click on any item is
 * forwarded to an optional IDialogListenter with its position. The handler is installed in the
 * constructor and checks for a listener at click time, so the listener can be set or replaced at
 * any point.
 */
package com.example.maidumall.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * 商品详情的服务保障标签，点击任一标签回调
 */
public class BaoZhang2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private IDialogListenter iDialogListenter;

    public interface IDialogListenter {
        void onClick(int position);
    }

    public BaoZhang2Adapter() {
        super(R.layout.item_bao_zhang);
        // Clicks arriving while no listener is set are dropped.
        setOnItemClickListener((adapter, view, position) -> {
            if (iDialogListenter != null) {
                iDialogListenter.onClick(position);
            }
        });
    }

    public void setiDialogListenter(IDialogListenter iDialogListenter) {
        this.iDialogListenter = iDialogListenter;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_bao_zhang, item);
    }
}
