/*
 * Binds the views of the layout_top_home_two_colums layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by ID and then calls the private constructor, and it can also be
 * used alone on a tree that already exists. Every field is final and set once, so a binding points
 * at the same views for its whole life. If any looked-up child is absent, bind throws instead of
 * returning a partial binding.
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

public final class LayoutTopHomeTwoColumsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llShoppingName;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the same instance as
   * rootView.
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
   * Private, so instances come only from bind, after it has checked that each looked-up view
   * exists.
   */
  private LayoutTopHomeTwoColumsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPic, @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llShoppingName, @NonNull ShapeConstraintLayout rlHeightTotalLayout,
      @NonNull ShapeConstraintLayout sl, @NonNull TextView tv1, @NonNull TextView tvBuyNum,
      @NonNull TextView tvDescribe, @NonNull TextView tvGoodsName, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRedPacket, @NonNull TextView tvShoppingName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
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
  public static LayoutTopHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopHomeTwoColumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout
    // params, and the inflated root, not the parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.layout_top_home_two_colums, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopHomeTwoColumsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, while id still
    // holds the ID that was being looked up.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID.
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

      // The root is taken as this field instead of being searched for; the cast throws
      // ClassCastException if the root is not a ShapeConstraintLayout.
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

      // Reached only when every lookup above succeeded; the root is cast again for the private
      // rootView field.
      return new LayoutTopHomeTwoColumsBinding((ShapeConstraintLayout) rootView, ivLogo, ivPic,
          llRedPacket, llShoppingName, rlHeightTotalLayout, sl, tv1, tvBuyNum, tvDescribe,
          tvGoodsName, tvOldPrice, tvPrice, tvRedPacket, tvShoppingName);
    }
    // Turns the numeric ID into its resource name. For example, if tv_price is the first absent
    // view, the message ends in the app package followed by ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever gets a binding that holds an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
