/*
 * Binds the activity's views by id onto its fields and wires the back button's click to
 * onViewClicked through a debouncing listener. unbind nulls those fields and detaches the click
 * listener. A second call to unbind throws.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagListActivity_ViewBinding implements Unbinder {
  private RedBagListActivity target;

  private View redBagListBackView;

  public RedBagListActivity_ViewBinding(RedBagListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RedBagListActivity_ViewBinding(final RedBagListActivity target, View source) {
    this.target = target;

    View view;
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", ImageView.class);
    target.redBagAll = Utils.findRequiredViewAsType(source, R.id.red_bag_all, "field 'redBagAll'", TextView.class);
    target.redBagCount = Utils.findRequiredViewAsType(source, R.id.red_bag_count, "field 'redBagCount'", TextView.class);
    target.redBagBest = Utils.findRequiredViewAsType(source, R.id.red_bag_best, "field 'redBagBest'", TextView.class);
    target.redBagListRec = Utils.findRequiredViewAsType(source, R.id.red_bag_list_rec, "field 'redBagListRec'", RecyclerView.class);
    target.redBagListRefresh = Utils.findRequiredViewAsType(source, R.id.red_bag_list_refresh, "field 'redBagListRefresh'", SmartRefreshLayout.class);
    // The back button's raw view is kept in a field so that unbind can remove its click listener
    // afterwards.
    view = Utils.findRequiredView(source, R.id.red_bag_list_back, "field 'redBagListBack' and method 'onViewClicked'");
    target.redBagListBack = Utils.castView(view, R.id.red_bag_list_back, "field 'redBagListBack'", ImageView.class);
    redBagListBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.redBagListBlank = Utils.findRequiredViewAsType(source, R.id.red_bag_list_blank, "field 'redBagListBlank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedBagListActivity target = this.target;
    // `target` is cleared on the first unbind, so a repeated unbind fails here instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUser = null;
    target.redBagAll = null;
    target.redBagCount = null;
    target.redBagBest = null;
    target.redBagListRec = null;
    target.redBagListRefresh = null;
    target.redBagListBack = null;
    target.redBagListBlank = null;

    redBagListBackView.setOnClickListener(null);
    redBagListBackView = null;
  }
}
