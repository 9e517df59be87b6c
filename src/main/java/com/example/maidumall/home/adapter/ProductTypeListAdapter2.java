/*
 * Binds product items into one-column rows of a RecyclerView and opens goods pages on tap. The
 * constructors fix the picture's side length from the screen width. onCreateViewHolder picks one
 * of three row layouts from the type string. onBindViewHolder fills the picture, an optional label
 * logo, the name with an optional badge, the shop line, prices, sales count and bounty, and sets
 * two click targets. The optional shop code only decides whether the detail page gets the item's
 * own shop code.
 */
package com.example.maidumall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.viewhold.GoodsOneViewHolder;

import java.util.List;

public class ProductTypeListAdapter2 extends RecyclerView.Adapter<GoodsOneViewHolder> {
    /**
     * Kept as the caller's list, not a copy, so getItemCount and binding read whatever the caller
     * has put in it since the last notify.
     */
    private final List<GoodInfoBean> list;
    private final Context context;
    /**
     * Side length in pixels of the square product picture, set once in each constructor.
     */
    private int x;
    private String shopCode;
    private String type;

    /**
     * The click handler only checks whether this is non-null. When it is, it sends the item's own
     * shop code, not this value.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Leaves type null, so every row uses the home layout.
     */
    public ProductTypeListAdapter2(Context context, List<GoodInfoBean> list) {
        this.list = list;
        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int devicewidth = dm.widthPixels;
        // 36% of the screen width, truncated. For example, 1080 px gives 388.8, stored as 388.
        x = (int) (devicewidth * 0.36);
    }

    /**
     * type is fixed for the adapter's lifetime because nothing else assigns it. It picks the row
     * layout and, for "goodsShop", hides the shop line.
     */
    public ProductTypeListAdapter2(Context context, List<GoodInfoBean> list, String type) {
        this.list = list;
        this.context = context;
        this.type = type;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int devicewidth = dm.widthPixels;
        x = (int) (devicewidth * 0.36);
        MyLogUtils.Log_e("屏幕宽度>" + devicewidth + "  图片宽度>" + x);
    }


    @NonNull
    @Override
    public GoodsOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is ignored. Only type decides, and a null, empty or unknown type falls through
        // to the home layout.
        if (!TextUtils.isEmpty(type) && type.equals("goodsShop")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_shop_one_colums, parent, false);
        } else if (!TextUtils.isEmpty(type) && type.equals("goodsList")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_good_one_colums, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_home_one_colums, parent, false);
        }
        return new GoodsOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsOneViewHolder goodsViewHolder, int position) {
        GoodInfoBean bean = list.get(position);
        //设置固定高度
        ViewGroup.LayoutParams layoutParams = goodsViewHolder.ivPic.getLayoutParams();
        layoutParams.width = x;
        layoutParams.height = x;
        goodsViewHolder.ivPic.requestLayout();
        // override(x, x) makes Glide size the image to the view's fixed square rather than measure
        // it, and the placeholder shows until the load finishes.
        Glide.with(context)
                .load(bean.getImage())
                .placeholder(R.mipmap.iv_loading_icon)
                .override(x, x)
                .into(goodsViewHolder.ivPic);
        // Only the first entry of label3 is used, and only when its image path is non-null. An
        // empty or null list hides the logo.
        if (bean.getLabel3() != null && bean.getLabel3().size() > 0 && bean.getLabel3().get(0).getImgpath() != null) {
            // SIZE_ORIGINAL loads the bitmap at its source size. onResourceReady then resizes the
            // logo view to those exact pixel dimensions before super displays it.
            Glide.with(context).asBitmap().load(bean.getLabel3().get(0).getImgpath()).apply(new RequestOptions().override(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL)).into(new BitmapImageViewTarget(goodsViewHolder.ivLogo) {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    ViewGroup.LayoutParams linearParams = goodsViewHolder.ivLogo.getLayoutParams();
                    linearParams.height = height;
                    linearParams.width = width;
                    goodsViewHolder.ivLogo.setLayoutParams(linearParams);
                    super.onResourceReady(resource, transition);
                }
            });
            goodsViewHolder.ivLogo.setVisibility(View.VISIBLE);
        } else {
            // Clearing cancels any logo load still pending for this recycled holder, so an earlier
            // item's logo cannot appear after the view is hidden.
            Glide.with(context).clear(goodsViewHolder.ivLogo);
            goodsViewHolder.ivLogo.setVisibility(View.GONE);
        }
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            // Two leading spaces: the span below replaces the first (index 0 to 1) with the badge
            // image, and the second stays as a gap. For example, "Shoe" becomes badge, space,
            // "Shoe".
            String s = "  " + bean.getName();
            SpannableString ss = new SpannableString(s);
            // The flagship check on shop_name runs first, so if both texts match, the flagship
            // badge wins. The second check reads the brand's name, not its shop name.
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.goods_qjd);//首先通过名称找到图片。
                // Bounds at the drawable's intrinsic size, so the span draws it at its natural
                // size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//然后通过getIntrinsicWidth(),getIntrinsicHeight()给以定位，是其能够显示原来的图片大小，不进行这步操作是不能显示原来大小的。
                ss.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(ss);
            } else if (!TextUtils.isEmpty(bean.getBrand().getName()) && bean.getBrand().getName().contains("大牌剪标")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.good_dpjb);//首先通过名称找到图片。
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//然后通过getIntrinsicWidth(),getIntrinsicHeight()给以定位，是其能够显示原来的图片大小，不进行这步操作是不能显示原来大小的。
                ss.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(ss);
            } else {
                goodsViewHolder.tvGoodsName.setText(bean.getName());
            }

        } else {
            goodsViewHolder.tvGoodsName.setText(bean.getName());
        }
        // Reset to GONE on every bind so a recycled holder does not keep showing the previous
        // item's description.
        goodsViewHolder.tvDescribe.setVisibility(View.GONE);
        // When the brand has a shop name, the row shows it and the brand's description if any.
        // Otherwise it falls back to the item's brand_name.
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            if (bean.getBrand().getDescribe() != null) {
                goodsViewHolder.tvDescribe.setText(bean.getBrand().getDescribe());
                goodsViewHolder.tvDescribe.setVisibility(View.VISIBLE);
            }
            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
        } else {
            goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
        }
        goodsViewHolder.tvPrice.setText(bean.getSaleprice());
        goodsViewHolder.tvOldPrice.setText("折后价");
        goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人付款");
        // The test is a string comparison, so only a null, empty or exactly "0" bounty hides both
        // views. "0.00" still shows them.
        if (!TextUtils.isEmpty(bean.getBounty()) && !bean.getBounty().equals("0")) {
            goodsViewHolder.sl.setVisibility(View.VISIBLE);
            goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
        } else {
            goodsViewHolder.sl.setVisibility(View.GONE);
            goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
        }
        // Set on every bind, even when the views are hidden, so a recycled holder never keeps an
        // old amount.
        goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());
        // Listeners are replaced on each bind and capture this position's bean, so a recycled row
        // opens the item it now shows.
        goodsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                if (shopCode != null) {
                    intent.putExtra("shopCode", bean.getShopcode());
                }
                intent.putExtra("extendId", bean.getExtend_id());
                ActivityUtils.startActivity(intent);
            }
        });
        goodsViewHolder.llShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopListActivity.class);
                // `parseInt` throws `NumberFormatException` if the brand id is null or not
                // numeric; the tap is then ignored.
                try {
                    intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                } catch (NumberFormatException e) {
                    return;
                }
                ActivityUtils.startActivity(intent);
            }
        });
        // Nothing sets the shop line back to visible, but type cannot change, so every row of a
        // "goodsShop" adapter hides it.
        if (!TextUtils.isEmpty(type) && type.equals("goodsShop")) {
            goodsViewHolder.llShoppingName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
