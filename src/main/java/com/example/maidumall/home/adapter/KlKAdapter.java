/*
 * Feeds a RecyclerView from a list of GoodInfoBean items, each shown as one of three row kinds
 * picked by the item's type string: a text row that links to the hot-selling screen, an image
 * carousel, or a goods card. getItemViewType decides the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the holder back and fills it in. For goods rows, the
 * showType string also picks a one- or two-column layout in both of those steps. Tapping a goods
 * card, a shop name or a banner page starts another screen, and shop screens are reached only
 * after login.
 */
package com.example.maidumall.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseActivity;
import com.example.maidumall.common.constant.ConstantsCode;
import com.example.maidumall.common.util.IntentUtil;
import com.example.maidumall.goods.controller.GoodsDetailsActivity;
import com.example.maidumall.goods.controller.ShopListActivity;
import com.example.maidumall.goods.model.BannerInfo;
import com.example.maidumall.goods.model.GoodInfoBean;
import com.example.maidumall.goods.model.label3Bean;
import com.example.maidumall.home.controller.TopSellingActivity;
import com.example.maidumall.login.controller.LoginActivity;
import com.example.maidumall.login.controller.UserAgreementActivity;
import com.example.maidumall.utils.GlideUtil;
import com.example.maidumall.utils.ScreenUtils;
import com.example.maidumall.viewhold.BannerViewHolder;
import com.example.maidumall.viewhold.GoodsOneViewHolder;
import com.example.maidumall.viewhold.GoodsTwoViewHolder;
import com.example.maidumall.viewhold.TextViewHolder;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * 列表adapter
 * 兼容文字,商品,banner
 */
public class KlKAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating layouts, for Glide requests and for starting activities; login intents go
     * through context.startActivity directly.
     */
    private final Context context;
    /**
     * The caller's list object is stored without copying, so the item count and positions follow
     * whatever that list holds when RecyclerView asks.
     */
    private final List<GoodInfoBean> list;
    /**
     * "2" selects the two-column goods layout, and any other value selects one column. It is read
     * in both onCreateViewHolder and onBindViewHolder, so it must not change between creating and
     * binding a holder, or the cast in bind would not match.
     */
    private String showType;
    /**
     * View type ids returned by getItemViewType; they only need to differ from one another.
     */
    private static final int TYPE_PIC = 1;
    private static final int TYPE_BANNER = 2;
    private static final int TYPE_GOODS_list = 3;


    public KlKAdapter(Context context, List<GoodInfoBean> list, String showType) {
        this.context = context;
        this.list = list;
        this.showType = showType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns only these three constants, so holder is always assigned before
        // it is returned.
        switch (viewType) {
            case TYPE_PIC:
                View v = LayoutInflater.from(context).inflate(R.layout.layout_text_pay_success, parent, false);
                holder = new TextViewHolder(v);
                break;
            case TYPE_GOODS_list:
                // The goods holder class depends on showType here, and the same test picks the
                // cast in onBindViewHolder.
                if (showType.equals("2")) {
                    v = LayoutInflater.from(context).inflate(R.layout.layout_home_two_colums, parent, false);
                    holder = new GoodsTwoViewHolder(v);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.layout_home_one_colums, parent, false);
                    holder = new GoodsOneViewHolder(v);
                }
                break;
            case TYPE_BANNER:
                v = LayoutInflater.from(context).inflate(R.layout.layout_banner, parent, false);
                holder = new BannerViewHolder(v);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the list rather than taken from the holder. This works
        // because both come from getItemViewType for the same position.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_GOODS_list:
                if (showType.equals("2")) {
                    // Image side for a two-column card is the screen width minus 30 dp, halved.
                    // For example, a 1080 px screen at density 3 gives (1080 - 90) / 2 = 495 px,
                    // used for both width and height so the picture is square.
                    int width = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;

                    GoodsTwoViewHolder goodsViewHolder = (GoodsTwoViewHolder) holder;
                    GoodInfoBean bean = list.get(position);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) goodsViewHolder.ivPic.getLayoutParams();
                    params.height = width;
                    params.width = width;
                    goodsViewHolder.ivPic.setLayoutParams(params);
                    GlideUtil.INSTANCE.loadRoundImage2(goodsViewHolder.ivPic, bean.getImage(), 16);
                    // Only the first label3 entry supplies the logo. The logo is hidden when the
                    // list is null or empty, or when that entry has no image path.
                    if (bean.getLabel3() != null && bean.getLabel3().size() > 0) {
                        if (((label3Bean) bean.getLabel3().get(0)).getImgpath() != null) {
                            // The logo is loaded as a bitmap at original size so that setResource
                            // can size ivLogo to the bitmap's own pixel width and height instead
                            // of the layout's. A null bitmap clears the image.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(((label3Bean) bean.getLabel3().get(0)).getImgpath())
                                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                                    .into(new BitmapImageViewTarget(goodsViewHolder.ivLogo) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            if (resource == null) {
                                                goodsViewHolder.ivLogo.setImageBitmap(null);
                                                return;
                                            }
                                            int imgWidth = resource.getWidth();
                                            int imgHeight = resource.getHeight();
                                            ViewGroup.LayoutParams LayoutParams = goodsViewHolder.ivLogo.getLayoutParams();
                                            LayoutParams.height = imgHeight;
                                            LayoutParams.width = imgWidth;
                                            goodsViewHolder.ivLogo.setLayoutParams(LayoutParams);
                                            goodsViewHolder.ivLogo.setImageBitmap(resource);
                                        }
                                    });


                            // Visibility is set right away while the bitmap arrives later.
                            // Recycled holders need the explicit VISIBLE or GONE, because a
                            // previous item may have hidden the logo.
                            goodsViewHolder.ivLogo.setVisibility(View.VISIBLE);
                        } else {
                            goodsViewHolder.ivLogo.setVisibility(View.GONE);
                        }
                    } else {
                        goodsViewHolder.ivLogo.setVisibility(View.GONE);
                    }
                    goodsViewHolder.tvGoodsName.setText(bean.getName());
                    // With a brand and a shop name, the shop line shows describe and shop name
                    // joined by a space, e.g. "Official" and "Acme" give "Official Acme", or just
                    // the shop name when describe is null. With no brand or no shop name, it falls
                    // back to brand_name.
                    if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
                        if (bean.getBrand().getDescribe()!=null)
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getDescribe() + " " + bean.getBrand().getShop_name());
                        else {
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
                        }
                    } else {
                        goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
                    }

                    goodsViewHolder.tvPrice.setText(bean.getSaleprice());
                    goodsViewHolder.tvOldPrice.setText("¥" + bean.getReference_price());
                    // The strike-through flag is ORed into the existing paint flags, so other
                    // flags survive and rebinding a recycled view leaves the result unchanged.
                    goodsViewHolder.tvOldPrice.setPaintFlags(goodsViewHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //等同于TextPaint.STRIKE_THRU_TEXT_FLAG
                    goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人付款");

                    //红包
                    if (TextUtils.isEmpty(bean.getBounty()) || bean.getBounty().equals("0")) {
                        goodsViewHolder.sl.setVisibility(View.GONE);
                        goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                    } else {
                        goodsViewHolder.sl.setVisibility(View.VISIBLE);
                        goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                    }
                    // The text is set in both cases; a null bounty becomes the text "null", which
                    // stays invisible because the badge is hidden.
                    goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());
                    //卡片点击事件
                    goodsViewHolder.cllayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GoodsDetailsActivity.class);
                            // The detail screen receives the item's extend_id under the key
                            // "extendId".
                            intent.putExtra("extendId", bean.getExtend_id());
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    //点击店铺名称
                    goodsViewHolder.tvShoppingName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without login, the user is sent to the login screen with ISLOADDATA
                            // cleared. With login, a brand_id that is not an integer string is
                            // ignored.
                            if (!BaseActivity.isLogin()) {
                                // ISLOADDATA is a static field, so this change is seen by every
                                // reader of ConstantsCode, not only by this screen.
                                ConstantsCode.ISLOADDATA = false;
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("isGoodsDetails", true);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShopListActivity.class);
                                try {
                                    // For example, parseInt("12") gives 12, while "12a", "" or
                                    // null throw NumberFormatException and the click then does
                                    // nothing.
                                    intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    });
                } else {
                    // One-column card: it binds the same fields as the two-column branch, but the
                    // picture keeps its layout size and goes through loadRoundImage, and card taps
                    // are handled on the holder's layout view.
                    GoodsOneViewHolder goodsViewHolder = (GoodsOneViewHolder) holder;
                    GoodInfoBean bean = list.get(position);
                    GlideUtil.INSTANCE.loadRoundImage(goodsViewHolder.ivPic, bean.getImage(), 16);
                    if (bean.getLabel3() != null && bean.getLabel3().size() > 0) {
                        if (((label3Bean) bean.getLabel3().get(0)).getImgpath() != null) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(((label3Bean) bean.getLabel3().get(0)).getImgpath())
                                    .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                                    .into(new BitmapImageViewTarget(goodsViewHolder.ivLogo) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    if (resource == null) {
                                        goodsViewHolder.ivLogo.setImageBitmap(null);
                                        return;
                                    }
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    ViewGroup.LayoutParams layoutParams = goodsViewHolder.ivLogo.getLayoutParams();
                                    layoutParams.height = height;
                                    layoutParams.width = width;
                                    goodsViewHolder.ivLogo.setLayoutParams(layoutParams);
                                    goodsViewHolder.ivLogo.setImageBitmap(resource);
                                }
                            });
                            goodsViewHolder.ivLogo.setVisibility(View.VISIBLE);
                        } else {
                            goodsViewHolder.ivLogo.setVisibility(View.GONE);
                        }
                    } else {
                        goodsViewHolder.ivLogo.setVisibility(View.GONE);
                    }
                    goodsViewHolder.tvGoodsName.setText(bean.getName());
                    if (bean.getBrand() != null && bean.getBrand().getShop_name() != null) {
                        if (bean.getBrand().getDescribe()!=null)
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getDescribe() + " " + bean.getBrand().getShop_name());
                        else {
                            goodsViewHolder.tvShoppingName.setText(bean.getBrand().getShop_name());
                        }
                    } else {
                        goodsViewHolder.tvShoppingName.setText(bean.getBrand_name());
                    }

                    goodsViewHolder.tvPrice.setText(bean.getSaleprice());
                    goodsViewHolder.tvOldPrice.setText("¥" + bean.getReference_price());
                    goodsViewHolder.tvOldPrice.setPaintFlags(goodsViewHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //等同于TextPaint.STRIKE_THRU_TEXT_FLAG
                    goodsViewHolder.tvBuyNum.setText(bean.getSalenum() + "人付款");

                    //红包
                    if (TextUtils.isEmpty(bean.getBounty()) || bean.getBounty().equals("0")) {
                        goodsViewHolder.sl.setVisibility(View.GONE);
                        goodsViewHolder.tvRedPacket.setVisibility(View.GONE);
                    } else {
                        goodsViewHolder.sl.setVisibility(View.VISIBLE);
                        goodsViewHolder.tvRedPacket.setVisibility(View.VISIBLE);
                    }
                    goodsViewHolder.tvRedPacket.setText("" + bean.getBounty());
                    //卡片点击事件
                    goodsViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, GoodsDetailsActivity.class);
                            intent.putExtra("extendId", bean.getExtend_id());
                            ActivityUtils.startActivity(intent);
                        }
                    });
                    //点击店铺名称
                    goodsViewHolder.tvShoppingName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same login gate as the two-column card: without login it clears
                            // ConstantsCode.ISLOADDATA and opens LoginActivity with isGoodsDetails
                            // set; with login, a non-integer brand_id ends the click.
                            if (!BaseActivity.isLogin()) {
                                ConstantsCode.ISLOADDATA = false;
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.putExtra("isGoodsDetails", true);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, ShopListActivity.class);
                                try {
                                    intent.putExtra("brandId", Integer.parseInt(bean.getBrand_id()));
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    });
                }
                break;
            case TYPE_BANNER:
                // A banner row takes its pages from this item's banner list. A new
                // BannerImageAdapter and click listener are created on every bind.
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                GoodInfoBean bean = list.get(position);
                // The same half-screen width as the goods pictures, used below as the banner
                // view's width.
                int scWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
                bannerViewHolder.bannar.setAdapter(new BannerImageAdapter<BannerInfo>(bean.getBannerList()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
                        // Each page image is decoded as a bitmap, centre-cropped and given 16 px
                        // rounded corners before it lands in the page's imageView.
                        Glide.with(KlKAdapter.this.context)
                                .asBitmap()
                                .load(data.getImgpath())
                                .listener(new RequestListener<Bitmap>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                        // Returning false lets Glide handle the failure itself.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                        //资源加载完成后

                                        int width = resource.getWidth();
                                        int height = resource.getHeight();

                                        // The banner view is resized to scWidth wide by the
                                        // bitmap's raw pixel height, so the page image that
                                        // finishes loading last decides the banner height. For
                                        // example, a 750x300 image gives a banner scWidth wide and
                                        // 300 px tall.
                                        ViewGroup.LayoutParams layoutParams = bannerViewHolder.bannar.getLayoutParams();
                                        layoutParams.height = height;
                                        layoutParams.width = scWidth;
                                        bannerViewHolder.bannar.setLayoutParams(layoutParams);
                                        // Returning false means the listener does not consume the
                                        // event, so Glide still places the bitmap into
                                        // holder.imageView.
                                        return false;
                                    }
                                })
                                .transform(new CenterCrop(), new RoundedCorners(16))
                                .into(holder.imageView);

                    }
                }).setIndicator(new RectangleIndicator(context)).setOnBannerListener(new OnBannerListener<BannerInfo>() {
                    @Override
                    public void OnBannerClick(BannerInfo data, int position) {
                        // Link types: "1" opens goods detail, "2" or "3" open the shop list behind
                        // login, and "4" opens the http value in UserAgreementActivity under the
                        // key "Url". An empty or unknown type does nothing.
                        if (!TextUtils.isEmpty(data.getLinktype())) {
                            if (data.getLinktype().equals("1")) {
                                // 去商品，根据id
                                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                                // For banners, productid is passed as the extend id for the detail
                                // screen.
                                intent.putExtra("extendId", data.getProductid());
                                ActivityUtils.startActivity(intent);
                            } else if (data.getLinktype().equals("2")||data.getLinktype().equals("3")) {
                                //去店铺/去品牌馆
                                if (!BaseActivity.isLogin()) {
                                    ConstantsCode.ISLOADDATA = false;
                                    Intent intent = new Intent(context, LoginActivity.class);
                                    intent.putExtra("isGoodsDetails", true);
                                    context.startActivity(intent);
                                } else {
                                    Intent intent = new Intent(context, ShopListActivity.class);
                                    // Unlike the goods cards, productid is passed as it is under
                                    // "brandId", with no integer parse.
                                    intent.putExtra("brandId", data.getProductid());
                                    ActivityUtils.startActivity(intent);
                                }
                            } else if (data.getLinktype().equals("4")) {
                                //链接
                                IntentUtil.get().goActivityPut(context, UserAgreementActivity.class, "Url", data.getHttp());
                            }
                        }
                    }
                });
                break;
            case TYPE_PIC: {
                //文字
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                GoodInfoBean picBean = list.get(position);
                // tvPic gets the same half-screen width as the goods pictures, and its height is
                // left to the layout. Tapping anywhere on the row opens TopSellingActivity.
                int picWidth = (ScreenUtils.getScreenWidth(context) - SizeUtils.dp2px(30)) / 2;
                ConstraintLayout.LayoutParams picParams = (ConstraintLayout.LayoutParams) textViewHolder.tvPic.getLayoutParams();
                picParams.width = picWidth;
                textViewHolder.tvPic.setLayoutParams(picParams);
                // 热销榜
                textViewHolder.itemView.setOnClickListener(v -> ActivityUtils.startActivity(TopSellingActivity.class));
                break;
            }

        }

    }

    @Override
    public int getItemCount() {
        // The count is the current size of the held list, so callers must notify the adapter after
        // changing that list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each item's getType string, compared case-sensitively. "pic" is the
        // text row and "banner" the carousel, while null and any other value, such as "Pic" or
        // "goods", become goods cards.
        String type = list.get(position).getType();

        if (type == null) {
            // 商品
            return TYPE_GOODS_list;
        } else if (type.equals("pic")) {
            return TYPE_PIC;
        } else if (type.equals("banner")) {
            return TYPE_BANNER;
        } else {
            return TYPE_GOODS_list;
        }

    }


}
