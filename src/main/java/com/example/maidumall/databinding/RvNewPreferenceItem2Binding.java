/*
 * Binds the views of the rv_new_preference_item2 layout to typed fields. The inflate overloads
 * build the tree and pass it to bind. bind finds each of the six children by ID and then calls the
 * private constructor, throwing with the first absent child's resource name.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.hjq.shape.view.ShapeImageView;

public final class RvNewPreferenceItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivImg;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvNowMoneyNumber;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private RvNewPreferenceItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivImg, @NonNull ConstraintLayout llItem,
      @NonNull LinearLayout llPrice, @NonNull TextView tvNowMoneyNumber,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llItem = llItem;
    this.llPrice = llPrice;
    this.tvNowMoneyNumber = tvNowMoneyNumber;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNewPreferenceItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNewPreferenceItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and attaching is
    // done separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_new_preference_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNewPreferenceItem2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_item;
      ConstraintLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_money_number;
      TextView tvNowMoneyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoneyNumber == null) {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RvNewPreferenceItem2Binding((ConstraintLayout) rootView, ivImg, llItem, llPrice,
          tvNowMoneyNumber, tvOldPrice, tvPrice);
    }
    // Converts the numeric ID into its resource name, so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
