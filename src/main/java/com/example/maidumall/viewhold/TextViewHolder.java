/*
 * Holds the tv_pic TextView of a text row, looked up once when the holder is created.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

/**
 * 列表中的文字 (图片) 条目
 */
public class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView tvPic;

    public TextViewHolder(View itemView) {
        super(itemView);
        tvPic = itemView.findViewById(R.id.tv_pic);
    }
}
