/*
 * Binds review-pending items (picture, product name and spec) into rows and reports taps on each
 * row's submit button to one listener. The list is held by reference, so the owner changes it and
 * then notifies the adapter, and getItemCount reads its current size each time. The listener may
 * be set after binding, because it is read when the click happens.
 */
package com.example.maidumall.remark.model;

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
 * 待评价商品，点击评价进入提交评价页
 */
public class EvaluationCenterAdapter extends RecyclerView.Adapter<EvaluationCenterAdapter.ViewHolder> {
    private Context context;
    private List<EvaluationCenterListBean.DataBeanX.DataBean> data;
    private OnSubmitClickListener listener;

    public EvaluationCenterAdapter(Context context, List<EvaluationCenterListBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached, so RecyclerView sizes and adds it
        // itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluation_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvaluationCenterListBean.DataBeanX.DataBean bean = data.get(position);
        Glide.with(context).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.image);
        holder.name.setText(bean.getPname());
        holder.attr.setText(bean.getAttr());
        // The position is read from the holder at click time, not taken from the bound index, so a
        // row that shifted after inserts or removals still reports where it is now.
        holder.submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView attr;
        TextView submit;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.evaluation_goods_iv);
            name = itemView.findViewById(R.id.evaluation_goods_name_tv);
            attr = itemView.findViewById(R.id.evaluation_goods_attr_tv);
            submit = itemView.findViewById(R.id.evaluation_submit_tv);
        }
    }
}
