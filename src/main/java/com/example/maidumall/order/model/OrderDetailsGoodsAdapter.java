/*
 * Shows the products of one order in a RecyclerView, one row per product, with image, name, price,
 * attributes, quantity and an after-sale status badge. Rows are bound straight from the list given
 * to the constructor. A tap on a row is passed to an optional listener set through
 * setOnItemClickListener, together with that product's shop code and extend id.
 */
package com.example.maidumall.order.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;

import java.util.List;

public class OrderDetailsGoodsAdapter extends RecyclerView.Adapter<OrderDetailsGoodsAdapter.ViewHolder> {

    Context context;
    /**
     * Kept by reference and must not be null, because getItemCount calls size on it directly.
     */
    private List<OrderDetailsBean.DataBean.ProductsBean> products;
    private OnItemClickListener listener;

    public OrderDetailsGoodsAdapter(Context context, List<OrderDetailsBean.DataBean.ProductsBean> list) {
        this.context = context;
        this.products = list;
    }

    @NonNull
    @Override
    public OrderDetailsGoodsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderDetailsGoodsAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_details_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailsGoodsAdapter.ViewHolder holder, int position) {
        // Glide loads the thumbnail asynchronously into the recycled image view and replaces any
        // earlier request on that view.
        Glide.with(context).load(products.get(position).getThumbnail()).into(holder.orderDetailsGoodsImg);
        holder.orderDetailsGoodsName.setText(products.get(position).getPname());
        // Values are shown as they arrive, with a prefix. For example, price_real 12.5 and num 2
        // give ¥12.5 and x2.
        holder.orderDetailsGoodsPrice.setText("¥"+products.get(position).getPrice_real());
        holder.orderDetailsGoodsAttr.setText(products.get(position).getAttr());
        holder.orderDetailsGoodsNum.setText("x"+products.get(position).getNum());
        //invalid 退款成功
        if (products.get(position).getInvalid()==1){
            holder.orderDetailsGoodsIsReturn.setVisibility(View.VISIBLE);
            holder.orderDetailsGoodsIsReturn.setText("退款成功");
        //is_return  售后中
        }else if (products.get(position).getIs_return()==1){
            holder.orderDetailsGoodsIsReturn.setText("售后中");
            holder.orderDetailsGoodsIsReturn.setVisibility(View.VISIBLE);
        }else {
            holder.orderDetailsGoodsIsReturn.setVisibility(View.GONE);
        }
        // The listener is read when the tap happens, so a listener set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(v -> {
            if (listener!=null){
                listener.onClick(products.get(position).getShopcode(),products.get(position).getExtendid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * ButterKnife fills the annotated fields from the row view when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_details_goods_img)
        ImageView orderDetailsGoodsImg;
        @BindView(R.id.order_details_goods_name)
        TextView orderDetailsGoodsName;
        @BindView(R.id.order_details_goods_attr)
        TextView orderDetailsGoodsAttr;
        @BindView(R.id.order_details_goods_price)
        TextView orderDetailsGoodsPrice;
        @BindView(R.id.order_details_goods_num)
        TextView orderDetailsGoodsNum;
        @BindView(R.id.order_details_goods_is_return)
        TextView orderDetailsGoodsIsReturn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped product's shopcode and extendid.
         */
        void onClick(String shopcode,int id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener=listener;
    }

}
