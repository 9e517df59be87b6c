/*
 * Holds typed references to the views of the goods-details screen layout, looked up once and then
 * exposed as final fields. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each required id in a fixed order inside a labelled block and hands the found views to the
 * private constructor. If any id is absent, it throws NullPointerException naming the first
 * missing id. Nothing is reassigned after construction, and getRoot returns the same root view
 * that bind received.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.example.maidumall.goods.view.RedBagScrollRecyclerView;
import com.example.maidumall.view.FadingScrollView;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final, and
 * bind refuses to construct unless each lookup returned a view, so no field of a live instance
 * holds null.
 */
public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to RelativeLayout. It is kept private and exposed only
   * through getRoot, the single accessor the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are read directly by screen code; being final, they can be used but never
   * repointed to a different view after bind.
   */
  @NonNull
  public final LinearLayout attributeLl;

  @NonNull
  public final RecyclerView baozhangRecyclerView;

  @NonNull
  public final TextView carriageAddress;

  /**
   * Declared with the countdown widget type from the cn.iwgang library, so callers reach that
   * widget's own methods without casting.
   */
  @NonNull
  public final CountdownView cdvTimeDownDetail;

  /**
   * Declared as LinearLayout, so only LinearLayout and ViewGroup methods are reachable here
   * without a cast.
   */
  @NonNull
  public final LinearLayout clTimeDownLayout;

  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final ImageView detailsBtnBack;

  @NonNull
  public final ImageView detailsBtnMore;

  @NonNull
  public final ImageView detailsBtnTop;

  @NonNull
  public final RecyclerView detailsCommentsRec;

  @NonNull
  public final TextView detailsName;

  /**
   * One of two ViewPager fields; the other is pagerGoodRecomend, and the two are found under
   * different ids, so each can have its own adapter.
   */
  @NonNull
  public final ViewPager detailsPager;

  @NonNull
  public final TextView detailsRealTotal;

  @NonNull
  public final LinearLayout detailsRecommendHeader;

  @NonNull
  public final RecyclerView detailsRecommendRec;

  /**
   * The app's own scroll view class. bind requires the view under this id to be that class or a
   * subclass; any other class fails with ClassCastException during the lookup.
   */
  @NonNull
  public final FadingScrollView detailsScroll;

  @NonNull
  public final LinearLayout detailsSelectAddress;

  @NonNull
  public final ImageView detailsShoppingCar;

  @NonNull
  public final TextView flashSaleDetailsBtnPay;

  /**
   * A RelativeLayout, not an ImageView, so click listeners and child access go through the
   * ViewGroup API.
   */
  @NonNull
  public final RelativeLayout goToShopCarIv;

  @NonNull
  public final TextView goodsCommentsNum;

  @NonNull
  public final RelativeLayout goodsDetailsShopIvRl;

  @NonNull
  public final LinearLayout guaranteePopRl;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuafen;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRedbagReceive;

  @NonNull
  public final RelativeLayout linHeader;

  @NonNull
  public final LinearLayout lineBottom;

  /**
   * The only field in this binding typed as ConstraintLayout; the matching lookup in bind fails if
   * the layout uses another container for this id.
   */
  @NonNull
  public final ConstraintLayout lineComments;

  @NonNull
  public final LinearLayout lineDetails;

  @NonNull
  public final LinearLayout lineDetailsBottom;

  @NonNull
  public final LinearLayout lineSkuPop1;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llCredit2;

  @NonNull
  public final LinearLayout llGoodRecomend;

  @NonNull
  public final LinearLayout llLayoutHome;

  @NonNull
  public final LinearLayout llLayoutKefu;

  @NonNull
  public final LinearLayout llPageNum1;

  @NonNull
  public final LinearLayout llPageNum2;

  @NonNull
  public final LinearLayout llRecket;

  @NonNull
  public final TextView minMoneyTv;

  @NonNull
  public final TextView pageNum1;

  @NonNull
  public final TextView pageNum2;

  @NonNull
  public final ViewPager pagerGoodRecomend;

  @NonNull
  public final RecyclerView recyCommentLable;

  @NonNull
  public final RecyclerView recyLable;

  @NonNull
  public final RelativeLayout relRedTopLl;

  @NonNull
  public final RelativeLayout rlStoreAllLl;

  @NonNull
  public final RelativeLayout rlStoreImage;

  /**
   * Typed with the app's own RecyclerView subclass from the goods.view package, so its extra
   * methods are reachable directly.
   */
  @NonNull
  public final RedBagScrollRecyclerView rvMyRollview;

  /**
   * Declared as ImageView, so text-setting methods are not available on this field.
   */
  @NonNull
  public final ImageView shopBzTv;

  @NonNull
  public final TextView shopFreightTv;

  @NonNull
  public final TextView shopTypeTv;

  @NonNull
  public final ImageView shopUserShare;

  @NonNull
  public final LinearLayout shouCangLl;

  @NonNull
  public final ImageView shoucangIv;

  @NonNull
  public final TextView shoucangTv;

  /**
   * Typed with ShapeTextView from the com.hjq.shape library, which callers can still use as a
   * TextView.
   */
  @NonNull
  public final ShapeTextView storeAllLl;

  @NonNull
  public final TextView storeBrandTv;

  @NonNull
  public final TextView storeClassifyTv;

  @NonNull
  public final ImageView storeImage;

  @NonNull
  public final TextView storeNameTv;

  /**
   * Typed with MagicIndicator from the net.lucode.hackware library; bind fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final MagicIndicator tablaLayout;

  /**
   * Declared as ImageView, so setText and other TextView methods cannot be called on it.
   */
  @NonNull
  public final ImageView tv1;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCredit2;

  @NonNull
  public final TextView tvCredit22;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvGfPrice;

  @NonNull
  public final TextView tvGuafen;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvSeeCredit;

  @NonNull
  public final TextView tvYuan;

  /**
   * Typed only as View, so the lookup in bind accepts a view of any class under this id and never
   * fails on the cast.
   */
  @NonNull
  public final View view1;

  /**
   * The WebView inside the layout; it is created with the rest of the tree by inflation, and this
   * binding only holds a reference to it.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView yxNumTv;

  /**
   * Parameter order must match the argument order in the bind call below. Many neighbours share a
   * type, such as the TextView runs, so swapping two of them would still compile but would
   * silently bind each field to the other's view.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attributeLl, @NonNull RecyclerView baozhangRecyclerView,
      @NonNull TextView carriageAddress, @NonNull CountdownView cdvTimeDownDetail,
      @NonNull LinearLayout clTimeDownLayout, @NonNull TextView detailsAddress,
      @NonNull ImageView detailsBtnBack, @NonNull ImageView detailsBtnMore,
      @NonNull ImageView detailsBtnTop, @NonNull RecyclerView detailsCommentsRec,
      @NonNull TextView detailsName, @NonNull ViewPager detailsPager,
      @NonNull TextView detailsRealTotal, @NonNull LinearLayout detailsRecommendHeader,
      @NonNull RecyclerView detailsRecommendRec, @NonNull FadingScrollView detailsScroll,
      @NonNull LinearLayout detailsSelectAddress, @NonNull ImageView detailsShoppingCar,
      @NonNull TextView flashSaleDetailsBtnPay, @NonNull RelativeLayout goToShopCarIv,
      @NonNull TextView goodsCommentsNum, @NonNull RelativeLayout goodsDetailsShopIvRl,
      @NonNull LinearLayout guaranteePopRl, @NonNull ImageView imgHome,
      @NonNull ImageView imgKefu, @NonNull ImageView ivClose, @NonNull ImageView ivGuafen,
      @NonNull ImageView ivHint, @NonNull ImageView ivImg, @NonNull ImageView ivRedbagReceive,
      @NonNull RelativeLayout linHeader, @NonNull LinearLayout lineBottom,
      @NonNull ConstraintLayout lineComments, @NonNull LinearLayout lineDetails,
      @NonNull LinearLayout lineDetailsBottom, @NonNull LinearLayout lineSkuPop1,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout llBuy, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llCredit2, @NonNull LinearLayout llGoodRecomend,
      @NonNull LinearLayout llLayoutHome, @NonNull LinearLayout llLayoutKefu,
      @NonNull LinearLayout llPageNum1, @NonNull LinearLayout llPageNum2,
      @NonNull LinearLayout llRecket, @NonNull TextView minMoneyTv, @NonNull TextView pageNum1,
      @NonNull TextView pageNum2, @NonNull ViewPager pagerGoodRecomend,
      @NonNull RecyclerView recyCommentLable, @NonNull RecyclerView recyLable,
      @NonNull RelativeLayout relRedTopLl, @NonNull RelativeLayout rlStoreAllLl,
      @NonNull RelativeLayout rlStoreImage, @NonNull RedBagScrollRecyclerView rvMyRollview,
      @NonNull ImageView shopBzTv, @NonNull TextView shopFreightTv, @NonNull TextView shopTypeTv,
      @NonNull ImageView shopUserShare, @NonNull LinearLayout shouCangLl,
      @NonNull ImageView shoucangIv, @NonNull TextView shoucangTv, @NonNull ShapeTextView storeAllLl,
      @NonNull TextView storeBrandTv, @NonNull TextView storeClassifyTv,
      @NonNull ImageView storeImage, @NonNull TextView storeNameTv,
      @NonNull MagicIndicator tablaLayout, @NonNull ImageView tv1, @NonNull TextView tv4,
      @NonNull TextView tvA, @NonNull TextView tvCredit, @NonNull TextView tvCredit2,
      @NonNull TextView tvCredit22, @NonNull TextView tvEstimate, @NonNull TextView tvGfPrice,
      @NonNull TextView tvGuafen, @NonNull TextView tvHome, @NonNull TextView tvKefu,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPriceLabel, @NonNull TextView tvSeeCredit,
      @NonNull TextView tvYuan, @NonNull View view1, @NonNull WebView webview,
      @NonNull TextView yxNumTv) {
    // Each assignment copies a reference, not a view: the fields and the layout tree point at the
    // same objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.attributeLl = attributeLl;
    this.baozhangRecyclerView = baozhangRecyclerView;
    this.carriageAddress = carriageAddress;
    this.cdvTimeDownDetail = cdvTimeDownDetail;
    this.clTimeDownLayout = clTimeDownLayout;
    this.detailsAddress = detailsAddress;
    this.detailsBtnBack = detailsBtnBack;
    this.detailsBtnMore = detailsBtnMore;
    this.detailsBtnTop = detailsBtnTop;
    this.detailsCommentsRec = detailsCommentsRec;
    this.detailsName = detailsName;
    this.detailsPager = detailsPager;
    this.detailsRealTotal = detailsRealTotal;
    this.detailsRecommendHeader = detailsRecommendHeader;
    this.detailsRecommendRec = detailsRecommendRec;
    this.detailsScroll = detailsScroll;
    this.detailsSelectAddress = detailsSelectAddress;
    this.detailsShoppingCar = detailsShoppingCar;
    this.flashSaleDetailsBtnPay = flashSaleDetailsBtnPay;
    this.goToShopCarIv = goToShopCarIv;
    this.goodsCommentsNum = goodsCommentsNum;
    this.goodsDetailsShopIvRl = goodsDetailsShopIvRl;
    this.guaranteePopRl = guaranteePopRl;
    this.imgHome = imgHome;
    this.imgKefu = imgKefu;
    this.ivClose = ivClose;
    this.ivGuafen = ivGuafen;
    this.ivHint = ivHint;
    this.ivImg = ivImg;
    this.ivRedbagReceive = ivRedbagReceive;
    this.linHeader = linHeader;
    this.lineBottom = lineBottom;
    this.lineComments = lineComments;
    this.lineDetails = lineDetails;
    this.lineDetailsBottom = lineDetailsBottom;
    this.lineSkuPop1 = lineSkuPop1;
    this.lineTop = lineTop;
    this.llBuy = llBuy;
    this.llCredit = llCredit;
    this.llCredit2 = llCredit2;
    this.llGoodRecomend = llGoodRecomend;
    this.llLayoutHome = llLayoutHome;
    this.llLayoutKefu = llLayoutKefu;
    this.llPageNum1 = llPageNum1;
    this.llPageNum2 = llPageNum2;
    this.llRecket = llRecket;
    this.minMoneyTv = minMoneyTv;
    this.pageNum1 = pageNum1;
    this.pageNum2 = pageNum2;
    this.pagerGoodRecomend = pagerGoodRecomend;
    this.recyCommentLable = recyCommentLable;
    this.recyLable = recyLable;
    this.relRedTopLl = relRedTopLl;
    this.rlStoreAllLl = rlStoreAllLl;
    this.rlStoreImage = rlStoreImage;
    this.rvMyRollview = rvMyRollview;
    this.shopBzTv = shopBzTv;
    this.shopFreightTv = shopFreightTv;
    this.shopTypeTv = shopTypeTv;
    this.shopUserShare = shopUserShare;
    this.shouCangLl = shouCangLl;
    this.shoucangIv = shoucangIv;
    this.shoucangTv = shoucangTv;
    this.storeAllLl = storeAllLl;
    this.storeBrandTv = storeBrandTv;
    this.storeClassifyTv = storeClassifyTv;
    this.storeImage = storeImage;
    this.storeNameTv = storeNameTv;
    this.tablaLayout = tablaLayout;
    this.tv1 = tv1;
    this.tv4 = tv4;
    this.tvA = tvA;
    this.tvCredit = tvCredit;
    this.tvCredit2 = tvCredit2;
    this.tvCredit22 = tvCredit22;
    this.tvEstimate = tvEstimate;
    this.tvGfPrice = tvGfPrice;
    this.tvGuafen = tvGuafen;
    this.tvHome = tvHome;
    this.tvKefu = tvKefu;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvSeeCredit = tvSeeCredit;
    this.tvYuan = tvYuan;
    this.view1 = view1;
    this.webview = webview;
    this.yxNumTv = yxNumTv;
  }

  /**
   * Satisfies ViewBinding; the covariant return type lets callers use RelativeLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance every time, the root that bind received, typically passed to
    // setContentView by an activity.
    return rootView;
  }

  /**
   * Convenience form for a root with no parent, such as an activity content view.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so layout_
    // attributes on the layout's root element are not applied here.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it; with false, parent may be null.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams of
    // the parent's type for the root, yet still returns the inflated root itself. With
    // attachToRoot true, inflate would return the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as attaching during inflation,
      // while keeping root as the value handed to bind.
      parent.addView(root);
    }
    // Every binding, however obtained, passes through bind, so the missing-view check below always
    // runs.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the id whose
    // lookup just failed, which the error message below uses.
    int id;
    // Each step stores the id first, then looks it up, and breaks out of the block on null. Order
    // decides what is reported: if the layout lacks both details_name and webview, the break
    // happens at details_name, id keeps that value, and webview is never checked. Only when every
    // lookup succeeds does control reach the return at the end of the block.
    missingId: {
      id = R.id.attribute_ll;
      // findChildViewById searches the descendants of rootView; if the id appears more than once,
      // whichever view the search reaches first is bound. The generic result is cast to the
      // declared local type at this assignment, so a view of another class throws
      // ClassCastException here rather than returning null.
      LinearLayout attributeLl = ViewBindings.findChildViewById(rootView, id);
      if (attributeLl == null) {
        break missingId;
      }

      // The id names mix letter cases; the R.id constant must match the layout's id exactly,
      // because R.id constants come from those ids.
      id = R.id.baozhang_RecyclerView;
      RecyclerView baozhangRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (baozhangRecyclerView == null) {
        break missingId;
      }

      id = R.id.carriage_address;
      TextView carriageAddress = ViewBindings.findChildViewById(rootView, id);
      if (carriageAddress == null) {
        break missingId;
      }

      id = R.id.cdv_time_down_detail;
      // Typed as the countdown widget; a plain View under this id would fail the cast on this
      // assignment.
      CountdownView cdvTimeDownDetail = ViewBindings.findChildViewById(rootView, id);
      if (cdvTimeDownDetail == null) {
        break missingId;
      }

      id = R.id.cl_time_down_layout;
      LinearLayout clTimeDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeDownLayout == null) {
        break missingId;
      }

      id = R.id.details_address;
      TextView detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.details_btn_back;
      ImageView detailsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnBack == null) {
        break missingId;
      }

      id = R.id.details_btn_more;
      ImageView detailsBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnMore == null) {
        break missingId;
      }

      id = R.id.details_btn_top;
      ImageView detailsBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtnTop == null) {
        break missingId;
      }

      id = R.id.details_comments_rec;
      RecyclerView detailsCommentsRec = ViewBindings.findChildViewById(rootView, id);
      if (detailsCommentsRec == null) {
        break missingId;
      }

      id = R.id.details_name;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.details_pager;
      // First of the two ViewPager lookups; each uses its own id, so the two pagers are never
      // confused even though they share a type.
      ViewPager detailsPager = ViewBindings.findChildViewById(rootView, id);
      if (detailsPager == null) {
        break missingId;
      }

      id = R.id.details_real_total;
      TextView detailsRealTotal = ViewBindings.findChildViewById(rootView, id);
      if (detailsRealTotal == null) {
        break missingId;
      }

      id = R.id.details_recommend_header;
      LinearLayout detailsRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecommendHeader == null) {
        break missingId;
      }

      id = R.id.details_recommend_rec;
      RecyclerView detailsRecommendRec = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecommendRec == null) {
        break missingId;
      }

      id = R.id.details_scroll;
      // The view found here must be a FadingScrollView or a subclass, or the assignment throws
      // ClassCastException before the null check is reached.
      FadingScrollView detailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsScroll == null) {
        break missingId;
      }

      id = R.id.details_select_address;
      LinearLayout detailsSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsSelectAddress == null) {
        break missingId;
      }

      id = R.id.details_shopping_car;
      ImageView detailsShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (detailsShoppingCar == null) {
        break missingId;
      }

      id = R.id.flash_sale_details_btn_pay;
      TextView flashSaleDetailsBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleDetailsBtnPay == null) {
        break missingId;
      }

      id = R.id.go_to_shop_car_iv;
      // Stored into a RelativeLayout, so the view under this id must be that container type or a
      // subclass.
      RelativeLayout goToShopCarIv = ViewBindings.findChildViewById(rootView, id);
      if (goToShopCarIv == null) {
        break missingId;
      }

      id = R.id.goods_comments_num;
      TextView goodsCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (goodsCommentsNum == null) {
        break missingId;
      }

      id = R.id.goods_details_shop_iv_rl;
      RelativeLayout goodsDetailsShopIvRl = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsShopIvRl == null) {
        break missingId;
      }

      id = R.id.guarantee_pop_rl;
      LinearLayout guaranteePopRl = ViewBindings.findChildViewById(rootView, id);
      if (guaranteePopRl == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guafen;
      ImageView ivGuafen = ViewBindings.findChildViewById(rootView, id);
      if (ivGuafen == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_redbagReceive;
      ImageView ivRedbagReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivRedbagReceive == null) {
        break missingId;
      }

      id = R.id.lin_header;
      RelativeLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      LinearLayout lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_comments;
      // Only ConstraintLayout lookup; the cast requires the layout's container for this id to be a
      // ConstraintLayout.
      ConstraintLayout lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      id = R.id.line_details;
      LinearLayout lineDetails = ViewBindings.findChildViewById(rootView, id);
      if (lineDetails == null) {
        break missingId;
      }

      id = R.id.line_details_bottom;
      LinearLayout lineDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDetailsBottom == null) {
        break missingId;
      }

      id = R.id.line_sku_pop1;
      LinearLayout lineSkuPop1 = ViewBindings.findChildViewById(rootView, id);
      if (lineSkuPop1 == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_credit2;
      LinearLayout llCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (llCredit2 == null) {
        break missingId;
      }

      id = R.id.ll_good_recomend;
      LinearLayout llGoodRecomend = ViewBindings.findChildViewById(rootView, id);
      if (llGoodRecomend == null) {
        break missingId;
      }

      id = R.id.ll_layout_home;
      LinearLayout llLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHome == null) {
        break missingId;
      }

      id = R.id.ll_layout_kefu;
      LinearLayout llLayoutKefu = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutKefu == null) {
        break missingId;
      }

      id = R.id.ll_page_num1;
      LinearLayout llPageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum1 == null) {
        break missingId;
      }

      id = R.id.ll_page_num2;
      LinearLayout llPageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum2 == null) {
        break missingId;
      }

      id = R.id.ll_recket;
      LinearLayout llRecket = ViewBindings.findChildViewById(rootView, id);
      if (llRecket == null) {
        break missingId;
      }

      id = R.id.min_money_tv;
      TextView minMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyTv == null) {
        break missingId;
      }

      id = R.id.page_num1;
      TextView pageNum1 = ViewBindings.findChildViewById(rootView, id);
      if (pageNum1 == null) {
        break missingId;
      }

      id = R.id.page_num2;
      TextView pageNum2 = ViewBindings.findChildViewById(rootView, id);
      if (pageNum2 == null) {
        break missingId;
      }

      id = R.id.pager_good_recomend;
      // Second ViewPager lookup, kept separate from details_pager by its distinct id.
      ViewPager pagerGoodRecomend = ViewBindings.findChildViewById(rootView, id);
      if (pagerGoodRecomend == null) {
        break missingId;
      }

      id = R.id.recy_comment_lable;
      RecyclerView recyCommentLable = ViewBindings.findChildViewById(rootView, id);
      if (recyCommentLable == null) {
        break missingId;
      }

      id = R.id.recy_lable;
      RecyclerView recyLable = ViewBindings.findChildViewById(rootView, id);
      if (recyLable == null) {
        break missingId;
      }

      id = R.id.rel_red_top_ll;
      RelativeLayout relRedTopLl = ViewBindings.findChildViewById(rootView, id);
      if (relRedTopLl == null) {
        break missingId;
      }

      id = R.id.rl_store_all_ll;
      RelativeLayout rlStoreAllLl = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreAllLl == null) {
        break missingId;
      }

      id = R.id.rl_store_image;
      RelativeLayout rlStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreImage == null) {
        break missingId;
      }

      id = R.id.rv_my_rollview;
      // Cast to the app's RecyclerView subclass, so a plain RecyclerView under this id would fail
      // here.
      RedBagScrollRecyclerView rvMyRollview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRollview == null) {
        break missingId;
      }

      id = R.id.shop_bz_tv;
      // The view under this id must be an ImageView or a subclass; a TextView would not pass the
      // cast.
      ImageView shopBzTv = ViewBindings.findChildViewById(rootView, id);
      if (shopBzTv == null) {
        break missingId;
      }

      id = R.id.shop_freight_tv;
      TextView shopFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (shopFreightTv == null) {
        break missingId;
      }

      id = R.id.shop_type_tv;
      TextView shopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTypeTv == null) {
        break missingId;
      }

      id = R.id.shop_user_share;
      ImageView shopUserShare = ViewBindings.findChildViewById(rootView, id);
      if (shopUserShare == null) {
        break missingId;
      }

      id = R.id.shou_cang_ll;
      LinearLayout shouCangLl = ViewBindings.findChildViewById(rootView, id);
      if (shouCangLl == null) {
        break missingId;
      }

      id = R.id.shoucang_iv;
      ImageView shoucangIv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangIv == null) {
        break missingId;
      }

      id = R.id.shoucang_tv;
      TextView shoucangTv = ViewBindings.findChildViewById(rootView, id);
      if (shoucangTv == null) {
        break missingId;
      }

      id = R.id.store_all_ll;
      // A ShapeTextView is required here; a plain TextView with the same id would fail the cast.
      ShapeTextView storeAllLl = ViewBindings.findChildViewById(rootView, id);
      if (storeAllLl == null) {
        break missingId;
      }

      id = R.id.store_brand_tv;
      TextView storeBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (storeBrandTv == null) {
        break missingId;
      }

      id = R.id.store_classify_tv;
      TextView storeClassifyTv = ViewBindings.findChildViewById(rootView, id);
      if (storeClassifyTv == null) {
        break missingId;
      }

      id = R.id.store_image;
      ImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      id = R.id.tabla_layout;
      // Cast to MagicIndicator; the view under this id has to be that class or a subclass.
      MagicIndicator tablaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablaLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      // Cast to ImageView; a TextView under this id would throw ClassCastException instead of
      // being reported as missing.
      ImageView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = ViewBindings.findChildViewById(rootView, id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit2;
      TextView tvCredit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit2 == null) {
        break missingId;
      }

      id = R.id.tv_credit22;
      TextView tvCredit22 = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit22 == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_gf_price;
      TextView tvGfPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGfPrice == null) {
        break missingId;
      }

      id = R.id.tv_guafen;
      TextView tvGuafen = ViewBindings.findChildViewById(rootView, id);
      if (tvGuafen == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_see_credit;
      TextView tvSeeCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCredit == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, so only absence, never a type mismatch, can stop the lookup for this id.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.webview;
      // A WebView is required under this id, like every other entry; its absence ends the block
      // with id set to R.id.webview.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.yx_num_tv;
      // Last check in the sequence; passing it means every lookup above found a view of the right
      // type.
      TextView yxNumTv = ViewBindings.findChildViewById(rootView, id);
      if (yxNumTv == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here, not a missing-id error. The argument order
      // must match the constructor's parameter order exactly.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, attributeLl,
          baozhangRecyclerView, carriageAddress, cdvTimeDownDetail, clTimeDownLayout,
          detailsAddress, detailsBtnBack, detailsBtnMore, detailsBtnTop, detailsCommentsRec,
          detailsName, detailsPager, detailsRealTotal, detailsRecommendHeader, detailsRecommendRec,
          detailsScroll, detailsSelectAddress, detailsShoppingCar, flashSaleDetailsBtnPay,
          goToShopCarIv, goodsCommentsNum, goodsDetailsShopIvRl, guaranteePopRl, imgHome, imgKefu,
          ivClose, ivGuafen, ivHint, ivImg, ivRedbagReceive, linHeader, lineBottom, lineComments,
          lineDetails, lineDetailsBottom, lineSkuPop1, lineTop, llBuy, llCredit, llCredit2,
          llGoodRecomend, llLayoutHome, llLayoutKefu, llPageNum1, llPageNum2, llRecket, minMoneyTv,
          pageNum1, pageNum2, pagerGoodRecomend, recyCommentLable, recyLable, relRedTopLl,
          rlStoreAllLl, rlStoreImage, rvMyRollview, shopBzTv, shopFreightTv, shopTypeTv,
          shopUserShare, shouCangLl, shoucangIv, shoucangTv, storeAllLl, storeBrandTv,
          storeClassifyTv, storeImage, storeNameTv, tablaLayout, tv1, tv4, tvA, tvCredit, tvCredit2,
          tvCredit22, tvEstimate, tvGfPrice, tvGuafen, tvHome, tvKefu, tvOldPrice, tvPriceLabel,
          tvSeeCredit, tvYuan, view1, webview, yxNumTv);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns the numeric id into its package:type/entry name for a readable message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing id; further missing ids show up one at a time
    // as each is added and bind is run again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
