/*
 * Banner adapter that shows one red-packet entry per page as a single line of text, built from the
 * bounty, the receive state and the helper count.
 */
package com.example.maidumall.mine.controller;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 我的页面红包轮播通知，每页一条红包
 */
public class HongBaoAdapter extends BannerAdapter<NewRedBagsMyListBean.DataX.Data, HongBaoAdapter.ViewHolder> {

    public HongBaoAdapter(List<NewRedBagsMyListBean.DataX.Data> datas) {
        super(datas);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the banner's RecyclerView attaches holder views
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hong_bao_banner, parent, false));
    }

    @Override
    public void onBindView(ViewHolder holder, NewRedBagsMyListBean.DataX.Data data, int position, int size) {
        // Only the exact string "1" counts as received; any other value, including null, takes the
        // pending branch. For example, bounty 5 and helped 3 gives "5元红包待助力，已有3人助力".
        if ("1".equals(data.getIs_receive())) {
            holder.text.setText(data.getBounty() + "元红包已领取");
        } else {
            holder.text.setText(data.getBounty() + "元红包待助力，已有" + data.getHelped_person() + "人助力");
        }
    }

    /**
     * Holds the single TextView that onBindView fills.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.hong_bao_banner_tv);
        }
    }
}
