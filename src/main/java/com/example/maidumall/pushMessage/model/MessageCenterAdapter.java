/*
 * Binds each message category to a row showing its title, latest content, time and unread badge.
 * BaseQuickAdapter inflates the given layout and calls convert for each item.
 */
package com.example.maidumall.pushMessage.model;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;

import java.util.List;

/**
 * 消息中心分类列表: 标题、最新一条、时间、未读数
 */
public class MessageCenterAdapter extends BaseQuickAdapter<MessageListBean.DataBean, BaseViewHolder> {

    public MessageCenterAdapter(int layoutResId, List<MessageListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageListBean.DataBean item) {
        holder.setText(R.id.message_item_title_tv, item.getTitle())
                .setText(R.id.message_item_content_tv, item.getContent())
                .setText(R.id.message_item_time_tv, item.getCreated_at())
                .setText(R.id.message_item_num_tv, item.getNum() > 99 ? "99" : String.valueOf(item.getNum()));
        // The badge is hidden when the count is zero or negative, so a category with no unread
        // messages shows no number.
        holder.getView(R.id.message_item_num_tv).setVisibility(item.getNum() > 0 ? View.VISIBLE : View.GONE);
    }
}
