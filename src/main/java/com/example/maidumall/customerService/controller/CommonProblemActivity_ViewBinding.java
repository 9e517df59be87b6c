/*
 * Connects CommonProblemActivity's annotated fields and click handler to views in its layout. The
 * constructor looks each view up in the source view, casts it to the field's type, and for five
 * clickable views sets a debouncing listener that forwards to onViewClicked; it also keeps those
 * five views in its own fields. unbind clears the target's view fields and those listeners, and
 * can run only once.
 */
package com.example.maidumall.customerService.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonProblemActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings already cleared.
   */
  private CommonProblemActivity target;

  private View view7f0901e1;

  private View view7f0901e4;

  private View view7f0901e5;

  private View view7f0901e7;

  private View view7f0901e2;

  /**
   * The single-argument form binds against the activity window's decor view, so the views must
   * already be in the window.
   */
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description when the id is missing or of
    // another type.
    target.customerServiceRec = Utils.findRequiredViewAsType(source, R.id.customer_service_rec, "field 'customerServiceRec'", RecyclerView.class);
    target.customerServiceRefresh = Utils.findRequiredViewAsType(source, R.id.customer_service_refresh, "field 'customerServiceRefresh'", SmartRefreshLayout.class);
    // Views that are both fields and click targets are found first, then cast, and kept so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.customer_service_person, "field 'customerServicePerson' and method 'onViewClicked'");
    target.customerServicePerson = Utils.castView(view, R.id.customer_service_person, "field 'customerServicePerson'", ImageView.class);
    view7f0901e7 = view;
    // Each listener forwards the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_idea, "field 'customerServiceIdea' and method 'onViewClicked'");
    target.customerServiceIdea = Utils.castView(view, R.id.customer_service_idea, "field 'customerServiceIdea'", TextView.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customerServiceTitle = Utils.findRequiredViewAsType(source, R.id.customer_service_title, "field 'customerServiceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_service_about_maidu, "field 'customerServiceAboutMaidu' and method 'onViewClicked'");
    target.customerServiceAboutMaidu = Utils.castView(view, R.id.customer_service_about_maidu, "field 'customerServiceAboutMaidu'", TextView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_service_help_center, "field 'customerServiceHelpCenter' and method 'onViewClicked'");
    target.customerServiceHelpCenter = Utils.castView(view, R.id.customer_service_help_center, "field 'customerServiceHelpCenter'", LinearLayout.class);
    view7f0901e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.customer_service_back, "method 'onViewClicked'");
    view7f0901e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerServiceRec = null;
    target.customerServiceRefresh = null;
    target.customerServicePerson = null;
    target.customerServiceIdea = null;
    target.customerServiceTitle = null;
    target.customerServiceAboutMaidu = null;
    target.customerServiceHelpCenter = null;

    // Listeners are removed so the views stop calling into the finished activity.
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f0901e2.setOnClickListener(null);
    view7f0901e2 = null;
  }
}
