/*
 * Lists the confirm-order goods one row per supplier group. Each row builds its own inner
 * OrderGoodsAdapter2 for the goods and also holds a delivery-method button and a buyer note box.
 * Quantity changes from the inner adapter are forwarded with the row's group position added.
 * Delivery clicks report the group's supplier id, and note edits are stored in messages by group
 * position and forwarded through onEtChange. setNewComer and setMessages affect only rows bound
 * afterwards, because nothing here calls notifyDataSetChanged.
 */
package com.example.maidumall.order.model;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;
import java.util.Map;

/**
 * 确认订单页按供应商分组的列表: 每组内嵌 OrderGoodsAdapter2 显示商品，另有配送方式与买家留言
 */
public class GetOrderAdapter2 extends RecyclerView.Adapter<GetOrderAdapter2.ViewHolder> {

    private final Context context;
    /**
     * Same list object as the bean's detail field, not a copy. The constructor throws
     * NullPointerException when getData() is null.
     */
    private final List<List<GetOrderBean.Data.Detail>> groups;
    private final boolean isCar;
    private boolean isNewComer;
    private onNumChangeListener numChangeListener;
    private onExpressSelectListener expressSelectListener;
    /**
     * Notes keyed by group position. Because every bind restores the EditText from here, typed
     * text survives when a row's view is recycled for another group.
     */
    private final SparseArray<String> messages = new SparseArray<>();

    public GetOrderAdapter2(Context context, GetOrderBean getOrderBean, boolean isCar) {
        this.context = context;
        this.groups = getOrderBean.getData().getDetail();
        this.isCar = isCar;
    }

    public void setNewComer(boolean newComer) {
        isNewComer = newComer;
    }

    /** 重建后带回已填写的留言 */
    public void setMessages(Map<Integer, String> texts) {
        // Existing keys are overwritten and keys not in texts keep their old note; a null map
        // throws NullPointerException.
        for (Map.Entry<Integer, String> entry : texts.entrySet()) {
            messages.put(entry.getKey(), entry.getValue());
        }
    }

    public void setOnNumChangeListener(onNumChangeListener listener) {
        this.numChangeListener = listener;
    }

    public void setOnExpressSelectListener(onExpressSelectListener listener) {
        this.expressSelectListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_get_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<GetOrderBean.Data.Detail> details = groups.get(position);
        // A new inner adapter is created on every bind, so inner adapter state does not persist
        // across binds; quantities must be kept through the callback.
        OrderGoodsAdapter2 goodsAdapter = new OrderGoodsAdapter2(context, details, isCar);
        goodsAdapter.setNewComer(isNewComer);
        goodsAdapter.setOnNumChangeListener((finalNum, itemIndex) -> {
            if (numChangeListener != null) {
                // The position is read when the change happens rather than captured at bind time,
                // so it stays correct after rows move. It is -1 if the row is no longer attached.
                numChangeListener.onChange(finalNum, holder.getAdapterPosition(), itemIndex);
            }
        });
        holder.goodsRec.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.goodsRec.setNestedScrollingEnabled(false);
        holder.goodsRec.setAdapter(goodsAdapter);

        // The supplier id comes from the first item of the group; an empty group reports 0.
        int supplierId = details.isEmpty() ? 0 : details.get(0).getSupplierid();
        holder.express.setOnClickListener(v -> {
            if (expressSelectListener != null) {
                expressSelectListener.onClick(supplierId);
            }
        });
        // 留言按组号回传, 提交订单时一起发出
        if (holder.watcher != null) {
            holder.message.removeTextChangedListener(holder.watcher);
        }
        // An empty string is used when no note is stored, which clears any text left over from the
        // recycled view.
        holder.message.setText(messages.get(position, ""));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The note is stored before it is forwarded, so the map is already current when
                // the listener runs.
                messages.put(holder.getAdapterPosition(), s.toString());
                if (numChangeListener != null) {
                    numChangeListener.onEtChange(holder.getAdapterPosition(), s.toString());
                }
            }
        };
        holder.message.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        // A null detail list shows no rows instead of throwing.
        return groups == null ? 0 : groups.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView goodsRec;
        TextView express;
        EditText message;
        TextWatcher watcher;

        ViewHolder(View view) {
            super(view);
            goodsRec = view.findViewById(R.id.get_order_goods_rec);
            express = view.findViewById(R.id.get_order_express_tv);
            message = view.findViewById(R.id.get_order_message_et);
        }
    }

    //数量变化与买家留言回调
    public interface onNumChangeListener {
        void onChange(int num, int groupIndex, int itemIndex);

        void onEtChange(int groupIndex, String text);
    }

    //选择快递回调
    public interface onExpressSelectListener {
        void onClick(int supplierId);
    }
}
