/*
 * Presents a fixed grid of COUNT identical red bag cells with no backing data. Each bound cell
 * forwards a tap to the listener, passing the RecyclerView the cell sits in, the cell view and its
 * adapter position.
 */
package com.example.maidumall.redBag.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

/**
 * 抽红包页的红包宫格，任选一个开启
 */
public class RedEnvelopesAdapter extends RecyclerView.Adapter<RedEnvelopesAdapter.ViewHolder> {
    /**
     * 红包个数 (3 列 x 3 行)
     */
    private static final int COUNT = 9;
    private Context context;
    private OnItemClickListener listener;

    public RedEnvelopesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_envelopes, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows carry no data, so binding only installs the tap handler; the listener is read at
        // tap time, so it may be set after the grid is shown.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Casting getParent() to ViewGroup holds while the cell is attached to the
                // RecyclerView; the position can be -1 during removal.
                listener.onItemClick((ViewGroup) holder.itemView.getParent(), holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is constant, so the adapter never needs a notify call.
        return COUNT;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View itemView, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
