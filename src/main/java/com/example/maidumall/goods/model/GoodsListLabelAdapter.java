/*
 * Shows service labels in a RecyclerView, one TextView per label, with the colour and background
 * taken from the bean's check flag. The type fixed at construction picks the item layout. Taps go
 * to an optional listener with the tapped view and the holder's position. The adapter never
 * changes check itself, so the listener must update the beans and notify the adapter before a new
 * colour can appear.
 */
package com.example.maidumall.goods.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * 服务标签, 选中的标红; type 0 为列表顶部的横向标签, 其他为筛选弹窗里的网格
 */
public class GoodsListLabelAdapter extends RecyclerView.Adapter<GoodsListLabelAdapter.Holder> {
    private final Context context;
    /**
     * Kept by reference, so outside edits to this list show only after a notify call; a null list
     * would fail in getItemCount.
     */
    private final List<GoodsLabelBean.DataBean> list;
    /**
     * 0 selects item_goods_list_label; any other value, such as the 1 passed by
     * GoodsScreenLabelAdapter, selects item_goods_screen_label.
     */
    private final int type;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View labelView, int position);
    }

    public GoodsListLabelAdapter(Context context, List<GoodsLabelBean.DataBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(type == 0 ? R.layout.item_goods_list_label : R.layout.item_goods_screen_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsLabelBean.DataBean bean = list.get(position);
        holder.tvLabel.setText(bean.getLabel_name());
        // For example, check true gives text #EF240F on label_check_select, and check false gives
        // #262626 on label_check_unselect.
        holder.tvLabel.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.tvLabel.setBackgroundResource(bean.isCheck() ? R.drawable.label_check_select : R.drawable.label_check_unselect);
        holder.tvLabel.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens rather than captured at bind time,
                // so it follows later inserts or removals; RecyclerView returns NO_POSITION (-1)
                // while a holder is being removed.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvLabel;

        Holder(View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }
    }
}
