/*
 * Binds the layout_good_two_colums tree, whose root is a ShapeConstraintLayout, to typed fields.
 * Both inflate methods inflate the layout and pass its root to bind. bind looks up 14 child views
 * by id, throws at the first one absent, and builds an instance through the private constructor.
 * The root itself appears twice: once as rootView, which getRoot returns, and once as the public
 * field rlHeightTotalLayout.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class LayoutGoodTwoColumsBinding implements ViewBinding {
  /**
   * Root of the bound tree; rlHeightTotalLayout refers to this same object.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBuyNum;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llShoppingName;

  /**
   * Not a child but the root itself, so it has no id check in bind, and changes to it affect the
   * view returned by getRoot.
   */
  @NonNull
  public final ShapeConstraintLayout rlHeightTotalLayout;

  @NonNull
  public final ShapeConstraintLayout sl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvShoppingName;

  /**
   * Private, so instances come only from bind; rootView and rlHeightTotalLayout receive the same
   * reference.
   */
  private LayoutGoodTwoColumsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPic, @NonNull LinearLayout llBuyNum,
      @NonNull LinearLayout llRedPacket, @NonNull LinearLayout llShoppingName,
      @NonNull ShapeConstraintLayout rlHeightTotalLayout, @NonNull ShapeConstraintLayout sl,
      @NonNull TextView tv1, @NonNull TextView tvBuyNum, @NonNull TextView tvDescribe,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRedPacket, @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.llBuyNum = llBuyNum;
    this.llRedPacket = llRedPacket;
    this.llShoppingName = llShoppingName;
    this.rlHeightTotalLayout = rlHeightTotalLayout;
    this.sl = sl;
    this.tv1 = tv1;
    this.tvBuyNum = tvBuyNum;
    this.tvDescribe = tvDescribe;
    this.tvGoodsName = tvGoodsName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRedPacket = tvRedPacket;
    this.tvShoppingName = tvShoppingName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodTwoColumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodTwoColumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return parent instead of the root
    // that bind needs; parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.layout_good_two_colums, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodTwoColumsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id,
    // which the code after this block turns into a name.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_buy_num;
      LinearLayout llBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (llBuyNum == null) {
        break missingId;
      }

      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_shopping_name;
      LinearLayout llShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (llShoppingName == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than by lookup, so there is no id to check; a root of
      // another type throws ClassCastException here, after the first five lookups and before the
      // rest.
      ShapeConstraintLayout rlHeightTotalLayout = (ShapeConstraintLayout) rootView;

      id = R.id.sl;
      ShapeConstraintLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_shopping_name;
      TextView tvShoppingName = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingName == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned views.
      return new LayoutGoodTwoColumsBinding((ShapeConstraintLayout) rootView, ivLogo, ivPic,
          llBuyNum, llRedPacket, llShoppingName, rlHeightTotalLayout, sl, tv1, tvBuyNum, tvDescribe,
          tvGoodsName, tvOldPrice, tvPrice, tvRedPacket, tvShoppingName);
    }
    // getResourceName turns the stored id into a package:type/entry name; for example, a layout
    // lacking tv_old_price produces a message ending in id/tv_old_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
