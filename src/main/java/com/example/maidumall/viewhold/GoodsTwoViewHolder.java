/*
 * RecyclerView holder for a goods card. The constructor looks up each child view once from the
 * item layout and exposes it as a public field, so the adapter binds data through these fields
 * instead of searching the view tree for every row. A field is null if the inflated layout lacks
 * its id.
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

public class GoodsTwoViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivPic, ivLogo;
    public TextView tvGoodsName, tvShoppingName, tvPrice, tvOldPrice, tvBuyNum, tvRedPacket, tvDescribe;
    public ConstraintLayout sl;
    public ShapeConstraintLayout cllayout;
    public LinearLayout llShoppingName;

    public GoodsTwoViewHolder(View itemView) {
        super(itemView);
        // Typed as ShapeConstraintLayout, so the view with id rl_height_total_layout must be that
        // class or the assignment throws ClassCastException.
        cllayout = itemView.findViewById(R.id.rl_height_total_layout);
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
