/*
 * Connects MessageCenterFragment's annotated fields and click method to views under a given root
 * view. The constructor looks up each required view by id, casting it to the field's type, and
 * stores it on the target. It also routes the helper entry's clicks through a debouncing listener
 * to onViewClicked, keeping the target and that view so unbind can undo both. unbind nulls the
 * fields and the listener and may run only once.
 */
package com.example.maidumall.pushMessage.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenterFragment_ViewBinding implements Unbinder {
  private MessageCenterFragment target;

  private View messageMaiduHelperView;

  @UiThread
  public MessageCenterFragment_ViewBinding(final MessageCenterFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has another type, naming the field in
    // the message.
    target.messageCenterTitle = Utils.findRequiredViewAsType(source, R.id.message_center_title, "field 'messageCenterTitle'", TextView.class);
    target.messageCenterRec = Utils.findRequiredViewAsType(source, R.id.message_center_rec, "field 'messageCenterRec'", RecyclerView.class);
    target.messageCenterRefresh = Utils.findRequiredViewAsType(source, R.id.message_center_refresh, "field 'messageCenterRefresh'", SmartRefreshLayout.class);
    target.messageMaiduHelperImg = Utils.findRequiredViewAsType(source, R.id.message_maidu_helper_img, "field 'messageMaiduHelperImg'", ShapeableImageView.class);
    // Kept in a field so unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.message_maidu_helper, "method 'onViewClicked'");
    messageMaiduHelperView = view;
    // The debouncing listener drops clicks that arrive in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageCenterTitle = null;
    target.messageCenterRec = null;
    target.messageCenterRefresh = null;
    target.messageMaiduHelperImg = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds it.
    messageMaiduHelperView.setOnClickListener(null);
    messageMaiduHelperView = null;
  }
}
