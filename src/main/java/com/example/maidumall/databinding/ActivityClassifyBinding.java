/*
 * Holds typed references to the category screen's root RelativeLayout and twelve child views.
 * These include three RecyclerViews, an XBanner, a NestedScrollView and the search EditText.
 * inflate builds the layout and hands it to bind. bind checks each child id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Only a complete set produces
 * an instance.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.stx.xhb.xbanner.XBanner;

public final class ActivityClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout btnTuijian;

  /**
   * Typed as the XBanner library's view, so callers can use its banner API without casting.
   */
  @NonNull
  public final XBanner categoryBanner;

  @NonNull
  public final RecyclerView categoryBrandRec;

  @NonNull
  public final RecyclerView categoryListRec;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as NestedScrollView so callers get its scroll methods without casting.
   */
  @NonNull
  public final NestedScrollView leftScroll;

  @NonNull
  public final LinearLayout linHead;

  @NonNull
  public final RecyclerView recCategory;

  @NonNull
  public final EditText search;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every field is
   * non-null.
   */
  private ActivityClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnScan, @NonNull LinearLayout btnTuijian, @NonNull XBanner categoryBanner,
      @NonNull RecyclerView categoryBrandRec, @NonNull RecyclerView categoryListRec,
      @NonNull TextView categoryName, @NonNull ImageView imgBg, @NonNull NestedScrollView leftScroll,
      @NonNull LinearLayout linHead, @NonNull RecyclerView recCategory, @NonNull EditText search) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnScan = btnScan;
    this.btnTuijian = btnTuijian;
    this.categoryBanner = categoryBanner;
    this.categoryBrandRec = categoryBrandRec;
    this.categoryListRec = categoryListRec;
    this.categoryName = categoryName;
    this.imgBg = imgBg;
    this.leftScroll = leftScroll;
    this.linHead = linHead;
    this.recCategory = recCategory;
    this.search = search;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually lets the parent supply layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and leaving id on
    // the first missing view; if img_bg and search were both absent, id would be img_bg because it
    // is checked first.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_tuijian;
      LinearLayout btnTuijian = ViewBindings.findChildViewById(rootView, id);
      if (btnTuijian == null) {
        break missingId;
      }

      id = R.id.category_banner;
      // ViewBindings.findChildViewById returns the matching descendant typed by the local
      // variable, so the XBanner needs no explicit cast.
      XBanner categoryBanner = ViewBindings.findChildViewById(rootView, id);
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.category_brand_rec;
      RecyclerView categoryBrandRec = ViewBindings.findChildViewById(rootView, id);
      if (categoryBrandRec == null) {
        break missingId;
      }

      id = R.id.category_list_rec;
      RecyclerView categoryListRec = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRec == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.left_scroll;
      NestedScrollView leftScroll = ViewBindings.findChildViewById(rootView, id);
      if (leftScroll == null) {
        break missingId;
      }

      id = R.id.lin_head;
      LinearLayout linHead = ViewBindings.findChildViewById(rootView, id);
      if (linHead == null) {
        break missingId;
      }

      id = R.id.rec_category;
      RecyclerView recCategory = ViewBindings.findChildViewById(rootView, id);
      if (recCategory == null) {
        break missingId;
      }

      // The search field is checked last, so it is reported only when every earlier view was
      // found.
      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new ActivityClassifyBinding((RelativeLayout) rootView, btnBack, btnScan, btnTuijian,
          categoryBanner, categoryBrandRec, categoryListRec, categoryName, imgBg, leftScroll,
          linHead, recCategory, search);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
