/*
 * Binds the activity_pay_finish2 layout to seven typed child views plus its RelativeLayout root.
 * inflate loads and optionally attaches the tree, and bind looks each child up by ID. bind throws
 * a NullPointerException naming the first ID that is missing, and only after all seven are found
 * does it call the private constructor.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Holds one inflated copy of the layout. Instances come only from bind.
 */
public final class ActivityPayFinish2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found as a child by ID. It is separate from rootView, which is also a
   * RelativeLayout but is not looked up.
   */
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final ConstraintLayout iv1;

  @NonNull
  public final AppBarLayout myAppbar;

  @NonNull
  public final ImageView payFinishBackTop;

  @NonNull
  public final ShapeRecyclerView payHotRec;

  @NonNull
  public final ShapeTextView redRulerTv;

  @NonNull
  public final ImageView view;

  /**
   * Only stores references. bind has already rejected every null child.
   */
  private ActivityPayFinish2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout coordinator, @NonNull ConstraintLayout iv1,
      @NonNull AppBarLayout myAppbar, @NonNull ImageView payFinishBackTop,
      @NonNull ShapeRecyclerView payHotRec, @NonNull ShapeTextView redRulerTv,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.iv1 = iv1;
    this.myAppbar = myAppbar;
    this.payFinishBackTop = payFinishBackTop;
    this.payHotRec = payHotRec;
    this.redRulerTv = redRulerTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFinish2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFinish2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_pay_finish2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFinish2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // A failed check breaks out of this block with id still set to the absent view's ID. That
    // skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.coordinator;
      RelativeLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv1;
      ConstraintLayout iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.my_appbar;
      AppBarLayout myAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAppbar == null) {
        break missingId;
      }

      id = R.id.pay_finish_back_top;
      ImageView payFinishBackTop = ViewBindings.findChildViewById(rootView, id);
      if (payFinishBackTop == null) {
        break missingId;
      }

      id = R.id.pay_hot_rec;
      // Typed with the library's ShapeRecyclerView. A different class under pay_hot_rec throws
      // ClassCastException here instead of being reported as missing.
      ShapeRecyclerView payHotRec = ViewBindings.findChildViewById(rootView, id);
      if (payHotRec == null) {
        break missingId;
      }

      id = R.id.red_ruler_tv;
      ShapeTextView redRulerTv = ViewBindings.findChildViewById(rootView, id);
      if (redRulerTv == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityPayFinish2Binding((RelativeLayout) rootView, coordinator, iv1, myAppbar,
          payFinishBackTop, payHotRec, redRulerTv, view);
    }
    // Example: a missing red_ruler_tv leaves id equal to R.id.red_ruler_tv, so the message ends
    // with com.example.maidumall:id/red_ruler_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
