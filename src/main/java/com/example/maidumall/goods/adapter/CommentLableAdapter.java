/*
 * A plain RecyclerView adapter that shows each string of a list owned by the caller as one tag.
 * The caller chooses the item layout, but it must contain a tv_lable TextView. Each Holder looks
 * that view up once when it is created and reuses it on every bind.
 */
package com.example.maidumall.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * 商品详情评价区的评价标签
 */
public class CommentLableAdapter extends RecyclerView.Adapter<CommentLableAdapter.Holder> {
    private final Context context;
    private final int layoutId;
    /**
     * Kept by reference, not copied. Later changes show only after the caller notifies the
     * adapter.
     */
    private final List<String> list;

    public CommentLableAdapter(Context context, int layoutId, List<String> list) {
        this.context = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvLable.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null.
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvLable;

        Holder(View itemView) {
            super(itemView);
            tvLable = itemView.findViewById(R.id.tv_lable);
        }
    }
}
