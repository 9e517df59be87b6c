/*
 * Renders the friend list from FriendListBean entries, each row showing an avatar loaded with
 * Glide and a display name. A row tap reports the friend's user id and viewed value to the
 * listener. A tap on the more icon reports the icon's screen position together with the whole
 * entry, so the listener can place a popup beneath it.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.text.TextUtils;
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
 * 商城好友列表，点击查看名片，更多按钮弹出备注/删除菜单
 */
public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {
    private Context context;
    private List<FriendListBean.Data.Lists> data;
    private OnItemClickListener listener;

    public FriendListAdapter(Context context, List<FriendListBean.Data.Lists> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_friend_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FriendListBean.Data.Lists lists = data.get(position);
        // Every entry must carry a user, since its image, name and id are read without a check.
        FriendListBean.Data.Lists.User user = lists.getUser();
        // Glide ties the request to the view, so when a recycled row starts a new load, the
        // previous one is replaced. The placeholder shows while the image loads.
        Glide.with(context).load(user.getImgpath()).placeholder(R.mipmap.user_image).into(holder.head);
        // 有备注时显示备注名
        holder.name.setText(TextUtils.isEmpty(lists.getRemark()) ? user.getNickname() : lists.getRemark());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Both values are forwarded exactly as the entry holds them.
                listener.onClick(user.getId(), lists.getViewed());
            }
        });
        holder.more.setOnClickListener(v -> {
            if (listener != null) {
                int[] location = new int[2];
                // getLocationOnScreen fills the x and then the y of the icon's top-left corner,
                // and adding its height yields the point just below it. For example, an icon at
                // (900, 400) with height 48 gives (900, 448).
                v.getLocationOnScreen(location);
                listener.showPop(v, location[0], location[1] + v.getHeight(), lists);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The data list must be non-null and is held by reference, as in the constructor.
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int id, int viewed);

        void showPop(View view, int x, int y, FriendListBean.Data.Lists lists);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;
        ImageView more;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.friend_head_iv);
            name = itemView.findViewById(R.id.friend_list_name_tv);
            more = itemView.findViewById(R.id.friend_more_iv);
        }
    }
}
