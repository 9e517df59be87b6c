/*
 * Holds typed references to the views of the d_ui_home_page_aty2 layout, so callers reach them
 * without calling findViewById themselves. The two inflate methods build the view tree from that
 * layout and pass its root to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. bind looks up each required child by ID and throws at the first one that is absent.
 * Otherwise it passes every found view to the private constructor, which stores them in final
 * fields. A binding is therefore all-or-nothing: either every field holds a non-null view, or no
 * instance is created.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.next.easynavigation.view.CustomViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DUiHomePageAty2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and set only by the constructor, so no reference can be
   * swapped after binding. Each points at a view that was inside rootView's tree when bind ran;
   * later changes to that tree, such as removing a child, are not reflected here.
   */
  @NonNull
  public final CountdownView cdvTimeDown;

  @NonNull
  public final ConstraintLayout clBottomAnimaLayout;

  @NonNull
  public final ShapeConstraintLayout clLeft;

  @NonNull
  public final ShapeConstraintLayout clPreferenceLayout;

  @NonNull
  public final ConstraintLayout clScrollTopLayout;

  @NonNull
  public final ShapeConstraintLayout clSearchCenterLayout;

  @NonNull
  public final ShapeConstraintLayout clSearchCenterLayoutTop;

  /**
   * Despite the cl prefix shared with the ConstraintLayout fields around it, this field and
   * clTopLayout are LinearLayout instances, so casts or layout params written for ConstraintLayout
   * do not apply to them.
   */
  @NonNull
  public final LinearLayout clTimeLimitLayout;

  @NonNull
  public final LinearLayout clTopLayout;

  /**
   * coordinator, myAppbar and toolbarLayout are bound independently. bind only checks that each
   * exists somewhere under the root, not how they are nested inside one another.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imgSearchCenter;

  @NonNull
  public final AppCompatImageView imgSearchCenterTop;

  @NonNull
  public final AppCompatImageView imgSortGoods;

  @NonNull
  public final ImageView imgToTop;

  @NonNull
  public final ImageView imgTop;

  /**
   * ivPic1 to ivPic4, like tvNoNumber1 to 4 and tvNowMoneyNumber1 to 4 further down, are separate
   * fields rather than an array, so code that walks them by index must map each number to its
   * field itself.
   */
  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final ImageView ivPic4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Typed ShapeConstraintLayout, not LinearLayout, whatever its prefix suggests.
   */
  @NonNull
  public final ShapeConstraintLayout llEnd;

  @NonNull
  public final AppBarLayout myAppbar;

  @NonNull
  public final RelativeLayout rlLoginState;

  /**
   * A ViewFlipper, not a RecyclerView, despite the rv prefix. It shows its child views one at a
   * time and has no adapter.
   */
  @NonNull
  public final ViewFlipper rvMyRollview;

  @NonNull
  public final ShapeRecyclerView rvNewPreference;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MagicIndicator tablaLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tvGoLoginNow;

  @NonNull
  public final TextView tvNoNumber1;

  @NonNull
  public final TextView tvNoNumber2;

  @NonNull
  public final TextView tvNoNumber3;

  @NonNull
  public final TextView tvNoNumber4;

  @NonNull
  public final TextView tvNowMoneyNumber1;

  @NonNull
  public final TextView tvNowMoneyNumber2;

  @NonNull
  public final TextView tvNowMoneyNumber3;

  @NonNull
  public final TextView tvNowMoneyNumber4;

  /**
   * tv2 and this field are typed AppCompatTextView, unlike the TextView-typed fields, so
   * AppCompat-specific methods are reachable on them without a cast.
   */
  @NonNull
  public final AppCompatTextView tvPersonMore;

  @NonNull
  public final TextView tvRefresh;

  /**
   * tvSearch and tvSearchTop are ViewFlippers, not TextViews, so setText cannot be called on them
   * directly. Each search field has a separate Top counterpart (layout, icon, action text,
   * flipper) with its own ID, and changing one view does not touch the other.
   */
  @NonNull
  public final ViewFlipper tvSearch;

  @NonNull
  public final ShapeTextView tvSearchAction;

  @NonNull
  public final ShapeTextView tvSearchActionTop;

  @NonNull
  public final ViewFlipper tvSearchTop;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvXsTitle;

  @NonNull
  public final TextView tvXsTitle2;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it. Arguments are stored as given without checks; the non-null guarantee comes from bind's
   * lookups. Many parameters share a type, such as the long run of TextViews, so a reordered
   * argument in bind's call would still compile but put the wrong view in a field.
   */
  private DUiHomePageAty2Binding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView cdvTimeDown, @NonNull ConstraintLayout clBottomAnimaLayout,
      @NonNull ShapeConstraintLayout clLeft, @NonNull ShapeConstraintLayout clPreferenceLayout,
      @NonNull ConstraintLayout clScrollTopLayout,
      @NonNull ShapeConstraintLayout clSearchCenterLayout,
      @NonNull ShapeConstraintLayout clSearchCenterLayoutTop,
      @NonNull LinearLayout clTimeLimitLayout, @NonNull LinearLayout clTopLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView imgSearchCenter,
      @NonNull AppCompatImageView imgSearchCenterTop, @NonNull AppCompatImageView imgSortGoods,
      @NonNull ImageView imgToTop, @NonNull ImageView imgTop, @NonNull ImageView ivPic1,
      @NonNull ImageView ivPic2, @NonNull ImageView ivPic3, @NonNull ImageView ivPic4,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull ShapeConstraintLayout llEnd,
      @NonNull AppBarLayout myAppbar, @NonNull RelativeLayout rlLoginState,
      @NonNull ViewFlipper rvMyRollview, @NonNull ShapeRecyclerView rvNewPreference,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull MagicIndicator tablaLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatTextView tv2,
      @NonNull TextView tvGoLoginNow, @NonNull TextView tvNoNumber1, @NonNull TextView tvNoNumber2,
      @NonNull TextView tvNoNumber3, @NonNull TextView tvNoNumber4,
      @NonNull TextView tvNowMoneyNumber1, @NonNull TextView tvNowMoneyNumber2,
      @NonNull TextView tvNowMoneyNumber3, @NonNull TextView tvNowMoneyNumber4,
      @NonNull AppCompatTextView tvPersonMore, @NonNull TextView tvRefresh,
      @NonNull ViewFlipper tvSearch, @NonNull ShapeTextView tvSearchAction,
      @NonNull ShapeTextView tvSearchActionTop, @NonNull ViewFlipper tvSearchTop,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvXsTitle, @NonNull TextView tvXsTitle2,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.cdvTimeDown = cdvTimeDown;
    this.clBottomAnimaLayout = clBottomAnimaLayout;
    this.clLeft = clLeft;
    this.clPreferenceLayout = clPreferenceLayout;
    this.clScrollTopLayout = clScrollTopLayout;
    this.clSearchCenterLayout = clSearchCenterLayout;
    this.clSearchCenterLayoutTop = clSearchCenterLayoutTop;
    this.clTimeLimitLayout = clTimeLimitLayout;
    this.clTopLayout = clTopLayout;
    this.coordinator = coordinator;
    this.imgSearchCenter = imgSearchCenter;
    this.imgSearchCenterTop = imgSearchCenterTop;
    this.imgSortGoods = imgSortGoods;
    this.imgToTop = imgToTop;
    this.imgTop = imgTop;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.ivPic4 = ivPic4;
    this.ll = ll;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llEnd = llEnd;
    this.myAppbar = myAppbar;
    this.rlLoginState = rlLoginState;
    this.rvMyRollview = rvMyRollview;
    this.rvNewPreference = rvNewPreference;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablaLayout = tablaLayout;
    this.toolbarLayout = toolbarLayout;
    this.tv2 = tv2;
    this.tvGoLoginNow = tvGoLoginNow;
    this.tvNoNumber1 = tvNoNumber1;
    this.tvNoNumber2 = tvNoNumber2;
    this.tvNoNumber3 = tvNoNumber3;
    this.tvNoNumber4 = tvNoNumber4;
    this.tvNowMoneyNumber1 = tvNowMoneyNumber1;
    this.tvNowMoneyNumber2 = tvNowMoneyNumber2;
    this.tvNowMoneyNumber3 = tvNowMoneyNumber3;
    this.tvNowMoneyNumber4 = tvNowMoneyNumber4;
    this.tvPersonMore = tvPersonMore;
    this.tvRefresh = tvRefresh;
    this.tvSearch = tvSearch;
    this.tvSearchAction = tvSearchAction;
    this.tvSearchActionTop = tvSearchActionTop;
    this.tvSearchTop = tvSearchTop;
    this.tvTimeEnd = tvTimeEnd;
    this.tvXsTitle = tvXsTitle;
    this.tvXsTitle2 = tvXsTitle2;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind, so
   * callers get the layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DUiHomePageAty2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, because
    // the inflater has no parent to generate them from. They are supplied when the root is
    // attached somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DUiHomePageAty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.d_ui_home_page_aty2, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, the caller must pass
    // a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose children, searched below it, include
   * every ID looked up here. A root of another type is only caught by the cast in the final
   * return, after all lookups have succeeded.
   */
  @NonNull
  public static DUiHomePageAty2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with a single
    // break. The block ends in a return, so code after it runs only when a lookup failed.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the ID that was not
      // found. The lookup order decides which ID is reported when several are absent. For example,
      // with both cl_left and tv2 missing, cdv_time_down and cl_bottom_anima_layout are found,
      // cl_left fails, and only cl_left is named.
      id = R.id.cdv_time_down;
      // findChildViewById returns null when no view with this ID is found. Its generic result is
      // assigned to the declared type, so a view of another class under this ID throws
      // ClassCastException here rather than taking the missing-ID path.
      CountdownView cdvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (cdvTimeDown == null) {
        break missingId;
      }

      id = R.id.cl_bottom_anima_layout;
      ConstraintLayout clBottomAnimaLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAnimaLayout == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ShapeConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_preference_layout;
      ShapeConstraintLayout clPreferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPreferenceLayout == null) {
        break missingId;
      }

      id = R.id.cl_scroll_top_layout;
      ConstraintLayout clScrollTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clScrollTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_center_layout;
      ShapeConstraintLayout clSearchCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchCenterLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_center_layout_top;
      ShapeConstraintLayout clSearchCenterLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (clSearchCenterLayoutTop == null) {
        break missingId;
      }

      id = R.id.cl_time_limit_layout;
      LinearLayout clTimeLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTimeLimitLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      LinearLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_search_center;
      AppCompatImageView imgSearchCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCenter == null) {
        break missingId;
      }

      id = R.id.img_search_center_top;
      AppCompatImageView imgSearchCenterTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchCenterTop == null) {
        break missingId;
      }

      id = R.id.img_sort_goods;
      AppCompatImageView imgSortGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgSortGoods == null) {
        break missingId;
      }

      id = R.id.img_to_top;
      ImageView imgToTop = ViewBindings.findChildViewById(rootView, id);
      if (imgToTop == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.iv_pic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.iv_pic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.iv_pic4;
      ImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic4 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_end;
      ShapeConstraintLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.my_appbar;
      AppBarLayout myAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAppbar == null) {
        break missingId;
      }

      id = R.id.rl_login_state;
      RelativeLayout rlLoginState = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginState == null) {
        break missingId;
      }

      id = R.id.rv_my_rollview;
      ViewFlipper rvMyRollview = ViewBindings.findChildViewById(rootView, id);
      if (rvMyRollview == null) {
        break missingId;
      }

      id = R.id.rv_new_preference;
      ShapeRecyclerView rvNewPreference = ViewBindings.findChildViewById(rootView, id);
      if (rvNewPreference == null) {
        break missingId;
      }

      // smartRefreshLayout, toolbarLayout and viewPager use camelCase IDs in R.id, unlike the
      // snake_case IDs around them. Each R.id name must match the ID declared in the layout, so
      // renaming it there breaks this reference.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabla_layout;
      MagicIndicator tablaLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablaLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_go_login_now;
      TextView tvGoLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_no_number1;
      TextView tvNoNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_no_number2;
      TextView tvNoNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_no_number3;
      TextView tvNoNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_no_number4;
      TextView tvNoNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_now_money_number1;
      TextView tvNowMoneyNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoneyNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_now_money_number2;
      TextView tvNowMoneyNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoneyNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_now_money_number3;
      TextView tvNowMoneyNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoneyNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_now_money_number4;
      TextView tvNowMoneyNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNowMoneyNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_person_more;
      AppCompatTextView tvPersonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonMore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Looked up as a ViewFlipper. If the layout declared a TextView under tv_search, the
      // assignment would throw ClassCastException instead of reporting a missing view.
      id = R.id.tv_search;
      ViewFlipper tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_action;
      ShapeTextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAction == null) {
        break missingId;
      }

      id = R.id.tv_search_action_top;
      ShapeTextView tvSearchActionTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchActionTop == null) {
        break missingId;
      }

      id = R.id.tv_search_top;
      ViewFlipper tvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_xs_title;
      TextView tvXsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle == null) {
        break missingId;
      }

      id = R.id.tv_xs_title2;
      TextView tvXsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvXsTitle2 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every lookup returned a non-null view of
      // its declared type.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every child was found, so a root of
      // another type fails with ClassCastException rather than the missing-view message. Arguments
      // must stay in the constructor's parameter order.
      return new DUiHomePageAty2Binding((RelativeLayout) rootView, cdvTimeDown, clBottomAnimaLayout,
          clLeft, clPreferenceLayout, clScrollTopLayout, clSearchCenterLayout,
          clSearchCenterLayoutTop, clTimeLimitLayout, clTopLayout, coordinator, imgSearchCenter,
          imgSearchCenterTop, imgSortGoods, imgToTop, imgTop, ivPic1, ivPic2, ivPic3, ivPic4, ll,
          ll1, ll2, ll3, ll4, llEnd, myAppbar, rlLoginState, rvMyRollview, rvNewPreference,
          smartRefreshLayout, tablaLayout, toolbarLayout, tv2, tvGoLoginNow, tvNoNumber1,
          tvNoNumber2, tvNoNumber3, tvNoNumber4, tvNowMoneyNumber1, tvNowMoneyNumber2,
          tvNowMoneyNumber3, tvNowMoneyNumber4, tvPersonMore, tvRefresh, tvSearch, tvSearchAction,
          tvSearchActionTop, tvSearchTop, tvTimeEnd, tvXsTitle, tvXsTitle2, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/cl_left, so the message names the view as its ID is declared.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced. A missing view
    // therefore surfaces as an immediate failure at bind time rather than as a null field used
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
