/*
 * Binds GoodInfoBean items into a two-column goods grid, and the type string picks the cell
 * layout. Each bind sizes the image to half the screen width minus 30dp, making it 1.3 times as
 * tall when the bean has a long image. It loads the merchant label at the bitmap's own size,
 * guarding against recycled holders, and prefixes the title with a badge for certain shop names.
 * It also fills prices, sales count and bounty visibility. Tapping a cell opens goods details, and
 * tapping the shop row opens the shop list for the brand id.
 */
package com.example.maidumall.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.maidumall.R;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.MyLogUtils;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.view.VerticalAlignImageSpan;
import com.example.maidumall.viewhold.GoodsTwoViewHolder;

import java.util.List;

public class RecomendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; getItemCount reads its size on every call, so callers must
     * notify the adapter after changing it.
     */
    private final List<GoodInfoBean> list;
    /**
     * Null with the two-argument constructor, which selects the home layout. The value is fixed
     * for the adapter, so every row uses the same layout.
     */
    private String type;
    /**
     * Only whether shopCode is non-null matters. The details intent carries the bean's own
     * shopcode, not this value.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
    private String shopCode;

    private final Context context;

    public RecomendListAdapter(Context context, List<GoodInfoBean> list) {
        this.context = context;
        this.list = list;
    }
    public RecomendListAdapter(Context context, List<GoodInfoBean> list,String type) {
        this.context = context;
        this.list = list;
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // All three layouts are bound through the same holder class, so each must provide the view
        // ids it looks up.
        if (!TextUtils.isEmpty(type)&&type.equals("goodsShop")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_shop_two_colums, parent, false);
        } else if (!TextUtils.isEmpty(type)&&type.equals("goodsList")){
            view = LayoutInflater.from(context).inflate(R.layout.layout_good_two_colums, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_home_two_colums, parent, false);
        }

        return new GoodsTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: a 1080 px screen at density 3 gives 30dp = 90 px, so (1080 - 90) / 2 = 495 px
        // per column.
        int width = (ScreenUtils.getScreenWidth(context) -  SizeUtils.dp2px(30)) / 2;
        final GoodsTwoViewHolder goodsViewHolder = (GoodsTwoViewHolder) holder;
        final GoodInfoBean bean = list.get(position);



        ViewGroup.LayoutParams ivPicParams = goodsViewHolder.ivPic.getLayoutParams();
        ivPicParams.width = width;
        //计算图片高度，有长图时按3:4显示
        if (!TextUtils.isEmpty(bean.getLang_image())) {
            MyLogUtils.Log_e("需要3：4>"+bean.getName());
            // With a 495 px width, 495 * 1.3 = 643.5, which the int cast truncates to 643 px.
            ivPicParams.height = (int) (width * 1.3);
        } else {
            ivPicParams.height = width;
        }
        goodsViewHolder.ivPic.setLayoutParams(ivPicParams);
        GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic, bean.getImage(), 16);
        //商户标签
        if (bean.getLabel3() != null && bean.getLabel3().size() > 0 && bean.getLabel3().get(0).getImgpath() != null) {

            final String logoUrl = bean.getLabel3().get(0).getImgpath();
            // The tag records which URL this holder expects now, because a recycled holder may
            // receive a bitmap requested for an earlier item.
            goodsViewHolder.ivLogo.setTag(logoUrl);
            Glide.with(context).asBitmap()
                    .load(logoUrl)
                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Drops a result whose URL no longer matches the holder, for example
                            // after the holder has been rebound to another item or to an item
                            // without a label.
                            if (!logoUrl.equals(goodsViewHolder.ivLogo.getTag())) {
                                return;
                            }
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            ViewGroup.LayoutParams layoutParams = goodsViewHolder.ivLogo.getLayoutParams();
                            layoutParams.height = bitmapHeight;
                            layoutParams.width = bitmapWidth;
                            goodsViewHolder.ivLogo.setLayoutParams(layoutParams);
                            goodsViewHolder.ivLogo.setImageBitmap(resource);
                        }
                    });
            // Made visible right away, before the bitmap arrives.
            goodsViewHolder.ivLogo.setVisibility(View.VISIBLE);
        } else {
            // Clearing the tag makes any pending load for this holder discard its bitmap, since no
            // URL equals null.
            goodsViewHolder.ivLogo.setTag(null);
            goodsViewHolder.ivLogo.setVisibility(View.GONE);
        }
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            // The first space is replaced by the badge span, and the second keeps a gap before the
            // name.
            SpannableString ss = new SpannableString("  " + bean.getName());
            // "旗舰店" is checked first, so a shop name containing both strings gets the flagship
            // badge.
            if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("旗舰店")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.goods_qjd);
                // An image span needs bounds to draw; the intrinsic size keeps the icon at its
                // natural dimensions.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ss.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(ss);
            } else if (!TextUtils.isEmpty(bean.getBrand().getShop_name()) && bean.getBrand().getShop_name().contains("大牌剪标")) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.good_dpjb);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                ss.setSpan(new VerticalAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                goodsViewHolder.tvGoodsName.setText(ss);
            } else {
                goodsViewHolder.tvGoodsName.setText(bean.getName());
            }

        } else {
            goodsViewHolder.tvGoodsName.setText(bean.getName());
        }
        // Reset on every bind because holders are recycled. The description reappears only for
        // beans whose brand has one.
        goodsViewHolder.tvDescribe.setVisibility(View.GONE);
        if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
            if (bean.getBrand().getDescribe()!=null){
                goodsViewHolder.tvDescribe.setText(bean.getBrand().getDescribe());
                goodsViewHolder.tvDescribe.setVisibility(View.VISIBLE);
            }
            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
        } else {
            // Without brand details, the plain brand name is shown instead.
            goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
        }

        goodsViewHolder.tvPrice.setText(bean.getSaleprice());
        goodsViewHolder.tvOldPrice.setText("¥" + bean.getReference_price());
        // ORing keeps the view's existing paint flags while adding strike-through.
        goodsViewHolder.tvOldPrice.setPaintFlags(goodsViewHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        goodsViewHolder.tvOldPrice.setTextColor(Color.parseColor("#ffbbbbbb"));
        goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人付款");

        // Only an empty string or exactly "0" hides the red packet; "0.00", for example, still
        // shows it.
        if (TextUtils.isEmpty(bean.getBounty()) || bean.getBounty().equals("0")) {
            goodsViewHolder.sl.setVisibility(View.GONE);
            goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
        } else {
            goodsViewHolder.sl.setVisibility(View.VISIBLE);
            goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
        }

        // The text is set even when the views are hidden.
        goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());

        goodsViewHolder.cllayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                // shopCode acts only as a switch for adding the bean's shopcode.
                if (shopCode!=null){
                    intent.putExtra("shopCode",bean.getShopcode());
                }
                intent.putExtra("extendId", bean.getExtend_id());
                ActivityUtils.startActivity(intent);
            }
        });

        goodsViewHolder.llShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopListActivity.class);
                // A brand_id that is not a numeric string is ignored.
                try {
                    intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                } catch (NumberFormatException e) {
                    return;
                }
                // Uses the adapter's context, unlike the details click, which goes through
                // ActivityUtils.
                context.startActivity(intent);
            }
        });

        // Never set back to visible, which is consistent only because type cannot change for a
        // given adapter.
        if (!TextUtils.isEmpty(type)&&type.equals("goodsShop")){
            goodsViewHolder.llShoppingName.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
