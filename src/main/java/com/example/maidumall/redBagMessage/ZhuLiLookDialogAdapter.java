/*
 * Fills the help-detail popup's grid with one cell per help slot. Cells backed by a helper show
 * that helper's avatar and nickname; the remaining cells show the default avatar and a waiting
 * label. The number of slots is the larger of the required helper count parsed from the bean and
 * the number of helpers received, so empty seats appear for help still needed.
 */
package com.example.maidumall.redBagMessage;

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
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;
import com.example.maidumall.redBagMessage.bean.ZhuLiMsgBean;

import java.util.List;

/**
 * 助力详情弹窗中的助力人头像，未助力的名额显示空位
 */
public class ZhuLiLookDialogAdapter extends RecyclerView.Adapter<ZhuLiLookDialogAdapter.ViewHolder> {
    private Context context;
    private ZhuLiMsgBean.ZhuLiBean data;
    /**
     * Must not be null, because both binding and counting call size() on it.
     */
    private List<NewRedBagsMyListBean.DataX.Data.Help> helps;

    public ZhuLiLookDialogAdapter(Context context, ZhuLiMsgBean.ZhuLiBean data, List<NewRedBagsMyListBean.DataX.Data.Help> helps) {
        this.context = context;
        this.data = data;
        this.helps = helps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zhuli_look, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions past the end of the helper list, and helpers without a user, render as empty
        // slots.
        if (position < helps.size() && helps.get(position).getUser() != null) {
            NewRedBagsMyListBean.DataX.Data.Help.User user = helps.get(position).getUser();
            // The default avatar shows while the image loads.
            Glide.with(context).load(user.getImgpath()).placeholder(R.mipmap.user_image).into(holder.head);
            holder.name.setText(user.getNickname());
        } else {
            holder.head.setImageResource(R.mipmap.user_image);
            holder.name.setText("待助力");
        }
    }

    @Override
    public int getItemCount() {
        // 共需助力人数，未给出时按已助力人数
        int need = 0;
        // A missing or non-digit value such as "" or "-1" counts as 0. With need "5" and 2 helpers
        // the grid has 5 cells, the last 3 empty; with need "1" and 2 helpers it has 2 cells.
        if (!TextUtils.isEmpty(data.getNeed_help_person()) && TextUtils.isDigitsOnly(data.getNeed_help_person())) {
            need = Integer.parseInt(data.getNeed_help_person());
        }
        return Math.max(need, helps.size());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.zhuli_look_head_iv);
            name = itemView.findViewById(R.id.zhuli_look_name_tv);
        }
    }
}
