/*
 * Shows each string of its data as one tag in the layout given to the constructor, which must
 * contain tv_lable. The constructor takes no list, so the data comes later through
 * BaseQuickAdapter.
 */
package com.example.maidumall.goods.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

/**
 * 商品详情价格下的标签
 */
public class DetailLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DetailLableAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_lable, item);
    }
}
