/*
 * Binds the activity_main layout to typed fields through the same inflate, bind and constructor
 * chain. inflate loads the resource, attaches it to a parent if asked, and passes the root to
 * bind. bind looks up twenty-one child views by ID and takes a twenty-second field, clMainRoot,
 * straight from the root itself. It throws a NullPointerException naming the first ID it cannot
 * find, so every ID below must stay in the layout with a matching view class.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

/**
 * Holds one inflated copy of the layout. Instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind casts it to ConstraintLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeButton;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout clMainRoot;

  @NonNull
  public final ImageView closeFreeButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgPacket;

  @NonNull
  public final ImageView imgShoppingCar;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout llLayoutHome;

  @NonNull
  public final LinearLayout llLayoutMessage;

  @NonNull
  public final LinearLayout llLayoutMine;

  /**
   * Typed ConstraintLayout despite its prefix. The lookup in bind expects that class, so changing
   * the element's type in the layout breaks the cast there.
   */
  @NonNull
  public final ConstraintLayout llLayoutPacket;

  @NonNull
  public final LinearLayout llLayoutShoppingCar;

  @NonNull
  public final LinearLayout llMainTab;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMainShoppingCar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTotal;

  @NonNull
  public final TextView tvMine;

  /**
   * Only stores references. bind has already checked every child for null before calling, and
   * clMainRoot cannot be null because it is the root.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeButton, @NonNull ConstraintLayout clMainRoot,
      @NonNull ImageView closeFreeButton, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgFree, @NonNull ImageView imgHome, @NonNull ImageView imgMessage,
      @NonNull ImageView imgMine, @NonNull ImageView imgPacket, @NonNull ImageView imgShoppingCar,
      @NonNull ImageView iv3, @NonNull LinearLayout llLayoutHome,
      @NonNull LinearLayout llLayoutMessage, @NonNull LinearLayout llLayoutMine,
      @NonNull ConstraintLayout llLayoutPacket, @NonNull LinearLayout llLayoutShoppingCar,
      @NonNull LinearLayout llMainTab, @NonNull TextView tvHome,
      @NonNull TextView tvMainShoppingCar, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTotal, @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.clFreeButton = clFreeButton;
    this.clMainRoot = clMainRoot;
    this.closeFreeButton = closeFreeButton;
    this.fragmentContainer = fragmentContainer;
    this.imgFree = imgFree;
    this.imgHome = imgHome;
    this.imgMessage = imgMessage;
    this.imgMine = imgMine;
    this.imgPacket = imgPacket;
    this.imgShoppingCar = imgShoppingCar;
    this.iv3 = iv3;
    this.llLayoutHome = llLayoutHome;
    this.llLayoutMessage = llLayoutMessage;
    this.llLayoutMine = llLayoutMine;
    this.llLayoutPacket = llLayoutPacket;
    this.llLayoutShoppingCar = llLayoutShoppingCar;
    this.llMainTab = llMainTab;
    this.tvHome = tvHome;
    this.tvMainShoppingCar = tvMainShoppingCar;
    this.tvMessage = tvMessage;
    this.tvMessageTotal = tvMessageTotal;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still supplies layout params suited to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result wraps the root that now sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return. id keeps the value
    // from the step that failed, and the code after the block reports it.
    missingId: {
      id = R.id.cl_free_button;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of being reported as missing.
      ConstraintLayout clFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (clFreeButton == null) {
        break missingId;
      }

      // Taken from the root with a cast, with no lookup and no null check, so clMainRoot never
      // triggers the missing-view path. A non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout clMainRoot = (ConstraintLayout) rootView;

      id = R.id.close_free_button;
      ImageView closeFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFreeButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_free;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_packet;
      ImageView imgPacket = ViewBindings.findChildViewById(rootView, id);
      if (imgPacket == null) {
        break missingId;
      }

      id = R.id.img_shopping_car;
      ImageView imgShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (imgShoppingCar == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll_layout_home;
      LinearLayout llLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutHome == null) {
        break missingId;
      }

      id = R.id.ll_layout_message;
      LinearLayout llLayoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMessage == null) {
        break missingId;
      }

      id = R.id.ll_layout_mine;
      LinearLayout llLayoutMine = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMine == null) {
        break missingId;
      }

      id = R.id.ll_layout_packet;
      ConstraintLayout llLayoutPacket = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPacket == null) {
        break missingId;
      }

      id = R.id.ll_layout_shopping_car;
      LinearLayout llLayoutShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutShoppingCar == null) {
        break missingId;
      }

      id = R.id.ll_main_tab;
      LinearLayout llMainTab = ViewBindings.findChildViewById(rootView, id);
      if (llMainTab == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_main_shopping_car;
      TextView tvMainShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMainShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_total;
      TextView tvMessageTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTotal == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Runs only when all twenty-one child lookups succeed. clMainRoot and the first argument are
      // the same object, cast twice.
      return new ActivityMainBinding((ConstraintLayout) rootView, clFreeButton, clMainRoot,
          closeFreeButton, fragmentContainer, imgFree, imgHome, imgMessage, imgMine, imgPacket,
          imgShoppingCar, iv3, llLayoutHome, llLayoutMessage, llLayoutMine, llLayoutPacket,
          llLayoutShoppingCar, llMainTab, tvHome, tvMainShoppingCar, tvMessage, tvMessageTotal,
          tvMine);
    }
    // Example: if tv_message_total were missing, id would equal R.id.tv_message_total. The message
    // would then end with com.example.maidumall:id/tv_message_total, the package:type/entry form
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
