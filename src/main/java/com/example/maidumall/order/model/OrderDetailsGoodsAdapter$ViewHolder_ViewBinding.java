/*
 * Binds six product-row views of an OrderDetailsGoodsAdapter.ViewHolder by id into its fields and
 * clears them again on unbind. The constructor throws if any required view is missing or has the
 * wrong type, so the row layout must contain all six ids with matching view classes. unbind may
 * run once; the stored target is nulled, so a second call throws IllegalStateException.
 */
package com.example.maidumall.order.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class OrderDetailsGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsGoodsAdapter.ViewHolder target;

  @UiThread
  public OrderDetailsGoodsAdapter$ViewHolder_ViewBinding(OrderDetailsGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string names the field in the exception message when the lookup fails.
    target.orderDetailsGoodsImg = Utils.findRequiredViewAsType(source, R.id.order_details_goods_img, "field 'orderDetailsGoodsImg'", ImageView.class);
    target.orderDetailsGoodsName = Utils.findRequiredViewAsType(source, R.id.order_details_goods_name, "field 'orderDetailsGoodsName'", TextView.class);
    target.orderDetailsGoodsAttr = Utils.findRequiredViewAsType(source, R.id.order_details_goods_attr, "field 'orderDetailsGoodsAttr'", TextView.class);
    target.orderDetailsGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_details_goods_price, "field 'orderDetailsGoodsPrice'", TextView.class);
    target.orderDetailsGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_details_goods_num, "field 'orderDetailsGoodsNum'", TextView.class);
    target.orderDetailsGoodsIsReturn = Utils.findRequiredViewAsType(source, R.id.order_details_goods_is_return, "field 'orderDetailsGoodsIsReturn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    // After this the holder's view fields are null, so any later binding of that holder would fail
    // with NullPointerException.
    target.orderDetailsGoodsImg = null;
    target.orderDetailsGoodsName = null;
    target.orderDetailsGoodsAttr = null;
    target.orderDetailsGoodsPrice = null;
    target.orderDetailsGoodsNum = null;
    target.orderDetailsGoodsIsReturn = null;
  }
}
