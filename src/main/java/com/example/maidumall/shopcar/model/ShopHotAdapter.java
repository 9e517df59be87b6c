/*
 * Binds hot products into cards showing the image, name, a ¥-prefixed sale price and the brand
 * name. It reports two kinds of tap to one listener: the whole card by adapter position and the
 * brand name by its text. The list is final and shared with the caller, so replaceData changes its
 * contents in place and redraws everything.
 */
package com.example.maidumall.shopcar.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.home.model.HomeHotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热销商品两列网格; 点商品进详情, 点店铺名按店铺搜索
 */
public class ShopHotAdapter extends RecyclerView.Adapter<ShopHotAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeHotBean.DataBeanX.DataBean> list;
    private OnItemClickListener listener;

    public ShopHotAdapter(Context context, List<HomeHotBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 列表可能就是构造时传入的同一个 list, 先复制再替换
     */
    public void replaceData(List<HomeHotBean.DataBeanX.DataBean> data) {
        // Without the copy, passing the adapter's own list would empty it at clear(), and addAll
        // would then add nothing, leaving the list blank.
        List<HomeHotBean.DataBeanX.DataBean> copy = new ArrayList<>(data);
        list.clear();
        list.addAll(copy);
        // The whole list is refreshed, because old and new contents are not compared.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shop_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeHotBean.DataBeanX.DataBean bean = list.get(position);
        Glide.with(context).load(bean.getImage()).into(holder.img);
        holder.name.setText(bean.getName());
        holder.price.setText("¥" + bean.getSaleprice());
        holder.shopName.setText(bean.getBrand_name());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, holder.getAdapterPosition());
            }
        });
        // The brand view handles its own click, so tapping it sends only onGotoSearchBusiness and
        // not onClick. It passes the bound item's brand name rather than a position.
        holder.shopName.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGotoSearchBusiness(bean.getBrand_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price, shopName;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.shop_hot_img);
            name = view.findViewById(R.id.shop_hot_name);
            price = view.findViewById(R.id.shop_hot_price);
            shopName = view.findViewById(R.id.shop_hot_shop_name);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onGotoSearchBusiness(String searchName);
    }
}
