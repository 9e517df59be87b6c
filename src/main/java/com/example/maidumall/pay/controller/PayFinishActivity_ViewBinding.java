/*
 * Connects PayFinishActivity's annotated fields and click method to its layout. The constructor
 * looks up each view by id, casts it to the field's type and, for four of them, installs a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Those four clickable views
 * are kept in fields so unbind can remove their listeners; unbind also clears every view field and
 * can run only once.
 */
package com.example.maidumall.pay.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class PayFinishActivity_ViewBinding implements Unbinder {
  private PayFinishActivity target;

  private View view7f090745;

  private View view7f090741;

  private View view7f090742;

  private View view7f09085e;

  public PayFinishActivity_ViewBinding(PayFinishActivity target) {
    // Without an explicit root, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PayFinishActivity_ViewBinding(final PayFinishActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception ButterKnife throws when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.pay_finish_back_top, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.pay_finish_back_top, "field 'ivBack'", ImageView.class);
    view7f090745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn_home, "field 'payBtnHome' and method 'onViewClicked'");
    target.payBtnHome = Utils.castView(view, R.id.pay_btn_home, "field 'payBtnHome'", TextView.class);
    view7f090741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn_order, "field 'payBtnOrder' and method 'onViewClicked'");
    target.payBtnOrder = Utils.castView(view, R.id.pay_btn_order, "field 'payBtnOrder'", TextView.class);
    view7f090742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payHotRec = Utils.findRequiredViewAsType(source, R.id.pay_hot_rec, "field 'payHotRec'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ConstraintLayout.class);
    // No cast is needed because the field is a plain View.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.redToastTv = Utils.findRequiredViewAsType(source, R.id.red_toast_tv, "field 'redToastTv'", TextView.class);
    // This view is only clickable, so it is kept for unbinding but not assigned to any activity
    // field.
    view = Utils.findRequiredView(source, R.id.red_ruler_tv, "method 'onViewClicked'");
    view7f09085e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayFinishActivity target = this.target;
    // A second unbind finds the target already cleared and fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.payBtnHome = null;
    target.payBtnOrder = null;
    target.payHotRec = null;
    target.iv1 = null;
    target.mView = null;
    target.redToastTv = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view7f090745.setOnClickListener(null);
    view7f090745 = null;
    view7f090741.setOnClickListener(null);
    view7f090741 = null;
    view7f090742.setOnClickListener(null);
    view7f090742 = null;
    view7f09085e.setOnClickListener(null);
    view7f09085e = null;
  }
}
