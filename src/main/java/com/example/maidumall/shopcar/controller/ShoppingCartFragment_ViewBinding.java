/*
 * Wires the cart fragment's layout to its fields and click handler with ButterKnife, and undoes
 * that wiring. The constructor looks up each view by id in the given root view, casts it, and
 * stores it on the fragment. Eleven views get a listener that forwards every click to the
 * fragment's single onViewClicked. unbind clears the nineteen fragment fields, removes the eleven
 * listeners and drops the fragment reference. A second call to unbind fails.
 */
package com.example.maidumall.shopcar.controller;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private ShoppingCartFragment target;

  /**
   * Each of these holds a view that carries a click listener so unbind can detach it, including
   * five views that have no field on the fragment.
   */
  private View shopBtnEditView;
  private View shopBtnCommitView;
  private View shopBtnDeleteView;
  private View shopCarBtnTopView;
  private View tvAddAddressView;
  private View shopBtnFavoriteView;
  private View shopBtnSeckillView;
  private View shopBtnCollectView;
  private View shopLineBottomView;
  private View shopAllSelectView;
  private View llShopBtnCommitView;

  /**
   * source is the root view whose subtree holds every id below; a missing id makes ButterKnife
   * throw, naming the field or method from the description string.
   */
  public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the error message when the lookup or the cast fails; it
    // has no effect on success.
    target.shopRecHot = Utils.findRequiredViewAsType(source, R.id.shop_rec_hot, "field 'shopRecHot'", RecyclerView.class);
    target.shopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refreshLayout, "field 'shopRefreshLayout'", SmartRefreshLayout.class);
    target.shopRecGoods = Utils.findRequiredViewAsType(source, R.id.shop_rec_goods, "field 'shopRecGoods'", RecyclerView.class);
    target.shopLinEmpty = Utils.findRequiredViewAsType(source, R.id.shop_lin_empty, "field 'shopLinEmpty'", LinearLayout.class);
    View view;
    // A view that is both a field and a click target is fetched once: it is cast for the fragment
    // field and also kept untyped for removing its listener later.
    view = Utils.findRequiredView(source, R.id.shop_btn_edit, "field 'shopBtnEdit' and method 'onViewClicked'");
    target.shopBtnEdit = Utils.castView(view, R.id.shop_btn_edit, "field 'shopBtnEdit'", TextView.class);
    shopBtnEditView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the main thread has run
    // the task it posted after the last click, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the fragment has to tell
        // the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.shopCheckAll = Utils.findRequiredViewAsType(source, R.id.shop_check_all, "field 'shopCheckAll'", CheckBox.class);
    target.shopTvPrice = Utils.findRequiredViewAsType(source, R.id.shop_tv_price, "field 'shopTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_commit, "field 'shopBtnCommit' and method 'onViewClicked'");
    target.shopBtnCommit = Utils.castView(view, R.id.shop_btn_commit, "field 'shopBtnCommit'", TextView.class);
    shopBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopRedTv = Utils.findRequiredViewAsType(source, R.id.shop_car_get_red_tv, "field 'shopRedTv'", TextView.class);
    target.shopLinEdit = Utils.findRequiredViewAsType(source, R.id.shop_lin_edit, "field 'shopLinEdit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.shop_btn_delete, "field 'shopBtnDelete' and method 'onViewClicked'");
    target.shopBtnDelete = Utils.castView(view, R.id.shop_btn_delete, "field 'shopBtnDelete'", Button.class);
    shopBtnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLinComplete = Utils.findRequiredViewAsType(source, R.id.shop_lin_complete, "field 'shopLinComplete'", LinearLayout.class);
    target.shopCarScroll = Utils.findRequiredViewAsType(source, R.id.shop_car_scroll, "field 'shopCarScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.shop_car_btn_top, "field 'shopCarBtnTop' and method 'onViewClicked'");
    target.shopCarBtnTop = Utils.castView(view, R.id.shop_car_btn_top, "field 'shopCarBtnTop'", ImageView.class);
    shopCarBtnTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopLineHot = Utils.findRequiredViewAsType(source, R.id.shop_line_hot, "field 'shopLineHot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onViewClicked'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clNothingLayout = Utils.findRequiredViewAsType(source, R.id.cl_nothing_layout, "field 'clNothingLayout'", ConstraintLayout.class);
    target.message_back_iv = Utils.findRequiredViewAsType(source, R.id.message_back_iv, "field 'message_back_iv'", ImageView.class);
    target.relHeader = Utils.findRequiredViewAsType(source, R.id.rel_header, "field 'relHeader'", LinearLayout.class);
    // From here on the views have no fragment field: only the click handler is bound, so the
    // description names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.shop_btn_favorite, "method 'onViewClicked'");
    shopBtnFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_seckill, "method 'onViewClicked'");
    shopBtnSeckillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn_collect, "method 'onViewClicked'");
    shopBtnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_line_bottom, "method 'onViewClicked'");
    shopLineBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_all_select, "method 'onViewClicked'");
    shopAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last bound view; its reference is stored like the others so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_shop_btn_commit, "method 'onViewClicked'");
    llShopBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared at once and the fields
    // can still be nulled through the copy.
    ShoppingCartFragment target = this.target;
    // Calling unbind a second time lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment does not keep views from a destroyed hierarchy alive
    // after its view is gone.
    target.shopRecHot = null;
    target.shopRefreshLayout = null;
    target.shopRecGoods = null;
    target.shopLinEmpty = null;
    target.shopBtnEdit = null;
    target.shopCheckAll = null;
    target.shopTvPrice = null;
    target.shopBtnCommit = null;
    target.shopRedTv = null;
    target.shopLinEdit = null;
    target.shopBtnDelete = null;
    target.shopLinComplete = null;
    target.shopCarScroll = null;
    target.shopCarBtnTop = null;
    target.shopLineHot = null;
    target.tvAddAddress = null;
    target.clNothingLayout = null;
    target.message_back_iv = null;
    target.relHeader = null;

    // Each anonymous listener captures the fragment, so it is removed here; otherwise a view that
    // outlives this binding would keep the fragment reachable.
    shopBtnEditView.setOnClickListener(null);
    shopBtnEditView = null;
    shopBtnCommitView.setOnClickListener(null);
    shopBtnCommitView = null;
    shopBtnDeleteView.setOnClickListener(null);
    shopBtnDeleteView = null;
    shopCarBtnTopView.setOnClickListener(null);
    shopCarBtnTopView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    shopBtnFavoriteView.setOnClickListener(null);
    shopBtnFavoriteView = null;
    shopBtnSeckillView.setOnClickListener(null);
    shopBtnSeckillView = null;
    shopBtnCollectView.setOnClickListener(null);
    shopBtnCollectView = null;
    shopLineBottomView.setOnClickListener(null);
    shopLineBottomView = null;
    shopAllSelectView.setOnClickListener(null);
    shopAllSelectView = null;
    llShopBtnCommitView.setOnClickListener(null);
    llShopBtnCommitView = null;
  }
}
