/*
 * Holds typed references to the views of the item_shop_goods layout, whose root is a LinearLayout.
 * Both inflate methods inflate that layout and end in bind, and callers may also pass an already
 * inflated root to bind directly. bind finds each of the 22 required child views by id and throws
 * at the first one that is absent. Otherwise it hands every view to the private constructor, so a
 * built instance has no null field. getRoot returns the same root that was given to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class ItemShopGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts it to LinearLayout only after
   * all id checks pass, so a missing view is reported before a root of the wrong type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a descendant of rootView found by its id in bind, set once in the
   * constructor and final, so it stays tied to this one inflated tree.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final CardView carCardView;

  @NonNull
  public final ImageView itemShopBtnCheck;

  @NonNull
  public final ImageView itemShopGoodsImg;

  @NonNull
  public final TextView itemShopGoodsName;

  @NonNull
  public final TextView itemShopGoodsPrice;

  @NonNull
  public final ImageView itemShopGoodsTip;

  @NonNull
  public final TextView itemShopGoodsType;

  @NonNull
  public final ImageView itemShopJia;

  @NonNull
  public final ImageView itemShopJian;

  @NonNull
  public final TextView itemShopNum;

  @NonNull
  public final TextView shopCarGetRedTv;

  @NonNull
  public final ConstraintLayout shopCarGetRedTvLl;

  @NonNull
  public final LinearLayout shopCarLineNum;

  /**
   * splitLine, view, view1 and view3 are held as plain View, matching how bind looks them up, so
   * only View methods are available on them without a cast.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView tvPacketUnit;

  @NonNull
  public final TextView tvShopCarGetPacketMoney;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvXinyong;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * and relies on bind having rejected every null.
   */
  private ItemShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull CardView carCardView, @NonNull ImageView itemShopBtnCheck,
      @NonNull ImageView itemShopGoodsImg, @NonNull TextView itemShopGoodsName,
      @NonNull TextView itemShopGoodsPrice, @NonNull ImageView itemShopGoodsTip,
      @NonNull TextView itemShopGoodsType, @NonNull ImageView itemShopJia,
      @NonNull ImageView itemShopJian, @NonNull TextView itemShopNum,
      @NonNull TextView shopCarGetRedTv, @NonNull ConstraintLayout shopCarGetRedTvLl,
      @NonNull LinearLayout shopCarLineNum, @NonNull View splitLine, @NonNull TextView tvPacketUnit,
      @NonNull TextView tvShopCarGetPacketMoney, @NonNull TextView tvShopName,
      @NonNull TextView tvXinyong, @NonNull View view, @NonNull View view1, @NonNull View view3) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.carCardView = carCardView;
    this.itemShopBtnCheck = itemShopBtnCheck;
    this.itemShopGoodsImg = itemShopGoodsImg;
    this.itemShopGoodsName = itemShopGoodsName;
    this.itemShopGoodsPrice = itemShopGoodsPrice;
    this.itemShopGoodsTip = itemShopGoodsTip;
    this.itemShopGoodsType = itemShopGoodsType;
    this.itemShopJia = itemShopJia;
    this.itemShopJian = itemShopJian;
    this.itemShopNum = itemShopNum;
    this.shopCarGetRedTv = shopCarGetRedTv;
    this.shopCarGetRedTvLl = shopCarGetRedTvLl;
    this.shopCarLineNum = shopCarLineNum;
    this.splitLine = splitLine;
    this.tvPacketUnit = tvPacketUnit;
    this.tvShopCarGetPacketMoney = tvShopCarGetPacketMoney;
    this.tvShopName = tvShopName;
    this.tvXinyong = tvXinyong;
    this.view = view;
    this.view1 = view1;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; unless inflate attached it, adding it to a
    // container is the caller's job.
    return rootView;
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, because with true the
    // inflater would return the parent rather than the inflated root that bind needs; the parent
    // is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing view, the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labelled
    // block, id still holds that view's id; views are checked in the order below and only the
    // first absent one is reported.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches rootView's descendants and yields null for an id it cannot
      // find; the result is assigned to a LinearLayout, so a view of another class under this id
      // fails with ClassCastException instead of a null.
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.car_card_view;
      CardView carCardView = ViewBindings.findChildViewById(rootView, id);
      if (carCardView == null) {
        break missingId;
      }

      id = R.id.item_shop_btn_check;
      ImageView itemShopBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemShopBtnCheck == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_img;
      ImageView itemShopGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsImg == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_name;
      TextView itemShopGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsName == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_price;
      TextView itemShopGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsPrice == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_tip;
      ImageView itemShopGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsTip == null) {
        break missingId;
      }

      id = R.id.item_shop_goods_type;
      TextView itemShopGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (itemShopGoodsType == null) {
        break missingId;
      }

      id = R.id.item_shop_jia;
      ImageView itemShopJia = ViewBindings.findChildViewById(rootView, id);
      if (itemShopJia == null) {
        break missingId;
      }

      id = R.id.item_shop_jian;
      ImageView itemShopJian = ViewBindings.findChildViewById(rootView, id);
      if (itemShopJian == null) {
        break missingId;
      }

      id = R.id.item_shop_num;
      TextView itemShopNum = ViewBindings.findChildViewById(rootView, id);
      if (itemShopNum == null) {
        break missingId;
      }

      id = R.id.shop_car_get_red_tv;
      TextView shopCarGetRedTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGetRedTv == null) {
        break missingId;
      }

      id = R.id.shop_car_get_red_tv_ll;
      ConstraintLayout shopCarGetRedTvLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGetRedTvLl == null) {
        break missingId;
      }

      id = R.id.shop_car_line_num;
      LinearLayout shopCarLineNum = ViewBindings.findChildViewById(rootView, id);
      if (shopCarLineNum == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_packet_unit;
      TextView tvPacketUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPacketUnit == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_get_packet_money;
      TextView tvShopCarGetPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarGetPacketMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_xinyong;
      TextView tvXinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvXinyong == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views; the cast of rootView to LinearLayout
      // happens here.
      return new ItemShopGoodsBinding((LinearLayout) rootView, bottom, carCardView, itemShopBtnCheck,
          itemShopGoodsImg, itemShopGoodsName, itemShopGoodsPrice, itemShopGoodsTip,
          itemShopGoodsType, itemShopJia, itemShopJian, itemShopNum, shopCarGetRedTv,
          shopCarGetRedTvLl, shopCarLineNum, splitLine, tvPacketUnit, tvShopCarGetPacketMoney,
          tvShopName, tvXinyong, view, view1, view3);
    }
    // Turns the stored integer id into its resource name of the form package:type/entry; for
    // example, if item_shop_jia is absent, id still equals R.id.item_shop_jia after the break, and
    // the name ends in id/item_shop_jia.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate methods receive either a fully bound instance or this
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
