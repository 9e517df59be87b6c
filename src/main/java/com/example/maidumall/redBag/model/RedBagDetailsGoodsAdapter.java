/*
 * Binds the products of one order in the red bag split details to a RecyclerView, one row per
 * product. Each row loads the image through Glide with a loading placeholder, sets the name, and
 * shows the sale price after a yuan sign. The adapter keeps the list it was given by reference, so
 * later changes to that list appear only after the owner calls a notify method.
 */
package com.example.maidumall.redBag.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;

import java.util.List;

/**
 * 红包明细中某人下单的商品
 */
public class RedBagDetailsGoodsAdapter extends RecyclerView.Adapter<RedBagDetailsGoodsAdapter.ViewHolder> {
    private Context context;
    private List<RedBagListBean.DataBean.ListBean.ProductsBean> data;

    public RedBagDetailsGoodsAdapter(Context context, List<RedBagListBean.DataBean.ListBean.ProductsBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_details_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedBagListBean.DataBean.ListBean.ProductsBean bean = data.get(position);
        // The placeholder shows until Glide finishes; if holders are reused, Glide drops the
        // earlier request for the same ImageView.
        Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.image);
        holder.name.setText(bean.getPname());
        // The price is joined as text, so a null saleprice prints as "¥null".
        holder.price.setText("¥" + bean.getSaleprice());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be set before data arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * Finds the three views once per inflated row, so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.red_goods_iv);
            name = itemView.findViewById(R.id.red_goods_name_tv);
            price = itemView.findViewById(R.id.red_goods_price_tv);
        }
    }
}
