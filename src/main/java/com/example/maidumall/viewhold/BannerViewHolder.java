/*
 * Holds the Banner view of a list row, looked up once when the holder is created so binding code
 * can reach it directly.
 */
package com.example.maidumall.viewhold;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.youth.banner.Banner;

/**
 * 列表中的轮播条目
 */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    public Banner bannar;

    public BannerViewHolder(View itemView) {
        super(itemView);
        bannar = itemView.findViewById(R.id.bannar);
    }
}
