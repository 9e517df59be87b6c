/*
 * Binds flash-sale preview cells in the same rv_new_preference_item2 layout as PreferenceAdapter:
 * a sale price, a rounded image and, when the bounty is positive, a bounty row. The old-price text
 * is always hidden.
 */
package com.example.maidumall.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.maidumall.R;
import com.example.maidumall.home.bean.GoodsFirstBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.GlideUtil;

/**
 * 旧首页限时秒杀列表: 图片、秒杀价，有红包时显示红包金额
 */
public class TimeLimitAdapter extends BaseQuickAdapter<GoodsFirstBean.DataDTO.DataDTX, BaseViewHolder> {

    public TimeLimitAdapter() {
        super(R.layout.rv_new_preference_item2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsFirstBean.DataDTO.DataDTX item) {
        holder.setText(R.id.tv_price, item.getSaleprice() == null ? "" : item.getSaleprice());
        // bounty is a number here. A value of 0, which is also what a missing field leaves, hides
        // the ll_item row. Any positive value is turned into text, passed through
        // DisplayUtil.setTxtStr and followed by 元.
        if (item.getBounty() > 0) {
            holder.setText(R.id.tv_now_money_number, DisplayUtil.setTxtStr("" + item.getBounty()) + "元");
            holder.setGone(R.id.ll_item, false);
        } else {
            holder.setGone(R.id.ll_item, true);
        }
        holder.getView(R.id.tv_old_price).setVisibility(View.INVISIBLE);
        ImageView image = holder.getView(R.id.iv_img);
        GlideUtil.INSTANCE.loadRoundImage(image, item.getImage(), SizeUtils.dp2px(6f));
    }
}
