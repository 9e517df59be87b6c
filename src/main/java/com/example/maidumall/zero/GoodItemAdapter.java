/*
 * Binds each second-level group to a row with its name, a "more" link and a nested horizontal list
 * of that group's products. convert wires the outer row and builds a fresh ProductAdapter on every
 * bind. That adapter carries the group's position, so a product tap can report which group it came
 * from. Both the "more" tap and a product tap go through the single Click set by setClick. While
 * no Click is set, taps do nothing.
 */
package com.example.maidumall.zero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.example.maidumall.recyclerview.CommonAdapter;
import com.example.maidumall.recyclerview.base.ViewHolder;
import com.example.maidumall.utils.GlideUtil;

import java.util.List;

/**
 * 0元购二级分类: 分类名、"更多"和横向商品列表
 */
public class GoodItemAdapter extends CommonAdapter<ZeroGoodListBean.ZeroGoodBean> {
    private Click click;

    public interface Click {
        /**
         * Receives the position of the group the tapped product belongs to, not the product's
         * index within its horizontal row.
         */
        void okClick(int position, ZeroGoodInfo info);

        void more(int position);
    }

    public GoodItemAdapter(Context context, int layoutId, List<ZeroGoodListBean.ZeroGoodBean> datas) {
        super(context, layoutId, datas);
    }

    public void setClick(Click click) {
        this.click = click;
    }

    @Override
    protected void convert(ViewHolder holder, ZeroGoodListBean.ZeroGoodBean bean, int position) {
        holder.setText(R.id.tv_zero_title, bean.name);
        holder.getView(R.id.tv_zero_more).setOnClickListener(v -> {
            if (click != null) {
                click.more(position);
            }
        });
        RecyclerView rv = holder.getView(R.id.rv_zero_goods);
        // A row's RecyclerView is reused when its holder is recycled, so the horizontal layout
        // manager is attached only on that view's first bind.
        if (rv.getLayoutManager() == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
        // A new adapter on every bind swaps in this group's products; a null product list shows an
        // empty row through getItemCount.
        rv.setAdapter(new ProductAdapter(bean.product, position));
    }

    private class ProductAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<ZeroGoodInfo> products;
        private final int groupPosition;

        ProductAdapter(List<ZeroGoodInfo> products, int groupPosition) {
            this.products = products;
            this.groupPosition = groupPosition;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_zero_goods, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ZeroGoodInfo info = products.get(position);
            holder.setText(R.id.tv_goods_name, info.name);
            // A null saleprice shows the ¥ sign alone.
            holder.setText(R.id.tv_price, "¥" + (info.saleprice == null ? "" : info.saleprice));
            ImageView image = holder.getView(R.id.iv_pic);
            GlideUtil.INSTANCE.loadRoundImage(image, info.image, 8);
            holder.itemView.setOnClickListener(v -> {
                if (click != null) {
                    click.okClick(groupPosition, info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return products == null ? 0 : products.size();
        }
    }
}
