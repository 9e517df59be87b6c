/*
 * Renders brands as selectable cells in the screening-label layout. Each cell is red when its
 * bean's check flag is set and dark grey otherwise. Clicks go to an optional listener with the
 * cell's TextView and current position. The selection state lives only in the beans, so the
 * listener must change check and notify. The list is protected and not final so
 * GoodsScreenBrandAdapter can swap it.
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
 * 品牌弹窗的品牌格子, 选中的标红
 */
public class GoodsPopBrandAdapter extends RecyclerView.Adapter<GoodsPopBrandAdapter.Holder> {
    private final Context context;
    /**
     * Read on every bind and count, so whatever reference is stored here at notify time decides
     * what is drawn; it must not be null.
     */
    protected List<GoodsBrandBean.DataBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(TextView view, int position);
    }

    public GoodsPopBrandAdapter(Context context, List<GoodsBrandBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_goods_screen_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsBrandBean.DataBean bean = list.get(position);
        holder.tvLabel.setText(bean.getBrand_name());
        // For example, a checked brand is drawn with #EF240F text on label_check_select, and an
        // unchecked one with #262626 on label_check_unselect.
        holder.tvLabel.setTextColor(Color.parseColor(bean.isCheck() ? "#EF240F" : "#262626"));
        holder.tvLabel.setBackgroundResource(bean.isCheck() ? R.drawable.label_check_select : R.drawable.label_check_unselect);
        holder.tvLabel.setOnClickListener(v -> {
            if (listener != null) {
                // holder.tvLabel is the clicked view itself, handed over typed as TextView so the
                // listener can restyle it directly.
                listener.onClick(holder.tvLabel, holder.getAdapterPosition());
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
