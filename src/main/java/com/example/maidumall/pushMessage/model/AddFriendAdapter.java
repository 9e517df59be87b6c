/*
 * Lists the pending prizes of a searched user, one row per AddFriendBean prize, showing its bounty
 * and a reminder button. Tapping an enabled button passes the prize id and the row's current
 * position to the listener set through setOnItemClickListener, and until one is set, taps do
 * nothing.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * 搜索到的用户待助力的红包，可提醒 TA
 */
public class AddFriendAdapter extends RecyclerView.Adapter<AddFriendAdapter.ViewHolder> {
    private Context context;
    private List<AddFriendBean.Data.Lists.Prizes> data;
    private OnItemClickListener listener;

    public AddFriendAdapter(Context context, List<AddFriendBean.Data.Lists.Prizes> data) {
        this.context = context;
        // The list is stored by reference rather than copied, so a caller that changes it must
        // notify the adapter itself. It must also be non-null, because getItemCount calls size on
        // it.
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_friend_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddFriendBean.Data.Lists.Prizes prizes = data.get(position);
        holder.money.setText(prizes.getBounty() + "元红包待助力");
        // Only the exact string "1" counts as reminded; null, "0" or any other value leaves the
        // button enabled with the reminder text.
        boolean noticed = "1".equals(prizes.getHelpStatus());
        holder.notice.setText(noticed ? "已提醒" : "提醒TA");
        holder.notice.setEnabled(!noticed);
        holder.notice.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time rather than captured during binding, so it
                // follows the row if items are inserted or removed after the bind.
                listener.onClick(prizes.getId(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int id, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView notice;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.prize_money_tv);
            notice = itemView.findViewById(R.id.prize_notice_tv);
        }
    }
}
