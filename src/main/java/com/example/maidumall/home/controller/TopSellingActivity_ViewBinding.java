/*
 * Connects the hot-selling screen's fields and back-button handler to views in its window. The
 * constructor finds each required view by id, stores it in the activity and wires the back view's
 * clicks to onClick. unbind nulls the fields, removes that click listener and can run only once.
 */
package com.example.maidumall.home.controller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 描述 热销榜
 */
public class TopSellingActivity_ViewBinding implements Unbinder {
  private TopSellingActivity target;

  private View topSellingBackView;

  @UiThread
  public TopSellingActivity_ViewBinding(TopSellingActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopSellingActivity_ViewBinding(final TopSellingActivity target, View source) {
    this.target = target;

    target.topSellingRec = Utils.findRequiredViewAsType(source, R.id.top_selling_rec, "field 'topSellingRec'", RecyclerView.class);
    target.topSellingBlank = Utils.findRequiredViewAsType(source, R.id.top_selling_blank, "field 'topSellingBlank'", LinearLayout.class);
    target.topSellingRefresh = Utils.findRequiredViewAsType(source, R.id.top_selling_refresh, "field 'topSellingRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_selling_back, "method 'onClick'");
    topSellingBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the back action fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopSellingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSellingRec = null;
    target.topSellingBlank = null;
    target.topSellingRefresh = null;

    // The stored back view is needed here to detach the listener, which holds the activity through
    // target.
    topSellingBackView.setOnClickListener(null);
    topSellingBackView = null;
  }
}
