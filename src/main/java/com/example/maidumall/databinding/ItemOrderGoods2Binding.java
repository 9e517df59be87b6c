/*
 * Binds an order-goods row from R.layout.item_order_goods2 to typed fields, including quantity
 * controls, price text and a Flexbox label area. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves each required child by ID in declaration order and calls
 * the private constructor only after all of them are found. The first missing ID ends the search
 * and raises a NullPointerException naming it, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every field is final and non-null, set once from bind's results, so callers never need null
 * checks on these views.
 */
public final class ItemOrderGoods2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout itemOrderLabel;

  /**
   * A child RelativeLayout found by its own ID; unlike the root, it must exist under rootView or
   * bind fails.
   */
  @NonNull
  public final RelativeLayout lineGoods;

  @NonNull
  public final LinearLayout lineOrderNum;

  @NonNull
  public final TextView noRedBag;

  @NonNull
  public final ImageView orderAdd;

  @NonNull
  public final TextView orderCarNum;

  @NonNull
  public final CardView orderGoodsCard;

  @NonNull
  public final ImageView orderGoodsImg;

  @NonNull
  public final LinearLayout orderGoodsLl;

  @NonNull
  public final TextView orderGoodsName;

  @NonNull
  public final TextView orderGoodsPrice;

  @NonNull
  public final ConstraintLayout orderLinRed;

  @NonNull
  public final TextView orderMultiple;

  @NonNull
  public final TextView orderMultiplePrice;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final ImageView orderSubtract;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView tvXinyong;

  private ItemOrderGoods2Binding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout itemOrderLabel, @NonNull RelativeLayout lineGoods,
      @NonNull LinearLayout lineOrderNum, @NonNull TextView noRedBag, @NonNull ImageView orderAdd,
      @NonNull TextView orderCarNum, @NonNull CardView orderGoodsCard,
      @NonNull ImageView orderGoodsImg, @NonNull LinearLayout orderGoodsLl,
      @NonNull TextView orderGoodsName, @NonNull TextView orderGoodsPrice,
      @NonNull ConstraintLayout orderLinRed, @NonNull TextView orderMultiple,
      @NonNull TextView orderMultiplePrice, @NonNull TextView orderNum,
      @NonNull ImageView orderSubtract, @NonNull TextView orderType, @NonNull TextView tvXinyong) {
    this.rootView = rootView;
    this.itemOrderLabel = itemOrderLabel;
    this.lineGoods = lineGoods;
    this.lineOrderNum = lineOrderNum;
    this.noRedBag = noRedBag;
    this.orderAdd = orderAdd;
    this.orderCarNum = orderCarNum;
    this.orderGoodsCard = orderGoodsCard;
    this.orderGoodsImg = orderGoodsImg;
    this.orderGoodsLl = orderGoodsLl;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderLinRed = orderLinRed;
    this.orderMultiple = orderMultiple;
    this.orderMultiplePrice = orderMultiplePrice;
    this.orderNum = orderNum;
    this.orderSubtract = orderSubtract;
    this.orderType = orderType;
    this.tvXinyong = tvXinyong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create matching LayoutParams; attach is false so
    // the returned view is this row's root, which bind expects.
    View root = inflater.inflate(R.layout.item_order_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoods2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw only when a lookup
    // has come back null.
    missingId: {
      // Order matters only for error reporting: if both order_add and order_num were missing, the
      // exception would name order_add, because it is checked first.
      id = R.id.item_order_label;
      // The result type comes from this variable's declared type, so a view of the wrong class
      // throws ClassCastException here instead of taking the missing-ID path.
      FlexboxLayout itemOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderLabel == null) {
        break missingId;
      }

      id = R.id.line_goods;
      RelativeLayout lineGoods = ViewBindings.findChildViewById(rootView, id);
      if (lineGoods == null) {
        break missingId;
      }

      id = R.id.line_order_num;
      LinearLayout lineOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (lineOrderNum == null) {
        break missingId;
      }

      id = R.id.no_red_bag;
      TextView noRedBag = ViewBindings.findChildViewById(rootView, id);
      if (noRedBag == null) {
        break missingId;
      }

      id = R.id.order_add;
      ImageView orderAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAdd == null) {
        break missingId;
      }

      id = R.id.order_car_num;
      TextView orderCarNum = ViewBindings.findChildViewById(rootView, id);
      if (orderCarNum == null) {
        break missingId;
      }

      id = R.id.order_goods_card;
      CardView orderGoodsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsCard == null) {
        break missingId;
      }

      id = R.id.order_goods_img;
      ImageView orderGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_goods_ll;
      LinearLayout orderGoodsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsLl == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      TextView orderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      TextView orderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_lin_red;
      ConstraintLayout orderLinRed = ViewBindings.findChildViewById(rootView, id);
      if (orderLinRed == null) {
        break missingId;
      }

      id = R.id.order_multiple;
      TextView orderMultiple = ViewBindings.findChildViewById(rootView, id);
      if (orderMultiple == null) {
        break missingId;
      }

      id = R.id.order_multiple_price;
      TextView orderMultiplePrice = ViewBindings.findChildViewById(rootView, id);
      if (orderMultiplePrice == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_subtract;
      ImageView orderSubtract = ViewBindings.findChildViewById(rootView, id);
      if (orderSubtract == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups succeed; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemOrderGoods2Binding((RelativeLayout) rootView, itemOrderLabel, lineGoods,
          lineOrderNum, noRedBag, orderAdd, orderCarNum, orderGoodsCard, orderGoodsImg, orderGoodsLl,
          orderGoodsName, orderGoodsPrice, orderLinRed, orderMultiple, orderMultiplePrice, orderNum,
          orderSubtract, orderType, tvXinyong);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that inflate rows see one exception type for
    // any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
