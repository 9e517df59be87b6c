/*
 * Binds the express-number screen's views into fields of the activity and sends clicks on three of
 * them to its single onViewClicked method. Both constructors take the activity. The one-argument
 * form searches the activity's whole window for the views. unbind then nulls every field and
 * detaches every listener, and a second unbind throws.
 */
package com.example.maidumall.express.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;

public class ExpressNumberActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ExpressNumberActivity target;

  /**
   * This field and the two that follow keep the clickable views so that unbind can detach their
   * listeners even after the activity's fields are nulled.
   */
  private View view7f090293;

  private View view7f090291;

  private View view7f090292;

  public ExpressNumberActivity_ViewBinding(ExpressNumberActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExpressNumberActivity_ViewBinding(final ExpressNumberActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method in this message when the layout lacks
    // the view, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.express_number_chose_company, "field 'expressNumberChoseCompany' and method 'onViewClicked'");
    // Checks that the found view really is a TextView before it is assigned.
    target.expressNumberChoseCompany = Utils.castView(view, R.id.express_number_chose_company, "field 'expressNumberChoseCompany'", TextView.class);
    view7f090293 = view;
    // The debouncing listener suppresses a repeated click delivered before the previous one has
    // been processed, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method; the activity must tell the views apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.expressNumberEditNumber = Utils.findRequiredViewAsType(source, R.id.express_number_edit_number, "field 'expressNumberEditNumber'", EditText.class);
    target.expressNumberAfterNumber = Utils.findRequiredViewAsType(source, R.id.express_number_after_number, "field 'expressNumberAfterNumber'", TextView.class);
    target.expressNumberApplyTime = Utils.findRequiredViewAsType(source, R.id.express_number_apply_time, "field 'expressNumberApplyTime'", TextView.class);
    target.expressNumberGoodsImg = Utils.findRequiredViewAsType(source, R.id.express_number_goods_img, "field 'expressNumberGoodsImg'", ImageView.class);
    target.expressNumberGoodsName = Utils.findRequiredViewAsType(source, R.id.express_number_goods_name, "field 'expressNumberGoodsName'", TextView.class);
    target.expressNumberGoodsAttr = Utils.findRequiredViewAsType(source, R.id.express_number_goods_attr, "field 'expressNumberGoodsAttr'", TextView.class);
    target.expressNumberGoodsNum = Utils.findRequiredViewAsType(source, R.id.express_number_goods_num, "field 'expressNumberGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.express_number_back, "field 'expressNumberBack' and method 'onViewClicked'");
    target.expressNumberBack = Utils.castView(view, R.id.express_number_back, "field 'expressNumberBack'", ImageView.class);
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button has no field; it is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.express_number_btn_submit, "method 'onViewClicked'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExpressNumberActivity target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expressNumberChoseCompany = null;
    target.expressNumberEditNumber = null;
    target.expressNumberAfterNumber = null;
    target.expressNumberApplyTime = null;
    target.expressNumberGoodsImg = null;
    target.expressNumberGoodsName = null;
    target.expressNumberGoodsAttr = null;
    target.expressNumberGoodsNum = null;
    target.expressNumberBack = null;

    // Removing the listeners drops their references to the activity, so views that outlive the
    // activity do not keep it reachable.
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
  }
}
