/*
 * Sets the holder's avatar field from the row view when created and clears it on unbind, refusing
 * a second unbind.
 */
package com.example.maidumall.redBag.model;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.maidumall.R;

/**
 * Binds HelpListAdapter.ViewHolder's avatar view. ButterKnife finds it by the holder's binary name.
 */
public class HelpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpListAdapter.ViewHolder target;

  @UiThread
  public HelpListAdapter$ViewHolder_ViewBinding(HelpListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not an ImageView, and it
    // names the field in the error message.
    target.needHelpUserBgIv = Utils.findRequiredViewAsType(source, R.id.need_help_user_bg_iv, "field 'needHelpUserBgIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the field is cleared, a later unbind hits the check above
    // and throws instead of running a second time.
    this.target = null;

    target.needHelpUserBgIv = null;
  }
}
