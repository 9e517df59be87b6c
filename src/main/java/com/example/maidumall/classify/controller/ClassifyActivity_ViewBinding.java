/*
 * Wires ClassifyActivity's views into its fields and routes clicks on the back, search, scan and
 * recommended views to onViewClicked. The two-argument constructor finds each view by id under the
 * given root and fails through Utils when a view is missing or of the wrong type. It keeps the
 * four clickable views so unbind can detach their listeners later. unbind clears every field it
 * set and works only once per binding.
 */
package com.example.maidumall.classify.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.stx.xhb.xbanner.XBanner;

public class ClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private ClassifyActivity target;

  /**
   * These view references are kept only so unbind can remove their click listeners.
   */
  private View btnBackView;

  private View searchView;

  private View btnScanView;

  private View btnTuijianView;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent and castView then checks the expected type; the
    // message strings name the field and method for those errors.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", ImageView.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so they are only found and type-checked.
    target.recCategory = Utils.findRequiredViewAsType(source, R.id.rec_category, "field 'recCategory'", RecyclerView.class);
    target.categoryBanner = Utils.findRequiredViewAsType(source, R.id.category_banner, "field 'categoryBanner'", XBanner.class);
    target.categoryListRec = Utils.findRequiredViewAsType(source, R.id.category_list_rec, "field 'categoryListRec'", RecyclerView.class);
    target.categoryBrandRec = Utils.findRequiredViewAsType(source, R.id.category_brand_rec, "field 'categoryBrandRec'", RecyclerView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    btnTuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.search = null;
    target.btnScan = null;
    target.recCategory = null;
    target.categoryBanner = null;
    target.categoryListRec = null;
    target.categoryBrandRec = null;
    target.imgBg = null;
    target.categoryName = null;
    target.btnTuijian = null;

    // Removing the listeners stops the views from holding the activity through their click
    // handlers.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
    btnTuijianView.setOnClickListener(null);
    btnTuijianView = null;
  }
}
