/*
 * Connects SearchActivity's annotated fields and click handler to its views. The two-argument
 * constructor looks up each view by id under source and assigns it to the target, and for four
 * clickable ids it installs a DebouncingOnClickListener that forwards to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind undoes this: it nulls
 * the target's view fields, removes the four listeners and drops its own references, and it may be
 * called only once.
 */
package com.example.maidumall.search.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.example.maidumall.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * view2 to view5 keep the delete, refresh, back and go views so unbind can detach their
   * listeners.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // search_delete is both a field and a click target, so it is looked up once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'searchDelete' and method 'onViewClicked'");
    target.searchDelete = Utils.castView(view, R.id.search_delete, "field 'searchDelete'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLabelHistory = Utils.findRequiredViewAsType(source, R.id.search_labelview, "field 'searchLabelHistory'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.search_refresh, "field 'searchRefresh' and method 'onViewClicked'");
    target.searchRefresh = Utils.castView(view, R.id.search_refresh, "field 'searchRefresh'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchRec = Utils.findRequiredViewAsType(source, R.id.search_rec, "field 'searchRec'", RecyclerView.class);
    target.searchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'searchHistory'", RelativeLayout.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    // The back and go views have no field in the activity; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.search_list_back_iv, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_search_tv, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Because target is set to null below, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelete = null;
    target.searchLabelHistory = null;
    target.searchRefresh = null;
    target.searchRec = null;
    target.searchHistory = null;
    target.cl = null;

    // Clearing each listener drops the anonymous classes that hold target, so the views no longer
    // refer to the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
