/*
 * Binds newcomer-offer goods into rv_new_preference_item2 cells: a sale price, an image with 6dp
 * rounded corners, and either a bounty row or a struck-through reference price. NewPreferenceAty2
 * fills it with its own list and handles the clicks.
 */
package com.example.maidumall.home.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.home.bean.GoodsComerProductFirst;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;

/**
 * 旧首页新人专享列表，条目同 HomePrefrerenceAdapter
 */
public class PreferenceAdapter extends BaseQuickAdapter<GoodsComerProductFirst.DataDTO.DataDTX, BaseViewHolder> {

    public PreferenceAdapter() {
        super(R.layout.rv_new_preference_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsComerProductFirst.DataDTO.DataDTX item) {
        TextView tvPrice = holder.getView(R.id.tv_old_price);
        // A null price is bound as empty text, so a recycled cell does not keep the previous
        // item's value.
        holder.setText(R.id.tv_price, item.getSaleprice() == null ? "" : item.getSaleprice());
        // A non-empty bounty shows the ll_item row with the amount followed by 元. It hides the old
        // price with INVISIBLE, which keeps its space in the cell. A null or empty bounty hides
        // the row and shows the reference price instead; for example, a reference price of 99
        // becomes ¥99 with a strike-through.
        if (!TextUtils.isEmpty(item.getBounty())) {
            holder.setText(R.id.tv_now_money_number, DisplayUtil.setTxtStr(item.getBounty()) + "元");
            holder.setGone(R.id.ll_item, false);
            tvPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.setGone(R.id.ll_item, true);
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("¥" + (item.getReference_price() == null ? "" : item.getReference_price()));
            tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ImageView image = holder.getView(R.id.iv_img);
        GlideUtil.INSTANCE.loadRoundImage(image, item.getImage(), SizeUtils.dp2px(6f));
    }
}
