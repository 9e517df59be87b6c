/*
 * Shows sub-categories as grid cells, each with an image loaded through GlideUtil and its name,
 * using the same item_category_grid layout as CategoryBrandAdapter. The select flag on
 * CategoryListBean is not read here, so every cell looks the same. A tap only passes the position
 * to the optional listener.
 */
package com.example.maidumall.classify.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.utils.GlideUtil;

import java.util.List;

/**
 * 分类页的子类目格子: 图片加名称
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.Holder> {
    private final Context context;
    private final List<CategoryListBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public CategoryListAdapter(Context context, List<CategoryListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The image field of each CategoryListBean is used as the image source.
        GlideUtil.INSTANCE.loadImage(holder.ivImage, list.get(position).getImage());
        holder.tvName.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time and can be -1 for a row that is being removed.
                // Callers must check it before indexing.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
