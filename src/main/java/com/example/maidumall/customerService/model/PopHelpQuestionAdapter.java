/*
 * Lists FAQ categories in the help-center popup, one row per CustomerServiceFaqMenuBean.DataBean,
 * using the layout passed to the constructor.
 */
package com.example.maidumall.customerService.model;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

import java.util.List;

/**
 * 帮助中心弹窗的问题分类
 */
public class PopHelpQuestionAdapter extends BaseQuickAdapter<CustomerServiceFaqMenuBean.DataBean, BaseViewHolder> {

    public PopHelpQuestionAdapter(int layoutResId, List<CustomerServiceFaqMenuBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerServiceFaqMenuBean.DataBean item) {
        // The layout must contain pop_help_menu_tv, and only the item's title is shown.
        holder.setText(R.id.pop_help_menu_tv, item.getTitle());
    }
}
