/*
 * Binds the four views of an OrderListFragment by id into its fields and clears them again on
 * unbind. The constructor looks up each view in source and throws if a required view is missing or
 * has the wrong type. unbind may run only once per binding: it nulls the stored target, so a
 * second call hits the check and throws IllegalStateException.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.orderListRec = Utils.findRequiredViewAsType(source, R.id.order_list_rec, "field 'orderListRec'", RecyclerView.class);
    target.orderListBlank = Utils.findRequiredViewAsType(source, R.id.order_list_blank, "field 'orderListBlank'", LinearLayout.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SmartRefreshLayout.class);
    target.orderListBlankData = Utils.findRequiredViewAsType(source, R.id.order_list_blank_data, "field 'orderListBlankData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of silently
    // nulling fields again.
    this.target = null;

    target.orderListRec = null;
    target.orderListBlank = null;
    target.orderRefresh = null;
    target.orderListBlankData = null;
  }
}
