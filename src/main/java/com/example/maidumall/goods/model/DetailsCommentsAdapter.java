/*
 * Binds the comments of a goods detail RemarkBean to rows showing avatar, nickname and text. The
 * row count comes from remark.getData(); a null remark or null list gives no rows. Each row click
 * is passed, with its current adapter position, to an optional listener set after construction.
 */
package com.example.maidumall.goods.model;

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

/**
 * 商品详情的评价列表
 */
public class DetailsCommentsAdapter extends RecyclerView.Adapter<DetailsCommentsAdapter.Holder> {
    private final Context context;
    /**
     * Kept as the given reference and read on every bind and count, so changes to its list show
     * after a notify call.
     */
    private final GoodsDetailsBean.DataBean.RemarkBean remark;
    /**
     * Optional. Clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public DetailsCommentsAdapter(Context context, GoodsDetailsBean.DataBean.RemarkBean remark) {
        this.context = context;
        this.remark = remark;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_details_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // onBindViewHolder runs only for positions below getItemCount, which is 0 when remark or
        // its list is null, so both are non-null here.
        GoodsDetailsBean.DataBean.RemarkBean.CommentBean bean = remark.getData().get(position);
        GlideUtil.INSTANCE.loadImage(holder.ivAvatar, bean.getAvatar());
        holder.tvNickname.setText(bean.getNickname());
        holder.tvContent.setText(bean.getContent());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reads the position when the click happens rather than when the row was bound, so
                // it follows later moves of the row. It is RecyclerView.NO_POSITION (-1) while the
                // row is being removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return remark == null || remark.getData() == null ? 0 : remark.getData().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvNickname, tvContent;

        Holder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvNickname = itemView.findViewById(R.id.tv_nickname);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
