/*
 * Binds already-reviewed items into rows showing the product picture and name plus the nested
 * review's score, text, time and anonymous badge. Each row's more icon reports its current
 * position to one listener, which owns whatever menu follows. Images load through Glide bound to
 * the passed activity, while inflation uses the context.
 */
package com.example.maidumall.remark.model;

import android.app.Activity;
import android.content.Context;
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
 * 已评价列表，更多按钮弹出匿名/删除/改五星菜单
 */
public class EvalutaionListAdapter extends RecyclerView.Adapter<EvalutaionListAdapter.ViewHolder> {
    private Context context;
    private List<EvaluationCenterListBean.DataBeanX.DataBean> data;
    /**
     * Used only for Glide, so image requests follow this activity's lifecycle.
     */
    private Activity activity;
    private OnMoreClickListener listener;

    public EvalutaionListAdapter(Context context, List<EvaluationCenterListBean.DataBeanX.DataBean> data, Activity activity) {
        this.context = context;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_evaluation_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EvaluationCenterListBean.DataBeanX.DataBean bean = data.get(position);
        Glide.with(activity).load(bean.getImage()).placeholder(R.mipmap.iv_loading_icon).into(holder.image);
        holder.name.setText(bean.getPname());
        EvaluationCenterListBean.DataBeanX.DataBean.RemarkBean remark = bean.getRemark();
        // Every view is written in both branches because rows are recycled, and leaving one out
        // would show the previous item's review on an item that has none.
        if (remark != null) {
            // The score string follows a fixed label as sent, so "5.0" appears without any number
            // formatting.
            holder.score.setText("评分 " + remark.getScore_product());
            holder.content.setText(remark.getContent());
            holder.time.setText(remark.getCreated_at());
            // Exactly 1 shows the badge, and 0 or any other value hides it.
            holder.anonymous.setVisibility(remark.getAnonymous() == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.score.setText("");
            holder.content.setText("");
            holder.time.setText("");
            holder.anonymous.setVisibility(View.GONE);
        }
        holder.more.setOnClickListener(v -> {
            if (listener != null) {
                // The position comes from the holder at click time, so it tracks rows moved since
                // binding, and the listener may be set after binding.
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.listener = listener;
    }

    public interface OnMoreClickListener {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        TextView score;
        TextView content;
        TextView time;
        TextView anonymous;
        ImageView more;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.remark_goods_iv);
            name = itemView.findViewById(R.id.remark_goods_name_tv);
            score = itemView.findViewById(R.id.remark_score_tv);
            content = itemView.findViewById(R.id.remark_content_tv);
            time = itemView.findViewById(R.id.remark_time_tv);
            anonymous = itemView.findViewById(R.id.remark_anonymous_tv);
            more = itemView.findViewById(R.id.remark_more_iv);
        }
    }
}
