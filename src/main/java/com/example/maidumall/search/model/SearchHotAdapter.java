/*
 * Binds each hot keyword's name into a text row and reports a tap on the whole row, with the row's
 * current adapter position, to one optional listener. The list is final and held by reference, so
 * the owner fills or replaces its contents and then notifies the adapter. The listener uses the
 * reported position to look the keyword up in that same list.
 */
package com.example.maidumall.search.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * 搜索页的热门搜索词
 */
public class SearchHotAdapter extends RecyclerView.Adapter<SearchHotAdapter.Holder> {
    private final Context context;
    private final List<SearchHotBean.DataBean> list;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public SearchHotAdapter(Context context, List<SearchHotBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.tvName.setText(list.get(position).getName());
        // Set on every bind, which replaces the recycled row's previous listener. The position is
        // read at click time, so shifted rows report correctly.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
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
