/*
 * Lists a friend's red-bag records on the business-card page, each row showing the bag amount, the
 * amount paid for the order and the update time. Bags not yet received get a reminder button. Once
 * viewed is 1, that button reads as already reminded and is disabled. Taps report the record id
 * and the viewed flag to the listener set through setOnNumChangeListener.
 */
package com.example.maidumall.redBagMessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.maidumall.R;
import com.example.maidumall.redBagMessage.bean.BusinessRedBean;

import java.util.List;

/**
 * 名片页中好友的红包记录，未领取的红包可提醒好友
 */
public class BusinessCardAdapter extends RecyclerView.Adapter<BusinessCardAdapter.ViewHolder> {
    private Context context;
    private List<BusinessRedBean.DataX.Data> data;
    private OnNumChangeListener listener;

    public BusinessCardAdapter(Context context, List<BusinessRedBean.DataX.Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_business_card_red, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessRedBean.DataX.Data bean = data.get(position);
        // Amounts are shown as the server's strings, with the unit text appended.
        holder.money.setText(bean.getBounty() + "元红包");
        holder.price.setText("支付" + bean.getOrder_price() + "元");
        // updated_at is in seconds and is multiplied by 1000 because millis2String takes
        // milliseconds. The result is formatted with TimeUtils' default pattern.
        holder.time.setText(TimeUtils.millis2String(bean.getUpdated_at() * 1000));
        // Only the exact string "1" counts as received. Null or any other value shows the reminder
        // button.
        if ("1".equals(bean.getIs_receive())) {
            holder.notice.setVisibility(View.GONE);
        } else {
            holder.notice.setVisibility(View.VISIBLE);
            holder.notice.setText(bean.getViewed() == 1 ? "已提醒" : "提醒TA");
            // A disabled button receives no clicks, so taps reach the listener only while viewed
            // is not 1.
            holder.notice.setEnabled(bean.getViewed() != 1);
        }
        // Reports the row's id and current viewed flag. When no listener is set, a tap does
        // nothing.
        holder.notice.setOnClickListener(v -> {
            if (listener != null) {
                listener.OnChange(bean.getId(), bean.getViewed());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNumChangeListener {
        void OnChange(int id, int viewed);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView price;
        TextView time;
        TextView notice;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.business_red_money_tv);
            price = itemView.findViewById(R.id.business_red_price_tv);
            time = itemView.findViewById(R.id.business_red_time_tv);
            notice = itemView.findViewById(R.id.business_red_notice_tv);
        }
    }
}
