/*
 * Connects HomePageFgm's view fields to its inflated layout and disconnects them again. The
 * constructor resolves each field by resource id under source and casts it to the field's type.
 * unbind nulls the same fields and works only once per binding. After unbind every field is null,
 * so fragment code that runs later must check them before use.
 */
package com.example.maidumall.home.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.widget.scrollrecyclerview.ScrollRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Sets `HomePageFgm`'s view fields from the views under `source`, and `unbind` clears them again.
 */
public class HomePageFgm_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is the marker that the
   * bindings were already cleared.
   */
  private HomePageFgm target;

  /**
   * Every lookup is required. ButterKnife throws IllegalStateException, naming the quoted field,
   * when the id is absent under source or the view is not of the requested class. A layout change
   * that drops or retypes one of these views therefore fails here, not later through a null field.
   */
  @UiThread
  public HomePageFgm_ViewBinding(HomePageFgm target, View source) {
    this.target = target;

    target.rlLoginState = Utils.findRequiredViewAsType(source, R.id.rl_login_state, "field 'rlLoginState'", RelativeLayout.class);
    target.tvLoginNow = Utils.findRequiredViewAsType(source, R.id.tv_go_login_now, "field 'tvLoginNow'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search_top, "field 'tvSearch'", ViewFlipper.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.imgSearchTips = Utils.findRequiredViewAsType(source, R.id.img_search_go, "field 'imgSearchTips'", ImageView.class);
    target.tvSearchAction = Utils.findRequiredViewAsType(source, R.id.tv_search_action, "field 'tvSearchAction'", TextView.class);
    target.imgSortGoods = Utils.findRequiredViewAsType(source, R.id.img_sort_goods, "field 'imgSortGoods'", ImageView.class);
    target.imgCenterBg = Utils.findRequiredViewAsType(source, R.id.img_center_bg, "field 'imgCenterBg'", ImageView.class);
    target.clTimeLimitLayout = Utils.findRequiredViewAsType(source, R.id.cl_time_limit_layout, "field 'clTimeLimitLayout'", LinearLayout.class);
    target.rvTimeLimit = Utils.findRequiredViewAsType(source, R.id.rv_time_limit_preference, "field 'rvTimeLimit'", RecyclerView.class);
    target.cdvTimeDown = Utils.findRequiredViewAsType(source, R.id.cdv_time_down, "field 'cdvTimeDown'", CountdownView.class);
    target.clPreferenceLayout = Utils.findRequiredViewAsType(source, R.id.cl_preference_layout, "field 'clPreferenceLayout'", LinearLayout.class);
    target.rvNewPrefernce = Utils.findRequiredViewAsType(source, R.id.rv_new_preference, "field 'rvNewPrefernce'", RecyclerView.class);
    target.tvSaleGoods = Utils.findRequiredViewAsType(source, R.id.tv_sale_goods, "field 'tvSaleGoods'", TextView.class);
    target.clScrollTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_scroll_top_layout, "field 'clScrollTopLayout'", ConstraintLayout.class);
    target.myAppBar = Utils.findRequiredViewAsType(source, R.id.my_appbar, "field 'myAppBar'", AppBarLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tabla_layout, "field 'tbLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Bound with findRequiredView and no cast, so the view only has to exist and may be of any
    // View type.
    target.viewCenterLine = Utils.findRequiredView(source, R.id.view_center_line, "field 'viewCenterLine'");
    target.imgToTop = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'imgToTop'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    // This view must be the app's ScrollRecyclerView, not a plain RecyclerView, or the cast check
    // fails.
    target.myRollView = Utils.findRequiredViewAsType(source, R.id.rv_my_rollview, "field 'myRollView'", ScrollRecyclerView.class);
    target.rvSecondList = Utils.findRequiredViewAsType(source, R.id.rv_second_list, "field 'rvSecondList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFgm target = this.target;
    // target is nulled before the fields are cleared, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor. A field added there must also be nulled
    // here, or the fragment keeps a reference to a view from the old hierarchy.
    target.rlLoginState = null;
    target.tvLoginNow = null;
    target.tvSearch = null;
    target.viewFlipper = null;
    target.imgSearchTips = null;
    target.tvSearchAction = null;
    target.imgSortGoods = null;
    target.imgCenterBg = null;
    target.clTimeLimitLayout = null;
    target.rvTimeLimit = null;
    target.cdvTimeDown = null;
    target.clPreferenceLayout = null;
    target.rvNewPrefernce = null;
    target.tvSaleGoods = null;
    target.clScrollTopLayout = null;
    target.myAppBar = null;
    target.tbLayout = null;
    target.viewPager = null;
    target.viewCenterLine = null;
    target.imgToTop = null;
    target.imgSearch = null;
    target.myRollView = null;
    target.rvSecondList = null;
  }
}
