/*
 * Shows a row of helper avatars from a list of image URL strings, loading each with Glide and
 * using the user_image placeholder. The adapter keeps the caller's list by reference, and
 * replaceData swaps in a new list and rebinds every row.
 */
package com.example.maidumall.redBag.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 助力用户头像列表
 */
public class HelpListAdapter extends RecyclerView.Adapter<HelpListAdapter.ViewHolder> {
    /**
     * 数据集合
     */
    List<String> data;
    private Context context;

    public HelpListAdapter(Context context, List<String> data) {
        this.context = context;
        // The list is stored, not copied, so the caller's later changes show up once the adapter
        // is notified.
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.help_list_adapter_item_view, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With a null or empty URL the placeholder is shown instead of a loaded image.
        if (data.get(position) != null && !TextUtils.isEmpty(data.get(position))){
            Glide.with(context).load(data.get(position)).placeholder(R.mipmap.user_image).into(holder.needHelpUserBgIv);
        } else {
            Glide.with(context).load((String) null).placeholder(R.mipmap.user_image).into(holder.needHelpUserBgIv);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The given list is adopted, or an empty one when it is null, and everything is rebound.
     */
    public void replaceData(List<String> data){
        if (data == null){
            this.data = new ArrayList<>();
        } else {
            this.data = data;
        }
        //刷新当前数据
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.need_help_user_bg_iv)
        ImageView needHelpUserBgIv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills needHelpUserBgIv from the inflated item view.
            ButterKnife.bind(this, itemView);
        }
    }
}
