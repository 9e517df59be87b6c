/*
 * Binds the activity_submit_order_new2 layout, rooted at a RelativeLayout, to thirty-seven typed
 * references: thirty-six views plus a nested LayoutHeaderBinding for the order_head view. inflate
 * creates the tree and hands it to bind. bind finds each required id in a fixed order, builds the
 * nested binding as soon as the header view is found, and passes everything to the private
 * constructor that fills the final fields. The first missing id ends the process with a
 * NullPointerException naming that id, so callers get either a complete binding or none.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySubmitOrderNew2Binding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the inflated root to RelativeLayout before it is
   * stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field's declared type is the type bind assigns the looked-up view to. If the layout
   * declares a different class for an id, bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ShapeTextView btnSubmitOrder;

  @NonNull
  public final ImageView dzIv;

  @NonNull
  public final ImageView dzIv1;

  @NonNull
  public final ImageView imgDaiJin;

  @NonNull
  public final ImageView ivSubmitCheckTrue;

  @NonNull
  public final TextView kMoneyTv;

  @NonNull
  public final TextView kMoneyTv1;

  @NonNull
  public final LinearLayout llGwj;

  @NonNull
  public final TextView moneyQuanTv;

  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView nextIv1;

  @NonNull
  public final RelativeLayout orderAddress;

  /**
   * Holds a binding object, not a view. It is built in bind from the view with id order_head, so
   * that view's children are reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutHeaderBinding orderHead;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final RelativeLayout orderNoAddress;

  @NonNull
  public final TextView orderPlace;

  @NonNull
  public final RecyclerView orderRec;

  @NonNull
  public final TextView orderTel;

  @NonNull
  public final TextView priceDaiJinQuanKouTv;

  @NonNull
  public final TextView priceDaiJinQuanTv;

  @NonNull
  public final TextView shopNumTv;

  @NonNull
  public final ConstraintLayout submitDaiJinRl;

  @NonNull
  public final NestedScrollView submitScroll;

  @NonNull
  public final ShapeTextView submitViewBubbleView;

  @NonNull
  public final LinearLayout tjddLl;

  @NonNull
  public final TextView tvCouponBalance;

  @NonNull
  public final ImageView tvCouponBalanceCb;

  @NonNull
  public final TextView tvCouponBalanceNoSetTv;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TextView tvFinalPriceDot;

  @NonNull
  public final TextView tvFinalPriceRmbTv;

  @NonNull
  public final TextView tvGoodsFreight;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGwj;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvMoneyGoodsFreight;

  @NonNull
  public final TextView tvXinyong;

  /**
   * Parameters follow the same id order in which bind collects the views. Many share the type
   * TextView or ImageView, so swapping two arguments in bind's call would still compile but wire
   * the wrong views to fields.
   */
  private ActivitySubmitOrderNew2Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView btnSubmitOrder, @NonNull ImageView dzIv, @NonNull ImageView dzIv1,
      @NonNull ImageView imgDaiJin, @NonNull ImageView ivSubmitCheckTrue,
      @NonNull TextView kMoneyTv, @NonNull TextView kMoneyTv1, @NonNull LinearLayout llGwj,
      @NonNull TextView moneyQuanTv, @NonNull ImageView nextIv, @NonNull ImageView nextIv1,
      @NonNull RelativeLayout orderAddress, @NonNull LayoutHeaderBinding orderHead,
      @NonNull TextView orderName, @NonNull RelativeLayout orderNoAddress,
      @NonNull TextView orderPlace, @NonNull RecyclerView orderRec, @NonNull TextView orderTel,
      @NonNull TextView priceDaiJinQuanKouTv, @NonNull TextView priceDaiJinQuanTv,
      @NonNull TextView shopNumTv, @NonNull ConstraintLayout submitDaiJinRl,
      @NonNull NestedScrollView submitScroll, @NonNull ShapeTextView submitViewBubbleView,
      @NonNull LinearLayout tjddLl, @NonNull TextView tvCouponBalance,
      @NonNull ImageView tvCouponBalanceCb, @NonNull TextView tvCouponBalanceNoSetTv,
      @NonNull TextView tvFinalPrice, @NonNull TextView tvFinalPriceDot,
      @NonNull TextView tvFinalPriceRmbTv, @NonNull TextView tvGoodsFreight,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGwj, @NonNull TextView tvInvoice,
      @NonNull TextView tvMoneyGoodsFreight, @NonNull TextView tvXinyong) {
    // Every field is final and assigned once here, so the binding always refers to the views found
    // when bind ran.
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.dzIv = dzIv;
    this.dzIv1 = dzIv1;
    this.imgDaiJin = imgDaiJin;
    this.ivSubmitCheckTrue = ivSubmitCheckTrue;
    this.kMoneyTv = kMoneyTv;
    this.kMoneyTv1 = kMoneyTv1;
    this.llGwj = llGwj;
    this.moneyQuanTv = moneyQuanTv;
    this.nextIv = nextIv;
    this.nextIv1 = nextIv1;
    this.orderAddress = orderAddress;
    this.orderHead = orderHead;
    this.orderName = orderName;
    this.orderNoAddress = orderNoAddress;
    this.orderPlace = orderPlace;
    this.orderRec = orderRec;
    this.orderTel = orderTel;
    this.priceDaiJinQuanKouTv = priceDaiJinQuanKouTv;
    this.priceDaiJinQuanTv = priceDaiJinQuanTv;
    this.shopNumTv = shopNumTv;
    this.submitDaiJinRl = submitDaiJinRl;
    this.submitScroll = submitScroll;
    this.submitViewBubbleView = submitViewBubbleView;
    this.tjddLl = tjddLl;
    this.tvCouponBalance = tvCouponBalance;
    this.tvCouponBalanceCb = tvCouponBalanceCb;
    this.tvCouponBalanceNoSetTv = tvCouponBalanceNoSetTv;
    this.tvFinalPrice = tvFinalPrice;
    this.tvFinalPriceDot = tvFinalPriceDot;
    this.tvFinalPriceRmbTv = tvFinalPriceRmbTv;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGwj = tvGwj;
    this.tvInvoice = tvInvoice;
    this.tvMoneyGoodsFreight = tvMoneyGoodsFreight;
    this.tvXinyong = tvXinyong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root passed to the constructor, not submitScroll or any inner
    // container.
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent shape the root's layout
    // params. The manual addView below is the only attach step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_order_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an attached root whose layout lacks a required id is still
    // rejected with an exception.
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderNew2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is overwritten before every search, so when a break occurs it always holds the id whose
      // lookup returned null; views after that point are never searched.
      id = R.id.btn_submit_order;
      ShapeTextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.dz_iv;
      ImageView dzIv = ViewBindings.findChildViewById(rootView, id);
      if (dzIv == null) {
        break missingId;
      }

      id = R.id.dz_iv1;
      ImageView dzIv1 = ViewBindings.findChildViewById(rootView, id);
      if (dzIv1 == null) {
        break missingId;
      }

      id = R.id.img_dai_jin;
      ImageView imgDaiJin = ViewBindings.findChildViewById(rootView, id);
      if (imgDaiJin == null) {
        break missingId;
      }

      id = R.id.iv_submit_check_true;
      ImageView ivSubmitCheckTrue = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitCheckTrue == null) {
        break missingId;
      }

      id = R.id.k_money_tv;
      TextView kMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (kMoneyTv == null) {
        break missingId;
      }

      id = R.id.k_money_tv1;
      TextView kMoneyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (kMoneyTv1 == null) {
        break missingId;
      }

      id = R.id.ll_gwj;
      LinearLayout llGwj = ViewBindings.findChildViewById(rootView, id);
      if (llGwj == null) {
        break missingId;
      }

      id = R.id.money_quan_tv;
      TextView moneyQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyQuanTv == null) {
        break missingId;
      }

      id = R.id.next_iv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.next_iv1;
      ImageView nextIv1 = ViewBindings.findChildViewById(rootView, id);
      if (nextIv1 == null) {
        break missingId;
      }

      id = R.id.order_address;
      RelativeLayout orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_head;
      // Looked up as a plain View because the typed wrapper comes from the nested binding; this
      // null check covers only the header view itself, not anything inside it.
      View orderHead = ViewBindings.findChildViewById(rootView, id);
      if (orderHead == null) {
        break missingId;
      }
      // Built right after its view is found and before the remaining lookups. Any exception thrown
      // by LayoutHeaderBinding.bind propagates directly and is not turned into this method's
      // missing-view message.
      LayoutHeaderBinding binding_orderHead = LayoutHeaderBinding.bind(orderHead);

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_no_address;
      RelativeLayout orderNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderNoAddress == null) {
        break missingId;
      }

      id = R.id.order_place;
      TextView orderPlace = ViewBindings.findChildViewById(rootView, id);
      if (orderPlace == null) {
        break missingId;
      }

      id = R.id.order_rec;
      RecyclerView orderRec = ViewBindings.findChildViewById(rootView, id);
      if (orderRec == null) {
        break missingId;
      }

      id = R.id.order_tel;
      TextView orderTel = ViewBindings.findChildViewById(rootView, id);
      if (orderTel == null) {
        break missingId;
      }

      id = R.id.price_dai_jin_quan_kou_tv;
      TextView priceDaiJinQuanKouTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDaiJinQuanKouTv == null) {
        break missingId;
      }

      id = R.id.price_dai_jin_quan_tv;
      TextView priceDaiJinQuanTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDaiJinQuanTv == null) {
        break missingId;
      }

      id = R.id.shop_num_tv;
      TextView shopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNumTv == null) {
        break missingId;
      }

      id = R.id.submit_dai_jin_rl;
      ConstraintLayout submitDaiJinRl = ViewBindings.findChildViewById(rootView, id);
      if (submitDaiJinRl == null) {
        break missingId;
      }

      id = R.id.submit_scroll;
      NestedScrollView submitScroll = ViewBindings.findChildViewById(rootView, id);
      if (submitScroll == null) {
        break missingId;
      }

      id = R.id.submit_view_bubble_view;
      ShapeTextView submitViewBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (submitViewBubbleView == null) {
        break missingId;
      }

      id = R.id.tjdd_ll;
      LinearLayout tjddLl = ViewBindings.findChildViewById(rootView, id);
      if (tjddLl == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance;
      TextView tvCouponBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_cb;
      ImageView tvCouponBalanceCb = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceCb == null) {
        break missingId;
      }

      id = R.id.tv_coupon_balance_no_set_tv;
      TextView tvCouponBalanceNoSetTv = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponBalanceNoSetTv == null) {
        break missingId;
      }

      id = R.id.tv_final_price;
      TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPrice == null) {
        break missingId;
      }

      id = R.id.tv_final_price_dot;
      TextView tvFinalPriceDot = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceDot == null) {
        break missingId;
      }

      id = R.id.tv_final_price_rmb_tv;
      TextView tvFinalPriceRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPriceRmbTv == null) {
        break missingId;
      }

      id = R.id.tv_goods_freight;
      TextView tvGoodsFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_gwj;
      TextView tvGwj = ViewBindings.findChildViewById(rootView, id);
      if (tvGwj == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_money_goods_freight;
      TextView tvMoneyGoodsFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups succeed. binding_orderHead fills the orderHead
      // slot, and the cast requires the layout's root to be a RelativeLayout.
      return new ActivitySubmitOrderNew2Binding((RelativeLayout) rootView, btnSubmitOrder, dzIv,
          dzIv1, imgDaiJin, ivSubmitCheckTrue, kMoneyTv, kMoneyTv1, llGwj, moneyQuanTv, nextIv,
          nextIv1, orderAddress, binding_orderHead, orderName, orderNoAddress, orderPlace, orderRec,
          orderTel, priceDaiJinQuanKouTv, priceDaiJinQuanTv, shopNumTv, submitDaiJinRl,
          submitScroll, submitViewBubbleView, tjddLl, tvCouponBalance, tvCouponBalanceCb,
          tvCouponBalanceNoSetTv, tvFinalPrice, tvFinalPriceDot, tvFinalPriceRmbTv, tvGoodsFreight,
          tvGoodsPrice, tvGwj, tvInvoice, tvMoneyGoodsFreight, tvXinyong);
    }
    // Runs only after a break. For example, if every view up to tv_gwj was found but tv_invoice
    // was not, id is R.id.tv_invoice, and getResourceName turns it into the full resource name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
