/*
 * Lists first-level categories and stores the single selection in each bean's click flag. A tap
 * marks only the tapped row as clicked, redraws every row and then reports the position to the
 * listener. setColor clears all flags. The list is held by reference, so changes the caller makes
 * to it appear after a notify call.
 */
package com.example.maidumall.classify.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * 分类页左侧的一级类目, click 为选中项
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    private final Context context;
    /**
     * Must not be null: getItemCount and the click handler call it directly, unlike the null
     * checks in the grid adapters.
     */
    private final List<CategoryDateBean.DataBean.CategoryBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

    public CategoryAdapter(Context context, List<CategoryDateBean.DataBean.CategoryBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 选了“推荐”: 类目全部取消选中
     */
    public void setColor() {
        for (CategoryDateBean.DataBean.CategoryBean bean : list) {
            bean.setClick(false);
        }
        // A full redraw is used because any row may have lost its selected style.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryDateBean.DataBean.CategoryBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        // 选中: 红色加粗白底, 与“推荐”按钮同样的样式
        holder.tvName.setTextColor(Color.parseColor(bean.isClick() ? "#FA4616" : "#757575"));
        // The selected row uses size 15 and other rows use 13, in sp, the default unit of
        // setTextSize.
        holder.tvName.setTextSize(bean.isClick() ? 15 : 13);
        holder.tvName.setTypeface(null, bean.isClick() ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setBackgroundColor(Color.parseColor(bean.isClick() ? "#FFFFFF" : "#F5F5F5"));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because rows can shift after binding. Example with
            // three rows and the second one tapped: pos is 1, and the flags become false, true,
            // false. A detached holder returns -1, which clears every flag and passes -1 to the
            // listener.
            int pos = holder.getAdapterPosition();
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setClick(i == pos);
            }
            // Redrawing every row removes the style from the previously selected row.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvName;

        Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
