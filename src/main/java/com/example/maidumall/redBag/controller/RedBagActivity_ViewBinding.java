/*
 * Connects RedBagActivity's annotated fields and its close-button handler to views in its layout,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * The two-argument one finds each required view by id, casts it to the field's type, and gives the
 * close button a debouncing click listener that calls onViewClicked. The close view is kept in a
 * field so that unbind can remove that listener.
 */
package com.example.maidumall.redBag.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class RedBagActivity_ViewBinding implements Unbinder {
  private RedBagActivity target;

  private View view7f09080a;

  public RedBagActivity_ViewBinding(RedBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagActivity_ViewBinding(final RedBagActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has the wrong type, so the
    // layout must contain all five ids.
    target.recRed = Utils.findRequiredViewAsType(source, R.id.rec_red, "field 'recRed'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.red_close, "field 'redClose' and method 'onViewClicked'");
    target.redClose = Utils.castView(view, R.id.red_close, "field 'redClose'", ImageView.class);
    view7f09080a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.redTip = Utils.findRequiredViewAsType(source, R.id.red_bag_tip, "field 'redTip'", TextView.class);
    target.redText = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'redText'", TextView.class);
    target.redCheck = Utils.findRequiredViewAsType(source, R.id.red_check, "field 'redCheck'", CheckBox.class);
    target.newRed = Utils.findRequiredViewAsType(source, R.id.new_red, "field 'newRed'", TextView.class);
  }

  @Override
  public void unbind() {
    RedBagActivity target = this.target;
    // A second unbind fails at once instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recRed = null;
    target.redClose = null;
    target.redTip = null;
    target.redText = null;
    target.redCheck = null;
    target.newRed = null;

    // Removing the listener stops the close view from holding a reference to the cleared activity.
    view7f09080a.setOnClickListener(null);
    view7f09080a = null;
  }
}
