/*
 * Butter Knife binding for AccountSafeActivity. It binds the phone number TextView and attaches a
 * DebouncingOnClickListener to five views, each forwarding the click to onViewClicked, which tells
 * them apart by view id. Each clicked view is kept in its own field so unbind can detach the
 * listener later; unbind also nulls the bound field and throws if called twice.
 */
package com.example.maidumall.accountSecurity.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  /**
   * These fields exist only so unbind can reach the views and remove their listeners.
   */
  private View view7f09004e;

  private View view7f090050;

  private View view7f0905fb;

  private View view7f090051;

  private View view7f090c2f;

  @UiThread
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    target.accountSafePhoneNumber = Utils.findRequiredViewAsType(source, R.id.account_safe_phone_number, "field 'accountSafePhoneNumber'", TextView.class);
    // The method name in the message is what findRequiredView reports if this id is missing.
    view = Utils.findRequiredView(source, R.id.account_safe_back, "method 'onViewClicked'");
    view7f09004e = view;
    // Butter Knife's debouncing listener ignores further clicks on any bound view until its reset
    // is posted to the main thread, on top of the throttle in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_real_name, "method 'onViewClicked'");
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn_logout, "method 'onViewClicked'");
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_safe_revise_tel, "method 'onViewClicked'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_log_out_rl, "method 'onViewClicked'");
    view7f090c2f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountSafePhoneNumber = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f090c2f.setOnClickListener(null);
    view7f090c2f = null;
  }
}
