/*
 * Wires the shopping-cart fragment's layout to typed fields so callers can use each view directly,
 * without looking it up by ID. Either inflate overload builds the view tree from
 * R.layout.fragment_shop_car and hands the root to bind. bind looks up each required child by ID,
 * in a fixed order, and stops at the first one it cannot find. If every lookup succeeds, bind
 * passes all the views to the private constructor, which only stores them. The finished object
 * holds no state beyond these final view references, so it can be kept for as long as its view
 * tree lives.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only the static factories below can create an instance, so a binding always holds a complete set
 * of views: a layout missing any required ID fails in bind instead of yielding null fields.
 */
public final class FragmentShopCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clNothingLayout;

  @NonNull
  public final ImageView imgAddress;

  @NonNull
  public final ImageView imgNothing;

  @NonNull
  public final LinearLayout llShopBtnCommit;

  @NonNull
  public final ImageView messageBackIv;

  @NonNull
  public final LinearLayout relHeader;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final RelativeLayout rlRootTopLayout;

  @NonNull
  public final LinearLayout shopAllSelect;

  @NonNull
  public final Button shopBtnCollect;

  @NonNull
  public final TextView shopBtnCommit;

  @NonNull
  public final Button shopBtnDelete;

  @NonNull
  public final TextView shopBtnEdit;

  @NonNull
  public final Button shopBtnFavorite;

  @NonNull
  public final Button shopBtnSeckill;

  @NonNull
  public final ImageView shopCarBtnTop;

  @NonNull
  public final TextView shopCarGetRedTv;

  @NonNull
  public final NestedScrollView shopCarScroll;

  @NonNull
  public final CheckBox shopCheckAll;

  @NonNull
  public final LinearLayout shopLinComplete;

  @NonNull
  public final ConstraintLayout shopLinEdit;

  @NonNull
  public final LinearLayout shopLinEmpty;

  @NonNull
  public final LinearLayout shopLineBottom;

  @NonNull
  public final LinearLayout shopLineHot;

  @NonNull
  public final RecyclerView shopRecGoods;

  @NonNull
  public final RecyclerView shopRecHot;

  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final TextView shopTvPrice;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvShoppingTitle;

  /**
   * Checks nothing itself; bind must already have found every argument, since each field is
   * declared non-null.
   */
  private FragmentShopCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clNothingLayout, @NonNull ImageView imgAddress,
      @NonNull ImageView imgNothing, @NonNull LinearLayout llShopBtnCommit,
      @NonNull ImageView messageBackIv, @NonNull LinearLayout relHeader,
      @NonNull RelativeLayout rlRootTopLayout, @NonNull LinearLayout shopAllSelect,
      @NonNull Button shopBtnCollect, @NonNull TextView shopBtnCommit, @NonNull Button shopBtnDelete,
      @NonNull TextView shopBtnEdit, @NonNull Button shopBtnFavorite, @NonNull Button shopBtnSeckill,
      @NonNull ImageView shopCarBtnTop, @NonNull TextView shopCarGetRedTv,
      @NonNull NestedScrollView shopCarScroll, @NonNull CheckBox shopCheckAll,
      @NonNull LinearLayout shopLinComplete, @NonNull ConstraintLayout shopLinEdit,
      @NonNull LinearLayout shopLinEmpty, @NonNull LinearLayout shopLineBottom,
      @NonNull LinearLayout shopLineHot, @NonNull RecyclerView shopRecGoods,
      @NonNull RecyclerView shopRecHot, @NonNull SmartRefreshLayout shopRefreshLayout,
      @NonNull TextView shopTvPrice, @NonNull TextView tvAddAddress,
      @NonNull TextView tvShoppingTitle) {
    this.rootView = rootView;
    this.clNothingLayout = clNothingLayout;
    this.imgAddress = imgAddress;
    this.imgNothing = imgNothing;
    this.llShopBtnCommit = llShopBtnCommit;
    this.messageBackIv = messageBackIv;
    this.relHeader = relHeader;
    this.rlRootTopLayout = rlRootTopLayout;
    this.shopAllSelect = shopAllSelect;
    this.shopBtnCollect = shopBtnCollect;
    this.shopBtnCommit = shopBtnCommit;
    this.shopBtnDelete = shopBtnDelete;
    this.shopBtnEdit = shopBtnEdit;
    this.shopBtnFavorite = shopBtnFavorite;
    this.shopBtnSeckill = shopBtnSeckill;
    this.shopCarBtnTop = shopCarBtnTop;
    this.shopCarGetRedTv = shopCarGetRedTv;
    this.shopCarScroll = shopCarScroll;
    this.shopCheckAll = shopCheckAll;
    this.shopLinComplete = shopLinComplete;
    this.shopLinEdit = shopLinEdit;
    this.shopLinEmpty = shopLinEmpty;
    this.shopLineBottom = shopLineBottom;
    this.shopLineHot = shopLineHot;
    this.shopRecGoods = shopRecGoods;
    this.shopRecHot = shopRecHot;
    this.shopRefreshLayout = shopRefreshLayout;
    this.shopTvPrice = shopTvPrice;
    this.tvAddAddress = tvAddAddress;
    this.tvShoppingTitle = tvShoppingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams from it
    // while still returning the layout's own root; passing true would return the parent instead,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_shop_car, parent, false);
    // Attaching happens here, after inflation, so the view that reaches bind is always the layout
    // root whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopCarBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // missing.
    int id;
    // Any missing view breaks out of this labelled block to the throw below, which skips the
    // constructor; only the return inside the block leaves normally.
    missingId: {
      // Lookups run in this order; for example, if cl_nothing_layout and img_address are found but
      // img_nothing is not, the block exits with id set to R.id.img_nothing and no later ID is
      // checked.
      id = R.id.cl_nothing_layout;
      // The generic return type is inferred from this variable, so a view whose class does not
      // match the declared type makes the assignment throw ClassCastException rather than break
      // the block.
      ConstraintLayout clNothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNothingLayout == null) {
        break missingId;
      }

      id = R.id.img_address;
      ImageView imgAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddress == null) {
        break missingId;
      }

      id = R.id.img_nothing;
      ImageView imgNothing = ViewBindings.findChildViewById(rootView, id);
      if (imgNothing == null) {
        break missingId;
      }

      id = R.id.ll_shop_btn_commit;
      LinearLayout llShopBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (llShopBtnCommit == null) {
        break missingId;
      }

      id = R.id.message_back_iv;
      ImageView messageBackIv = ViewBindings.findChildViewById(rootView, id);
      if (messageBackIv == null) {
        break missingId;
      }

      id = R.id.rel_header;
      LinearLayout relHeader = ViewBindings.findChildViewById(rootView, id);
      if (relHeader == null) {
        break missingId;
      }

      // The root has no lookup and so cannot trigger the missing-ID path; a root that is not a
      // RelativeLayout throws ClassCastException here instead.
      RelativeLayout rlRootTopLayout = (RelativeLayout) rootView;

      id = R.id.shop_all_select;
      LinearLayout shopAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (shopAllSelect == null) {
        break missingId;
      }

      id = R.id.shop_btn_collect;
      Button shopBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnCollect == null) {
        break missingId;
      }

      id = R.id.shop_btn_commit;
      TextView shopBtnCommit = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnCommit == null) {
        break missingId;
      }

      id = R.id.shop_btn_delete;
      Button shopBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnDelete == null) {
        break missingId;
      }

      id = R.id.shop_btn_edit;
      TextView shopBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnEdit == null) {
        break missingId;
      }

      id = R.id.shop_btn_favorite;
      Button shopBtnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnFavorite == null) {
        break missingId;
      }

      id = R.id.shop_btn_seckill;
      Button shopBtnSeckill = ViewBindings.findChildViewById(rootView, id);
      if (shopBtnSeckill == null) {
        break missingId;
      }

      id = R.id.shop_car_btn_top;
      ImageView shopCarBtnTop = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBtnTop == null) {
        break missingId;
      }

      id = R.id.shop_car_get_red_tv;
      TextView shopCarGetRedTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGetRedTv == null) {
        break missingId;
      }

      id = R.id.shop_car_scroll;
      NestedScrollView shopCarScroll = ViewBindings.findChildViewById(rootView, id);
      if (shopCarScroll == null) {
        break missingId;
      }

      id = R.id.shop_check_all;
      CheckBox shopCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckAll == null) {
        break missingId;
      }

      id = R.id.shop_lin_complete;
      LinearLayout shopLinComplete = ViewBindings.findChildViewById(rootView, id);
      if (shopLinComplete == null) {
        break missingId;
      }

      id = R.id.shop_lin_edit;
      ConstraintLayout shopLinEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopLinEdit == null) {
        break missingId;
      }

      id = R.id.shop_lin_empty;
      LinearLayout shopLinEmpty = ViewBindings.findChildViewById(rootView, id);
      if (shopLinEmpty == null) {
        break missingId;
      }

      id = R.id.shop_line_bottom;
      LinearLayout shopLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (shopLineBottom == null) {
        break missingId;
      }

      id = R.id.shop_line_hot;
      LinearLayout shopLineHot = ViewBindings.findChildViewById(rootView, id);
      if (shopLineHot == null) {
        break missingId;
      }

      id = R.id.shop_rec_goods;
      RecyclerView shopRecGoods = ViewBindings.findChildViewById(rootView, id);
      if (shopRecGoods == null) {
        break missingId;
      }

      id = R.id.shop_rec_hot;
      RecyclerView shopRecHot = ViewBindings.findChildViewById(rootView, id);
      if (shopRecHot == null) {
        break missingId;
      }

      id = R.id.shop_refreshLayout;
      SmartRefreshLayout shopRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopRefreshLayout == null) {
        break missingId;
      }

      id = R.id.shop_tv_price;
      TextView shopTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopTvPrice == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_shopping_title;
      TextView tvShoppingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingTitle == null) {
        break missingId;
      }

      // Reached only when all the lookups have returned non-null views; the same root cast appears
      // again as the rootView argument.
      return new FragmentShopCarBinding((RelativeLayout) rootView, clNothingLayout, imgAddress,
          imgNothing, llShopBtnCommit, messageBackIv, relHeader, rlRootTopLayout, shopAllSelect,
          shopBtnCollect, shopBtnCommit, shopBtnDelete, shopBtnEdit, shopBtnFavorite,
          shopBtnSeckill, shopCarBtnTop, shopCarGetRedTv, shopCarScroll, shopCheckAll,
          shopLinComplete, shopLinEdit, shopLinEmpty, shopLineBottom, shopLineHot, shopRecGoods,
          shopRecHot, shopRefreshLayout, shopTvPrice, tvAddAddress, tvShoppingTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // carries a readable name such as one ending in id/img_nothing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for any missing required view, and it is thrown
    // before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
