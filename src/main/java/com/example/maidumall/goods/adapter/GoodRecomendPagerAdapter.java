/*
 * Pages groups of recommended goods: each inner list of dataList is one page, shown in a
 * GridLayout. One page view is inflated per group in the constructor and reused for the adapter's
 * lifetime. instantiateItem fills grid child i with bean i, sizes the cells to a third of the
 * screen width minus 60dp, and hides the bounty views when the bounty is zero. Tapping a cell
 * opens the goods details screen with the bean's extendId.
 */
package com.example.maidumall.goods.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.utils.DisplayUtil;
import com.example.maidumall.utils.ScreenUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodRecomendPagerAdapter extends PagerAdapter {

    /**
     * Page views indexed like dataList, inflated once; their number is fixed when the adapter is
     * constructed.
     */
    List<View> viewlist = new ArrayList<>();
    /**
     * dataList must not gain groups after construction, since viewlist only holds as many pages as
     * it had then.
     */
    List<List<GoodInfoBean>> dataList;
    LayoutInflater layoutInflater;

    public GoodRecomendPagerAdapter(List<List<GoodInfoBean>> dataList, LayoutInflater inflater) {
        this.dataList = dataList;
        this.layoutInflater = inflater;
        for (List<GoodInfoBean> list : dataList) {
            // Inflated without a parent; each view is attached to the pager only in
            // instantiateItem.
            viewlist.add(inflater.inflate(R.layout.layout_good_recomend, null));
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the page view itself.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view leaves the pager but stays in viewlist, so returning to the page re-adds and
        // rebinds the same view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridLayout gv_recomend = viewlist.get(position).findViewById(R.id.gv_good_recomend);
        List<GoodInfoBean> list = dataList.get(position);
        // The grid layout must have at least as many children as the group has beans, or
        // getChildAt returns null for the extra beans.
        for (int i = 0; i < list.size(); i++) {
            final GoodInfoBean dataBean = list.get(i);
            View gvItemView = gv_recomend.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = gvItemView.getLayoutParams();
            // Three cells plus 60dp of total spacing fill the screen width. For example, 1080 px
            // wide at density 3 gives 60dp = 180 px, so (1080 - 180) / 3 = 300 px.
            int itemW = (ScreenUtils.getScreenWidth(layoutInflater.getContext()) - DisplayUtil.dp2px(layoutInflater.getContext(), 60)) / 3;
            layoutParams.width = itemW;
            gvItemView.setLayoutParams(layoutParams);

            ShapeableImageView imgProduct = gvItemView.findViewById(R.id.img_product);

            ViewGroup.LayoutParams viewItemlayoutParams = imgProduct.getLayoutParams();
            // The product image is square, with each side equal to the cell width.
            viewItemlayoutParams.width = itemW;
            viewItemlayoutParams.height = itemW;
            imgProduct.setLayoutParams(viewItemlayoutParams);

            TextView tvProductName = gvItemView.findViewById(R.id.tv_product_name);
            TextView tvFloorPrice = gvItemView.findViewById(R.id.tv_floor_price_money);
            TextView tvOriginalPrice = gvItemView.findViewById(R.id.tv_original_price);
            TextView tvReferencePrice = gvItemView.findViewById(R.id.tv_guafen_price);
            ImageView imgGuaFen = gvItemView.findViewById(R.id.img_guafen);
            TextView tvGuafen = gvItemView.findViewById(R.id.tv_guafen);
            TextView tvFloorPriceGuaFen = gvItemView.findViewById(R.id.tv_floor_guafen_price);


            // A bean without an image URL shows the default loading image instead.
            if (dataBean.getImage() != null) {
                Glide.with(layoutInflater.getContext()).load(dataBean.getImage()).into(imgProduct);
            } else {
                Glide.with(layoutInflater.getContext()).load(R.mipmap.icon_default_loading).into(imgProduct);
            }

            tvProductName.setText(dataBean.getName());
            tvFloorPrice.setText(dataBean.getSaleprice());
            tvOriginalPrice.setText("¥" + dataBean.getReference_price());
            // setFlags replaces the paint's flags with just strike-through and anti-alias.
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvReferencePrice.setText(dataBean.getBounty());
            // getBounty must not be null. Only the spellings "0", "0.0" and "0.00" count as no
            // bounty, so "1.50" shows the views and "0.000" shows them too.
            if (dataBean.getBounty().equals("0") || dataBean.getBounty().equals("0.0") || dataBean.getBounty().equals("0.00")) {
                // INVISIBLE keeps the icon's space in the cell, while the text views collapse.
                imgGuaFen.setVisibility(View.INVISIBLE);
                tvReferencePrice.setVisibility(View.GONE);
                tvGuafen.setVisibility(View.GONE);
                tvFloorPriceGuaFen.setVisibility(View.GONE);
            } else {
                imgGuaFen.setVisibility(View.VISIBLE);
                tvReferencePrice.setVisibility(View.VISIBLE);
                tvGuafen.setVisibility(View.VISIBLE);
                tvFloorPriceGuaFen.setVisibility(View.VISIBLE);
            }

            gvItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dataBean is final per iteration, so each cell's listener opens the bean it
                    // was bound with.
                    Intent intent = new Intent(layoutInflater.getContext(), GoodsDetailsActivity.class);
                    intent.putExtra("extendId", dataBean.getExtend_id());
                    ActivityUtils.startActivity(intent);
                }
            });
        }

        // This succeeds only while the view has no parent, which relies on destroyItem removing it
        // first.
        container.addView(viewlist.get(position));

        return viewlist.get(position);
    }
}
