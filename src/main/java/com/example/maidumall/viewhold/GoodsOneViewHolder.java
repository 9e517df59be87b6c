/*
 * Caches the child views of a single-column goods row so an adapter can bind data without looking
 * them up again each time.
 */
package com.example.maidumall.viewhold;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

/**
 * 单列商品条目，与 GoodsTwoViewHolder 相同的控件，根布局为 layout
 */
public class GoodsOneViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPic, ivLogo;
    public TextView tvGoodsName, tvShoppingName, tvPrice, tvOldPrice, tvBuyNum, tvRedPacket, tvDescribe;
    public ConstraintLayout sl;
    public ShapeConstraintLayout layout;
    public LinearLayout llShoppingName;

    /**
     * Each field is assigned once here by findViewById. An id that is missing from the inflated
     * layout leaves its field null, and binding code would then fail on it.
     */
    public GoodsOneViewHolder(View itemView) {
        super(itemView);
        // The row root is read as a ShapeConstraintLayout; a view of another type under this id
        // fails with a ClassCastException on assignment.
        layout = itemView.findViewById(R.id.rl_height_total_layout);
        ivPic = itemView.findViewById(R.id.iv_pic);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
        tvShoppingName = itemView.findViewById(R.id.tv_shopping_name);
        tvPrice = itemView.findViewById(R.id.tv_price);
        tvOldPrice = itemView.findViewById(R.id.tv_old_price);
        tvBuyNum = itemView.findViewById(R.id.tv_buy_num);
        sl = itemView.findViewById(R.id.sl);
        tvRedPacket = itemView.findViewById(R.id.tv_red_packet);
        llShoppingName = itemView.findViewById(R.id.ll_shopping_name);
        tvDescribe = itemView.findViewById(R.id.tv_describe);
    }
}
