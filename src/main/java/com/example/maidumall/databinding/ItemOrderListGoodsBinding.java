/*
 * Binds the view tree of R.layout.item_order_list_goods. The inflate overloads create the tree and
 * hand it to bind, which finds eight required children by id, takes the root RelativeLayout itself
 * as rlOrderListLayout, and passes them all to the private constructor. A missing child stops
 * binding with a NullPointerException that names its resource, so instances always hold non-null
 * views. getRoot and rlOrderListLayout return the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class ItemOrderListGoodsBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. A root that is not a RelativeLayout fails with
   * ClassCastException, but only after all eight lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView orderGoodsListImg;

  @NonNull
  public final TextView orderGoodsListPrice;

  @NonNull
  public final LinearLayout orderGoodsListPriceLl;

  @NonNull
  public final TextView orderListGoodsAttr;

  @NonNull
  public final TextView orderListGoodsIsReturn;

  @NonNull
  public final TextView orderListGoodsName;

  @NonNull
  public final TextView orderListGoodsNum;

  /**
   * Same object as rootView, assigned from the root instead of being found by id.
   */
  @NonNull
  public final RelativeLayout rlOrderListLayout;

  /**
   * Private and called only by bind once all eight lookups have succeeded.
   */
  private ItemOrderListGoodsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView orderGoodsListImg, @NonNull TextView orderGoodsListPrice,
      @NonNull LinearLayout orderGoodsListPriceLl, @NonNull TextView orderListGoodsAttr,
      @NonNull TextView orderListGoodsIsReturn, @NonNull TextView orderListGoodsName,
      @NonNull TextView orderListGoodsNum, @NonNull RelativeLayout rlOrderListLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.orderGoodsListImg = orderGoodsListImg;
    this.orderGoodsListPrice = orderGoodsListPrice;
    this.orderGoodsListPriceLl = orderGoodsListPriceLl;
    this.orderListGoodsAttr = orderListGoodsAttr;
    this.orderListGoodsIsReturn = orderListGoodsIsReturn;
    this.orderListGoodsName = orderListGoodsName;
    this.orderListGoodsNum = orderListGoodsNum;
    this.rlOrderListLayout = rlOrderListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: nothing is attached, and the root gets no parent-built layout params.
   */
  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root itself is returned, then adds it to parent only on
   * request. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches descendants only, so the root's own id is never matched, and the
   * root is taken by cast below. The order decides which id is reported: with card_view present
   * and order_goods_list_img absent, the message names order_goods_list_img even if later views
   * are missing too.
   */
  @NonNull
  public static ItemOrderListGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.order_goods_list_img;
      ImageView orderGoodsListImg = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsListImg == null) {
        break missingId;
      }

      id = R.id.order_goods_list_price;
      TextView orderGoodsListPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsListPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_list_price_ll;
      LinearLayout orderGoodsListPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsListPriceLl == null) {
        break missingId;
      }

      id = R.id.order_list_goods_attr;
      TextView orderListGoodsAttr = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsAttr == null) {
        break missingId;
      }

      id = R.id.order_list_goods_is_return;
      TextView orderListGoodsIsReturn = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsIsReturn == null) {
        break missingId;
      }

      id = R.id.order_list_goods_name;
      TextView orderListGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsName == null) {
        break missingId;
      }

      id = R.id.order_list_goods_num;
      TextView orderListGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsNum == null) {
        break missingId;
      }

      // Needs no null check. The cast throws ClassCastException if bind was given something other
      // than a RelativeLayout.
      RelativeLayout rlOrderListLayout = (RelativeLayout) rootView;

      return new ItemOrderListGoodsBinding((RelativeLayout) rootView, cardView, orderGoodsListImg,
          orderGoodsListPrice, orderGoodsListPriceLl, orderListGoodsAttr, orderListGoodsIsReturn,
          orderListGoodsName, orderListGoodsNum, rlOrderListLayout);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
