/*
 * Binds one order-details goods row from R.layout.item_order_details_goods to typed fields.
 * Inflation runs through bind, which finds each required child by ID and builds the binding only
 * when every lookup succeeds. A missing ID ends the search at once with a NullPointerException
 * that names that ID.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Instances are immutable holders of view references; the only way to get one is through inflate
 * or bind, which guarantee every field is non-null.
 */
public final class ItemOrderDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView orderDetailsGoodsAttr;

  @NonNull
  public final ImageView orderDetailsGoodsImg;

  @NonNull
  public final TextView orderDetailsGoodsIsReturn;

  @NonNull
  public final TextView orderDetailsGoodsName;

  @NonNull
  public final TextView orderDetailsGoodsNum;

  @NonNull
  public final TextView orderDetailsGoodsPrice;

  private ItemOrderDetailsGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull TextView orderDetailsGoodsAttr,
      @NonNull ImageView orderDetailsGoodsImg, @NonNull TextView orderDetailsGoodsIsReturn,
      @NonNull TextView orderDetailsGoodsName, @NonNull TextView orderDetailsGoodsNum,
      @NonNull TextView orderDetailsGoodsPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.orderDetailsGoodsAttr = orderDetailsGoodsAttr;
    this.orderDetailsGoodsImg = orderDetailsGoodsImg;
    this.orderDetailsGoodsIsReturn = orderDetailsGoodsIsReturn;
    this.orderDetailsGoodsName = orderDetailsGoodsName;
    this.orderDetailsGoodsNum = orderDetailsGoodsNum;
    this.orderDetailsGoodsPrice = orderDetailsGoodsPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_order_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so when the block breaks it still holds the ID that
      // failed; for example, a missing order_details_goods_img leaves id equal to
      // R.id.order_details_goods_img.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.order_details_goods_attr;
      TextView orderDetailsGoodsAttr = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsAttr == null) {
        break missingId;
      }

      id = R.id.order_details_goods_img;
      ImageView orderDetailsGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsImg == null) {
        break missingId;
      }

      id = R.id.order_details_goods_is_return;
      TextView orderDetailsGoodsIsReturn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsIsReturn == null) {
        break missingId;
      }

      id = R.id.order_details_goods_name;
      TextView orderDetailsGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsName == null) {
        break missingId;
      }

      id = R.id.order_details_goods_num;
      TextView orderDetailsGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsNum == null) {
        break missingId;
      }

      id = R.id.order_details_goods_price;
      TextView orderDetailsGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsPrice == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new ItemOrderDetailsGoodsBinding((RelativeLayout) rootView, cardView,
          orderDetailsGoodsAttr, orderDetailsGoodsImg, orderDetailsGoodsIsReturn,
          orderDetailsGoodsName, orderDetailsGoodsNum, orderDetailsGoodsPrice);
    }
    // Turns the failing numeric ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
