/*
 * Butter Knife binding for MainActivity. The constructor looks up twenty views in the source view
 * and assigns each to a field of the activity; unbind sets all of them back to null. Every lookup
 * is required: Utils.findRequiredViewAsType throws if the id is not found or the view is not of
 * the requested type, and the quoted field name appears in that error. No click listeners are
 * attached here, so unbind only clears fields.
 */
package com.example.maidumall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind detects this and throws.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit source the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each id is matched to one field; a missing id or wrong view type fails here at bind time
    // rather than later when the field is used.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.cl_main_root, "field 'rootView'", ConstraintLayout.class);
    target.imgShoppingCar = Utils.findRequiredViewAsType(source, R.id.img_shopping_car, "field 'imgShoppingCar'", ImageView.class);
    target.tvShoppingCar = Utils.findRequiredViewAsType(source, R.id.tv_main_shopping_car, "field 'tvShoppingCar'", TextView.class);
    target.llLayoutShoppingCar = Utils.findRequiredViewAsType(source, R.id.ll_layout_shopping_car, "field 'llLayoutShoppingCar'", LinearLayout.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.llLayoutMessage = Utils.findRequiredViewAsType(source, R.id.ll_layout_message, "field 'llLayoutMessage'", LinearLayout.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.llLayoutHome = Utils.findRequiredViewAsType(source, R.id.ll_layout_home, "field 'llLayoutHome'", LinearLayout.class);
    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // llLayoutPacket is looked up as a ConstraintLayout, unlike the other ll fields, so the view
    // with this id and the field's type must both agree with that class.
    target.llLayoutPacket = Utils.findRequiredViewAsType(source, R.id.ll_layout_packet, "field 'llLayoutPacket'", ConstraintLayout.class);
    target.llLayoutMine = Utils.findRequiredViewAsType(source, R.id.ll_layout_mine, "field 'llLayoutMine'", LinearLayout.class);
    target.tvMsgTotal = Utils.findRequiredViewAsType(source, R.id.tv_message_total, "field 'tvMsgTotal'", TextView.class);
    target.imgPacket = Utils.findRequiredViewAsType(source, R.id.img_packet, "field 'imgPacket'", ImageView.class);
    target.clFreeButton = Utils.findRequiredViewAsType(source, R.id.cl_free_button, "field 'clFreeButton'", ConstraintLayout.class);
    target.imgCloseFreeButton = Utils.findRequiredViewAsType(source, R.id.close_free_button, "field 'imgCloseFreeButton'", ImageView.class);
    target.imgFree = Utils.findRequiredViewAsType(source, R.id.img_free, "field 'imgFree'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity even if the activity object itself
    // outlives its layout.
    target.rootView = null;
    target.imgShoppingCar = null;
    target.tvShoppingCar = null;
    target.llLayoutShoppingCar = null;
    target.imgMessage = null;
    target.tvMessage = null;
    target.llLayoutMessage = null;
    target.imgHome = null;
    target.tvHome = null;
    target.llLayoutHome = null;
    target.imgMine = null;
    target.tvMine = null;
    target.llLayoutPacket = null;
    target.llLayoutMine = null;
    target.tvMsgTotal = null;
    target.imgPacket = null;
    target.clFreeButton = null;
    target.imgCloseFreeButton = null;
    target.imgFree = null;
    target.iv3 = null;
  }
}
