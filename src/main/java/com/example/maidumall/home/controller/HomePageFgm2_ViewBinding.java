/*
 * Connects a home fragment's view fields to views in its inflated layout. The constructor looks up
 * each view by id inside the given root and stores it, cast where a type is given, in the matching
 * field. unbind releases the fragment and sets every one of those fields back to null. The two
 * must pair up: unbind only works once after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no listeners, only field assignments, so unbinding needs no click cleanup.
 */
public class HomePageFgm2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and nulled by unbind, which is how a
   * second unbind is detected.
   */
  private HomePageFgm2 target;

  /**
   * Annotated for the UI thread because it touches views. The source view must be the inflated
   * layout that contains every id below.
   */
  @UiThread
  public HomePageFgm2_ViewBinding(HomePageFgm2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // under source or the view is not of the given class, so a layout change that drops or retypes
    // any of these views breaks binding at once.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", ViewFlipper.class);
    target.tvSearchTop = Utils.findRequiredViewAsType(source, R.id.tv_search_top, "field 'tvSearchTop'", ViewFlipper.class);
    target.myRollView = Utils.findRequiredViewAsType(source, R.id.rv_my_rollview, "field 'myRollView'", ViewFlipper.class);
    target.rvNewPrefernce = Utils.findRequiredViewAsType(source, R.id.rv_new_preference, "field 'rvNewPrefernce'", RecyclerView.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tabla_layout, "field 'tbLayout'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.imgSortGoods = Utils.findRequiredViewAsType(source, R.id.img_sort_goods, "field 'imgSortGoods'", ImageView.class);
    target.cdvTimeDown = Utils.findRequiredViewAsType(source, R.id.cdv_time_down, "field 'cdvTimeDown'", CountdownView.class);
    target.clPreferenceLayout = Utils.findRequiredViewAsType(source, R.id.cl_preference_layout, "field 'clPreferenceLayout'", ShapeConstraintLayout.class);
    target.tvSearchAction = Utils.findRequiredViewAsType(source, R.id.tv_search_action, "field 'tvSearchAction'", TextView.class);
    target.iv_pic1 = Utils.findRequiredViewAsType(source, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
    target.iv_pic2 = Utils.findRequiredViewAsType(source, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
    target.iv_pic3 = Utils.findRequiredViewAsType(source, R.id.iv_pic3, "field 'iv_pic3'", ImageView.class);
    target.iv_pic4 = Utils.findRequiredViewAsType(source, R.id.iv_pic4, "field 'iv_pic4'", ImageView.class);
    target.tv_no_number1 = Utils.findRequiredViewAsType(source, R.id.tv_no_number1, "field 'tv_no_number1'", TextView.class);
    target.tv_no_number2 = Utils.findRequiredViewAsType(source, R.id.tv_no_number2, "field 'tv_no_number2'", TextView.class);
    target.tv_no_number3 = Utils.findRequiredViewAsType(source, R.id.tv_no_number3, "field 'tv_no_number3'", TextView.class);
    target.tv_no_number4 = Utils.findRequiredViewAsType(source, R.id.tv_no_number4, "field 'tv_no_number4'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.cl_left = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'cl_left'", ShapeConstraintLayout.class);
    target.tv_now_money_number1 = Utils.findRequiredViewAsType(source, R.id.tv_now_money_number1, "field 'tv_now_money_number1'", TextView.class);
    target.tv_now_money_number2 = Utils.findRequiredViewAsType(source, R.id.tv_now_money_number2, "field 'tv_now_money_number2'", TextView.class);
    target.tv_now_money_number3 = Utils.findRequiredViewAsType(source, R.id.tv_now_money_number3, "field 'tv_now_money_number3'", TextView.class);
    target.tv_now_money_number4 = Utils.findRequiredViewAsType(source, R.id.tv_now_money_number4, "field 'tv_now_money_number4'", TextView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    // Uses findRequiredView with no class, so this field receives a plain View and any view type
    // with this id is accepted.
    target.clSearchCenterLayoutTop = Utils.findRequiredView(source, R.id.cl_search_center_layout_top, "field 'clSearchCenterLayoutTop'");
    target.tvSearchActionTop = Utils.findRequiredViewAsType(source, R.id.tv_search_action_top, "field 'tvSearchActionTop'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlLoginState = Utils.findRequiredViewAsType(source, R.id.rl_login_state, "field 'rlLoginState'", RelativeLayout.class);
    target.tvLoginNow = Utils.findRequiredViewAsType(source, R.id.tv_go_login_now, "field 'tvLoginNow'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.imgToTop = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'imgToTop'", ImageView.class);
    target.clScrollTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_scroll_top_layout, "field 'clScrollTopLayout'", ConstraintLayout.class);
    target.tvPersonMore = Utils.findRequiredViewAsType(source, R.id.tv_person_more, "field 'tvPersonMore'", AppCompatTextView.class);
    // The field named layout is bound to the cl_top_layout id and must be a LinearLayout in the
    // layout file, or the cast check fails.
    target.layout = Utils.findRequiredViewAsType(source, R.id.cl_top_layout, "field 'layout'", LinearLayout.class);
    // Last lookup. If any earlier lookup throws, the fragment is left with only some fields set.
    target.myAppBar = Utils.findRequiredViewAsType(source, R.id.my_appbar, "field 'myAppBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFgm2 target = this.target;
    // Throws on a second call because the first one nulled target, making double unbinding visible
    // rather than silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment even though the local
    // copy is still used below.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the fragment stops
    // holding views once its layout is gone.
    target.tvSearch = null;
    target.tvSearchTop = null;
    target.myRollView = null;
    target.rvNewPrefernce = null;
    target.tbLayout = null;
    target.viewPager = null;
    target.toolbarLayout = null;
    target.imgSortGoods = null;
    target.cdvTimeDown = null;
    target.clPreferenceLayout = null;
    target.tvSearchAction = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.iv_pic3 = null;
    target.iv_pic4 = null;
    target.tv_no_number1 = null;
    target.tv_no_number2 = null;
    target.tv_no_number3 = null;
    target.tv_no_number4 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.cl_left = null;
    target.tv_now_money_number1 = null;
    target.tv_now_money_number2 = null;
    target.tv_now_money_number3 = null;
    target.tv_now_money_number4 = null;
    target.imgTop = null;
    target.clSearchCenterLayoutTop = null;
    target.tvSearchActionTop = null;
    target.smartRefreshLayout = null;
    target.rlLoginState = null;
    target.tvLoginNow = null;
    target.tvRefresh = null;
    target.imgToTop = null;
    target.clScrollTopLayout = null;
    target.tvPersonMore = null;
    target.layout = null;
    target.myAppBar = null;
  }
}
