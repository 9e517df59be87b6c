/*
 * Backs a ScrollRecyclerView with red-bag winner lines. setList copies the incoming items into the
 * adapter's own list and redraws everything. Each row is a single-line TextView built in code.
 * stopAutoScroll halts the scrolling of the view passed to the constructor.
 */
package com.example.maidumall.home.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.redBag.model.RedBagMsgBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.widget.scrollrecyclerview.ScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页中奖记录自动滚动列表，一行一条: 昵称 时间 瓜分到 xx元
 */
public class AutoScrollAdapter extends RecyclerView.Adapter<AutoScrollAdapter.Holder> {
    private final ScrollRecyclerView recyclerView;
    private final List<RedBagMsgBean.DataBean> list = new ArrayList<>();

    public AutoScrollAdapter(ScrollRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setList(List<RedBagMsgBean.DataBean> data) {
        // The contents are copied, so later changes to the caller's list do not reach the adapter;
        // a null data list would throw in addAll.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void stopAutoScroll() {
        recyclerView.stop();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(parent.getContext(), 24)));
        tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.parseColor("#666666"));
        // The size is interpreted in sp, the default unit for this overload.
        tv.setTextSize(14);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RedBagMsgBean.DataBean item = list.get(position);
        // For example, nickname A, time 10:00 and bounty 5 render as "A 10:00 瓜分到 5元", with the 5
        // shown in #FC3533.
        holder.tv.setText(Html.fromHtml(item.getNickname() + " " + item.getDeadlineTime()
                + " 瓜分到 <font color='#FC3533'>" + item.getBounty() + "</font>元"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv;

        Holder(TextView itemView) {
            super(itemView);
            tv = itemView;
        }
    }
}
