/*
 * Shows the picked feedback images followed by one add slot, and passes add, image and delete taps
 * to listeners. The adapter only reads the list given to setList. Removing an image is left to the
 * delete listener, after which the adapter refreshes the add slot.
 */
package com.example.maidumall.customerService.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的图片: 已选图片，末尾为添加按钮 (选满时隐藏)。添加按钮始终占一个位置，
 * 删除图片时 notifyItemRemoved 与条目数保持一致
 */
public class FeedbackImgAdapter extends RecyclerView.Adapter<FeedbackImgAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private Context context;
    /**
     * Starts empty, so only the add slot shows before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Once the list size reaches this value, the add slot is collapsed.
     */
    private int selectMax;
    private onAddPicClickListener addPicClickListener;
    private OnItemClickListener itemClickListener;
    private OnDeleteClickListener deleteClickListener;

    public FeedbackImgAdapter(Context context, onAddPicClickListener addPicClickListener, int selectMax) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list by reference and sends no notification, so the caller must
        // refresh the adapter afterwards.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just after the last image is the add slot.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public int getItemCount() {
        // The add slot is always counted, so selectMax 3 with 3 images gives 4 items, and the
        // fourth is hidden.
        return list.size() + 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_feedback_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            boolean full = list.size() >= selectMax;
            holder.itemView.setVisibility(full ? View.GONE : View.VISIBLE);
            holder.itemView.getLayoutParams().width = full ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.image.setImageResource(R.mipmap.ic_feedback_add);
            holder.delete.setVisibility(View.GONE);
            // addPicClickListener is called without a null check, so the constructor must receive
            // one.
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.delete.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position).getPath()).into(holder.image);
        holder.image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // The position is read at tap time so it stays correct after earlier images are
                // removed.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
        holder.delete.setOnClickListener(v -> {
            // NO_POSITION is skipped, so a tap while this item is being removed does nothing.
            if (deleteClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                // list.size() below is read after this callback returns. It points at the add slot
                // only if the callback has removed the image from this same list.
                deleteClickListener.onClick(v, holder.getAdapterPosition());
                // 删除后未满，重新显示添加按钮
                notifyItemChanged(list.size());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnDeleteClickListener {
        void onClick(View v, int position);
    }

    /**
     * Both item types inflate item_feedback_img, and the add slot hides the delete icon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.feedback_img_iv);
            delete = itemView.findViewById(R.id.feedback_img_delete_iv);
        }
    }
}
