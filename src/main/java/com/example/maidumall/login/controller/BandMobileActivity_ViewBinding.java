/*
 * Connects BandMobileActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, assigns the field or casts it to the expected type, and routes clicks
 * on close, send-code and bind to onViewClicked through DebouncingOnClickListener. unbind clears
 * the fields and listeners and may run only once.
 */
package com.example.maidumall.login.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class BandMobileActivity_ViewBinding implements Unbinder {
  private BandMobileActivity target;

  private View loginCloseView;
  private View tvSendCodeView;
  private View tvBandView;

  /**
   * Without a source view, the window's decor view is searched.
   */
  public BandMobileActivity_ViewBinding(BandMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup includes a description naming the field or method that needs the view.
   */
  public BandMobileActivity_ViewBinding(final BandMobileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_close, "field 'loginClose' and method 'onViewClicked'");
    target.loginClose = Utils.castView(view, R.id.login_close, "field 'loginClose'", ImageView.class);
    loginCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    target.edSms = Utils.findRequiredViewAsType(source, R.id.ed_sms, "field 'edSms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // tv_band has no field; it is kept only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_band, "method 'onViewClicked'");
    tvBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BandMobileActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginClose = null;
    target.edMobile = null;
    target.edSms = null;
    target.tvSendCode = null;
    target.ivLogo = null;

    // Removing the listeners stops the views from holding references back to the activity.
    loginCloseView.setOnClickListener(null);
    loginCloseView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvBandView.setOnClickListener(null);
    tvBandView = null;
  }
}
