/*
 * ButterKnife binding for EvaluationCenterFragment. The constructor looks up the list, refresh
 * layout, blank container and blank text in the given root view and assigns them to the fragment's
 * fields; it fails if any id is missing or has the wrong type. unbind nulls those fields and
 * clears its target, so it can succeed only once.
 */
package com.example.maidumall.remark.controller;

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

public class EvaluationCenterFragment_ViewBinding implements Unbinder {
  private EvaluationCenterFragment target;

  @UiThread
  public EvaluationCenterFragment_ViewBinding(EvaluationCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or not of the given class, and names
    // the field in the message.
    target.evaluateCenterRec = Utils.findRequiredViewAsType(source, R.id.evaluate_center_rec, "field 'evaluateCenterRec'", RecyclerView.class);
    target.evaluateCenterRefresh = Utils.findRequiredViewAsType(source, R.id.evaluate_center_refresh, "field 'evaluateCenterRefresh'", SmartRefreshLayout.class);
    target.remarkCenterBlank = Utils.findRequiredViewAsType(source, R.id.remark_center_blank, "field 'remarkCenterBlank'", LinearLayout.class);
    target.remarkCenterBlankData = Utils.findRequiredViewAsType(source, R.id.remark_center_blank_data, "field 'remarkCenterBlankData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationCenterFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the fragment.
    this.target = null;

    target.evaluateCenterRec = null;
    target.evaluateCenterRefresh = null;
    target.remarkCenterBlank = null;
    target.remarkCenterBlankData = null;
  }
}
