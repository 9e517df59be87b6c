/*
 * Shows the user's red bags from RedBagsMyListBean, one per row: the bounty, the amount paid, the
 * update time and whether the bag was received. replaceData swaps the backing list and redraws
 * every row. A single optional listener receives row taps with the adapter position at the moment
 * of the tap. The listener can be set after rows are bound, because each tap reads the field only
 * when it happens.
 */
package com.example.maidumall.redBag.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.R;

import java.util.List;

/**
 * 我的红包列表
 */
public class RedBagListAdapter extends RecyclerView.Adapter<RedBagListAdapter.ViewHolder> {
    private Context context;
    private List<RedBagsMyListBean.DataBeanX.DataBean> data;
    private OnItemClickListener listener;

    public RedBagListAdapter(Context context, List<RedBagsMyListBean.DataBeanX.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_red_bag_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RedBagsMyListBean.DataBeanX.DataBean bean = data.get(position);
        // The amounts are shown as they come, with no number formatting, e.g. bounty "5.2" becomes
        // "¥5.2".
        holder.money.setText("¥" + bean.getBounty());
        holder.price.setText("支付" + bean.getOrder_price() + "元");
        // updated_at 为秒
        holder.time.setText(TimeUtils.millis2String(bean.getUpdated_at() * 1000));
        // Only the exact string "1" shows 已领取; every other value, null included, shows 待助力.
        holder.state.setText("1".equals(bean.getIs_receive()) ? "已领取" : "待助力");
        // The position is read at tap time rather than taken from the bound position, so it stays
        // correct after inserts or removals. It can be RecyclerView.NO_POSITION (-1) while a row
        // is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Replaces the list reference without copying it and rebinds every visible row; passing null
     * empties the list, because getItemCount then returns 0.
     */
    public void replaceData(List<RedBagsMyListBean.DataBeanX.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Row tap callback; position is the adapter position, which can be -1 as noted in
     * onBindViewHolder.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView price;
        TextView time;
        TextView state;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.red_list_money_tv);
            price = itemView.findViewById(R.id.red_list_price_tv);
            time = itemView.findViewById(R.id.red_list_time_tv);
            state = itemView.findViewById(R.id.red_list_state_tv);
        }
    }
}
