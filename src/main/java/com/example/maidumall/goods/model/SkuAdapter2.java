/*
 * Builds the spec-selection list. Each row is one attribute group of the product, showing the
 * group name and a wrapping flex box of option labels. Each bind clears the box and inflates a
 * fresh label per option, styled by that option's state. A tap reports the row's current position
 * and the option index to the listener. The adapter only reads state, so the listener must change
 * it and notify before new styles appear.
 */
package com.example.maidumall.goods.model;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 规格弹窗: 每行一组属性, 组内选项 state 0 可选、1 已选、2 无库存置灰
 */
public class SkuAdapter2 extends RecyclerView.Adapter<SkuAdapter2.Holder> {
    private final ComponentActivity context;
    /**
     * Read on every count and bind rather than copied, so state changes made through this same
     * object show after a notify.
     */
    private final GoodsDetailsBean.DataBean.ProductBean product;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onLabelClick(View v, int topPosition, int bottomPosition);
    }

    public SkuAdapter2(ComponentActivity context, GoodsDetailsBean.DataBean.ProductBean product) {
        this.context = context;
        this.product = product;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_sku_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GoodsDetailsBean.DataBean.ProductBean.AttrBean attr = product.getAttr().get(position);
        holder.tvName.setText(attr.getName());
        // Holders are recycled, so without this clear the labels from an earlier bind would stay
        // alongside the new ones.
        holder.flex.removeAllViews();
        for (int i = 0; i < attr.getType().size(); i++) {
            GoodsDetailsBean.DataBean.ProductBean.AttrBean.TypeBean type = attr.getType().get(i);
            TextView label = (TextView) LayoutInflater.from(context).inflate(R.layout.item_sku_label, holder.flex, false);
            label.setText(type.getName());
            // State 1 is drawn red on the selected background. State 2 is #BBBBBB and any other
            // value #262626, both on the unselected background. Greyed labels still forward
            // clicks, so the listener must ignore them itself.
            if (type.getState() == 1) {
                label.setTextColor(Color.parseColor("#EF240F"));
                label.setBackgroundResource(R.drawable.label_check_select);
            } else {
                label.setTextColor(Color.parseColor(type.getState() == 2 ? "#BBBBBB" : "#262626"));
                label.setBackgroundResource(R.drawable.label_check_unselect);
            }
            // The loop variable is copied into an effectively final local so the lambda can
            // capture it; tapping the third option reports bottom 2.
            int bottom = i;
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLabelClick(v, holder.getAdapterPosition(), bottom);
                }
            });
            holder.flex.addView(label);
        }
    }

    @Override
    public int getItemCount() {
        // A null attribute list yields zero rows instead of an exception; onBindViewHolder is then
        // never called.
        return product.getAttr() == null ? 0 : product.getAttr().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final FlexboxLayout flex;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_sku_name);
            flex = itemView.findViewById(R.id.flex_sku);
            // With wrapping on, options that overflow the row width continue on the next line.
            flex.setFlexWrap(FlexWrap.WRAP);
        }
    }
}
