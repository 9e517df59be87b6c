/*
 * RecyclerView adapter that shows one cell per string in the list; for example, ["8", ".", "8"]
 * gives three cells. The list is kept by reference, so changes to it appear only after a notify
 * call.
 */
package com.example.maidumall.pay.model;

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
 * 拆红包弹窗里的金额, 每个字符一格
 */
public class OpenRedBagPopAdapter extends RecyclerView.Adapter<OpenRedBagPopAdapter.ViewHolder> {

    private final Context context;
    private final List<String> list;

    public OpenRedBagPopAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself; the
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_open_red_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.numberTv.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binding only sets text.
         */
        TextView numberTv;

        ViewHolder(View view) {
            super(view);
            numberTv = view.findViewById(R.id.open_red_number_tv);
        }
    }
}
