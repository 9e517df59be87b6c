/*
 * Holds typed references to the account-safety layout's root LinearLayout and six child views.
 * inflate builds the layout and hands it to bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. It then throws a NullPointerException naming that
 * id's resource. An instance is created only when all six are found.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountSafeBack;

  @NonNull
  public final TextView accountSafePhoneNumber;

  @NonNull
  public final RelativeLayout accountSafeRealName;

  @NonNull
  public final RelativeLayout accountSafeReviseTel;

  @NonNull
  public final TextView mineBtnLogout;

  @NonNull
  public final RelativeLayout userLogOutRl;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountSafeBack, @NonNull TextView accountSafePhoneNumber,
      @NonNull RelativeLayout accountSafeRealName, @NonNull RelativeLayout accountSafeReviseTel,
      @NonNull TextView mineBtnLogout, @NonNull RelativeLayout userLogOutRl) {
    this.rootView = rootView;
    this.accountSafeBack = accountSafeBack;
    this.accountSafePhoneNumber = accountSafePhoneNumber;
    this.accountSafeRealName = accountSafeRealName;
    this.accountSafeReviseTel = accountSafeReviseTel;
    this.mineBtnLogout = mineBtnLogout;
    this.userLogOutRl = userLogOutRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated layout is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually lets the parent supply layout params while
    // attachment stays explicit; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break jumps past the return to the error code below, with id still holding the failing
    // lookup, e.g. a missing mine_btn_logout leaves id set to that view's id.
    missingId: {
      id = R.id.account_safe_back;
      ImageView accountSafeBack = ViewBindings.findChildViewById(rootView, id);
      if (accountSafeBack == null) {
        break missingId;
      }

      id = R.id.account_safe_phone_number;
      TextView accountSafePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountSafePhoneNumber == null) {
        break missingId;
      }

      id = R.id.account_safe_real_name;
      RelativeLayout accountSafeRealName = ViewBindings.findChildViewById(rootView, id);
      if (accountSafeRealName == null) {
        break missingId;
      }

      id = R.id.account_safe_revise_tel;
      RelativeLayout accountSafeReviseTel = ViewBindings.findChildViewById(rootView, id);
      if (accountSafeReviseTel == null) {
        break missingId;
      }

      id = R.id.mine_btn_logout;
      TextView mineBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnLogout == null) {
        break missingId;
      }

      id = R.id.user_log_out_rl;
      RelativeLayout userLogOutRl = ViewBindings.findChildViewById(rootView, id);
      if (userLogOutRl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountSafeBinding((LinearLayout) rootView, accountSafeBack,
          accountSafePhoneNumber, accountSafeRealName, accountSafeReviseTel, mineBtnLogout,
          userLogOutRl);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
