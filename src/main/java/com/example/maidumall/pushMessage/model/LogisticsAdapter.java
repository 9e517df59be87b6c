/*
 * Shows a list of logistics messages in a RecyclerView and opens the matching order's details when
 * a row is tapped. The list comes from the constructor or replaceData and is held by reference.
 * onCreateViewHolder inflates item_logistics_view, the ViewHolder looks up its four views, and
 * onBindViewHolder fills them from the entry at that position. Each row shows the entry's title,
 * memo and creation time, and Glide loads the image from the entry's text object, using a loading
 * icon as placeholder or fallback.
 */
package com.example.maidumall.pushMessage.model;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.order.controller.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still lets the layout's own params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_logistics_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (data != null) {
            holder.shopType.setText(data.get(position).getTitle());
            holder.shopContent.setText(data.get(position).getMemo());
            holder.shopTime.setText(data.get(position).getCreated_at());
            // An entry with no text object has no image URL or order id, so its row shows only the
            // loading icon and tapping it does nothing.
            if (data.get(position).getText() != null) {
                Glide.with(context).load(data.get(position).getText().getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.shopIv);
            } else {
                Glide.with(context).load(R.mipmap.iv_loading_icon).into(holder.shopIv);
            }
            holder.itemView.setOnClickListener(v -> {
                if (data.get(position).getText() != null) {
                    Intent intent = new Intent(context, OrderDetailsActivity.class);
                    intent.putExtra("order_id", String.valueOf(data.get(position).getText().getOrderId()));
                    context.startActivity(intent);
                }
            });

        }
    }

    private List<LogisticsBean.DataX.Data> data;

    public LogisticsAdapter(Context context, List<LogisticsBean.DataX.Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The row count is always the size of the current list, so replaceData must run before any
        // new entries can appear.
        return data.size();
    }

    /**
     * A null list becomes an empty list so size and get keep working. A non-null list is kept as
     * the same object, so changes the caller makes to it show only after another notify.
     */
    public void replaceData(List<LogisticsBean.DataX.Data> dataList) {
        if (dataList == null) {
            this.data = new ArrayList<>();
        } else {
            this.data = dataList;
        }
        // Rebinds every visible row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView shopIv;
        private TextView shopType;
        private TextView shopContent;
        private TextView shopTime;

        /**
         * The four views are looked up by id after the bind call, so the fields are set whatever
         * the bind step finds.
         */
        public ViewHolder(View view) {
            super(view);
            //绑定
            ButterKnife.bind(this, view);
            //绑定上控件
            shopType = view.findViewById(R.id.logistics_type_tv);
            shopContent = view.findViewById(R.id.logistics_content_tv);
            shopTime = view.findViewById(R.id.logistics_time_tv);
            shopIv = view.findViewById(R.id.logistics_shop_iv);
        }
    }

    /*item监听*/
    private OnItemClickListener listener;

    /**
     * Callback type for a row tap, given the tapped view and its position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Stores the callback, replacing any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
