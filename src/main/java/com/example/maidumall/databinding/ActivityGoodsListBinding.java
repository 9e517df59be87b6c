/*
 * Binds the activity_goods_list layout to typed fields. inflate loads the layout resource,
 * attaches it to a parent if asked, and hands the root to bind. bind finds nineteen child views by
 * ID and passes them, with the root, to the private constructor. Each field is public, final and
 * set once, so callers read views directly instead of searching the tree. If a layout edit drops
 * or renames any of these IDs, bind fails with an exception that names the ID, so the break shows
 * up when the screen is created rather than later.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds one inflated copy of the layout. Instances come only from bind, because the constructor is
 * private and both inflate overloads end in bind.
 */
public final class ActivityGoodsListBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's outermost element must be that class or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalGoodsLayout;

  @NonNull
  public final ImageView goodsListBack;

  @NonNull
  public final LinearLayout goodsListBlank;

  @NonNull
  public final CheckBox goodsListBrand;

  @NonNull
  public final RecyclerView goodsListLabelRec;

  @NonNull
  public final ActivityLoadView goodsListLoad;

  @NonNull
  public final ImageView goodsListRecMode;

  /**
   * Typed as the library's SmartRefreshLayout. If the layout declares a different class under
   * goods_list_refresh, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout goodsListRefresh;

  @NonNull
  public final TextView goodsListScreen;

  @NonNull
  public final EditText goodsListSearch;

  @NonNull
  public final XTabLayout goodsListTab;

  @NonNull
  public final ImageView imgToTop;

  @NonNull
  public final LinearLayout lineBrand;

  @NonNull
  public final LinearLayout llGoodsListLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvGoodsListRec;

  @NonNull
  public final RecyclerView rvProductTypeSearchGridList;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final View viewDian;

  private ActivityGoodsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTotalGoodsLayout, @NonNull ImageView goodsListBack,
      @NonNull LinearLayout goodsListBlank, @NonNull CheckBox goodsListBrand,
      @NonNull RecyclerView goodsListLabelRec, @NonNull ActivityLoadView goodsListLoad,
      @NonNull ImageView goodsListRecMode, @NonNull SmartRefreshLayout goodsListRefresh,
      @NonNull TextView goodsListScreen, @NonNull EditText goodsListSearch,
      @NonNull XTabLayout goodsListTab, @NonNull ImageView imgToTop,
      @NonNull LinearLayout lineBrand, @NonNull LinearLayout llGoodsListLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvGoodsListRec,
      @NonNull RecyclerView rvProductTypeSearchGridList, @NonNull TextView tvTotalNumber,
      @NonNull View viewDian) {
    this.rootView = rootView;
    this.clTotalGoodsLayout = clTotalGoodsLayout;
    this.goodsListBack = goodsListBack;
    this.goodsListBlank = goodsListBlank;
    this.goodsListBrand = goodsListBrand;
    this.goodsListLabelRec = goodsListLabelRec;
    this.goodsListLoad = goodsListLoad;
    this.goodsListRecMode = goodsListRecMode;
    this.goodsListRefresh = goodsListRefresh;
    this.goodsListScreen = goodsListScreen;
    this.goodsListSearch = goodsListSearch;
    this.goodsListTab = goodsListTab;
    this.imgToTop = imgToTop;
    this.lineBrand = lineBrand;
    this.llGoodsListLayout = llGoodsListLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvGoodsListRec = rvGoodsListRec;
    this.rvProductTypeSearchGridList = rvProductTypeSearchGridList;
    this.tvTotalNumber = tvTotalNumber;
    this.viewDian = viewDian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that was passed to bind, not a copy or a fresh
    // lookup.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent is still used to build layout params that match that container.
    View root = inflater.inflate(R.layout.activity_goods_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result wraps the root that now sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each failed check breaks out of this labeled block. That skips the return and leaves id
    // holding the ID of the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.cl_total_goods_layout;
      // The generic lookup casts to the declared type. A view found under this ID but of another
      // class fails here with ClassCastException.
      ConstraintLayout clTotalGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTotalGoodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_list_back;
      ImageView goodsListBack = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBack == null) {
        break missingId;
      }

      id = R.id.goods_list_blank;
      LinearLayout goodsListBlank = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBlank == null) {
        break missingId;
      }

      id = R.id.goods_list_brand;
      CheckBox goodsListBrand = ViewBindings.findChildViewById(rootView, id);
      if (goodsListBrand == null) {
        break missingId;
      }

      id = R.id.goods_list_label_rec;
      RecyclerView goodsListLabelRec = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLabelRec == null) {
        break missingId;
      }

      id = R.id.goods_list_load;
      ActivityLoadView goodsListLoad = ViewBindings.findChildViewById(rootView, id);
      if (goodsListLoad == null) {
        break missingId;
      }

      id = R.id.goods_list_rec_mode;
      ImageView goodsListRecMode = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRecMode == null) {
        break missingId;
      }

      id = R.id.goods_list_refresh;
      SmartRefreshLayout goodsListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goodsListRefresh == null) {
        break missingId;
      }

      id = R.id.goods_list_screen;
      TextView goodsListScreen = ViewBindings.findChildViewById(rootView, id);
      if (goodsListScreen == null) {
        break missingId;
      }

      id = R.id.goods_list_search;
      EditText goodsListSearch = ViewBindings.findChildViewById(rootView, id);
      if (goodsListSearch == null) {
        break missingId;
      }

      id = R.id.goods_list_tab;
      XTabLayout goodsListTab = ViewBindings.findChildViewById(rootView, id);
      if (goodsListTab == null) {
        break missingId;
      }

      id = R.id.img_to_top;
      ImageView imgToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.line_brand;
      LinearLayout lineBrand = ViewBindings.findChildViewById(rootView, id);
      if (lineBrand == null) {
        break missingId;
      }

      id = R.id.ll_goods_list_layout;
      LinearLayout llGoodsListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsListLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_goods_list_rec;
      RecyclerView rvGoodsListRec = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsListRec == null) {
        break missingId;
      }

      id = R.id.rv_product_type_search_grid_list;
      RecyclerView rvProductTypeSearchGridList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductTypeSearchGridList == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.view_dian;
      View viewDian = ViewBindings.findChildViewById(rootView, id);
      if (viewDian == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new ActivityGoodsListBinding((RelativeLayout) rootView, clTotalGoodsLayout,
          goodsListBack, goodsListBlank, goodsListBrand, goodsListLabelRec, goodsListLoad,
          goodsListRecMode, goodsListRefresh, goodsListScreen, goodsListSearch, goodsListTab,
          imgToTop, lineBrand, llGoodsListLayout, nestedScrollView, rvGoodsListRec,
          rvProductTypeSearchGridList, tvTotalNumber, viewDian);
    }
    // Example: if goods_list_brand were missing, id would equal R.id.goods_list_brand.
    // getResourceName would then give it in package:type/entry form,
    // com.example.maidumall:id/goods_list_brand, and that would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
