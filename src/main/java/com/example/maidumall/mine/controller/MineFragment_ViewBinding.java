/*
 * Binds the views of the fragment's layout to fields of a MineFragment and routes clicks on 29 of
 * them to its single onViewClicked method, in the ButterKnife Unbinder pattern. The constructor
 * looks up each id in the given root view and casts it to the field's type. For each clickable id
 * it also keeps the untyped view in a private field and attaches a debouncing listener. unbind
 * reverses this: it clears the fragment's view fields, detaches every listener and drops the kept
 * views. The constructor must run first, and unbind may succeed only once per instance.
 */
package com.example.maidumall.mine.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.next.easynavigation.view.EasyNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the fragment being bound plus one View field per clickable id. The fields exist so unbind
 * can reach each view again to detach its listener, because several of these ids have no matching
 * field on the fragment.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks a binding that has
   * already been released, which is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Untyped reference to the same object the fragment holds as mineBalance, kept only so unbind
   * can remove its listener.
   */
  private View mineBalanceView;

  private View mineImgHeadView;

  private View mineUserEditView;

  private View linLikeView;

  private View linLookView;

  private View linCouponView;

  private View linRedView;

  private View mineBtnBusinessView;

  private View linPersonalView;

  private View linAddressView;

  private View linSafeView;

  private View linPayView;

  private View linTicketView;

  private View linVerticalView;

  private View linSettingView;

  private View mineTicketView;

  private View mineBankCardView;

  private View mineLoginView;

  private View talkCustomerIvView;

  private View mineWlChaKanLllView;

  private View mineWuLiuLlView;

  private View llInviteView;

  /**
   * From here to tvAllOrderView, the views are bound only for clicks and have no fragment field,
   * so these private references are the sole way unbind can reach them.
   */
  private View linPrivacyView;

  private View linXiTongView;

  private View tvPayMoneyView;

  private View tvWaitGetProductView;

  private View tvEvelView;

  private View tvServiceView;

  private View tvAllOrderView;

  /**
   * Requires source to be the inflated root that contains every id used below. If any id is
   * absent, or present with an incompatible view class, the constructor fails with an exception
   * naming the field, so the layout and this class must change together. A failure part way leaves
   * the earlier fragment fields assigned and their listeners attached.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    // Stored before any lookup so unbind can find the fragment. The listeners below capture the
    // constructor parameter, not this field.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only
    // appears in the error message when the id is missing or of the wrong type.
    target.mineRefresh = Utils.findRequiredViewAsType(source, R.id.mine_refresh, "field 'mineRefresh'", SmartRefreshLayout.class);
    target.mineEasyBars = Utils.findRequiredViewAsType(source, R.id.mine_easy_bars, "field 'mineEasyBars'", EasyNavigationBar.class);
    // Scratch variable reused for each clickable view: it is looked up untyped, cast for the
    // fragment field, then kept untyped for unbind.
    View view;
    // The description names both the field and the handler because this one id serves both
    // bindings. It is looked up once, and the same object feeds the cast, the kept reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.mine_balance, "field 'mineBalance' and method 'onViewClicked'");
    target.mineBalance = Utils.castView(view, R.id.mine_balance, "field 'mineBalance'", LinearLayout.class);
    mineBalanceView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has processed the current one, so a fast double tap runs onViewClicked once.
    // doClick receives the tapped view, which is the only thing that tells the 29 handlers apart
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter, so the call still reaches the fragment
        // after unbind unless the listener itself is removed there.
        target.onViewClicked(v);
      }
    });
    target.tvMineBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMineBalance'", TextView.class);
    // Same pattern as mineBalance, with the cast checking for ShapeableImageView; a plain
    // ImageView at this id would make castView throw.
    view = Utils.findRequiredView(source, R.id.mine_img_head, "field 'mineImgHead' and method 'onViewClicked'");
    target.mineImgHead = Utils.castView(view, R.id.mine_img_head, "field 'mineImgHead'", ShapeableImageView.class);
    mineImgHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text views are bound to fields but get no listener and no private copy, so
    // unbind only nulls their fragment fields.
    target.mineRealName = Utils.findRequiredViewAsType(source, R.id.mine_real_name, "field 'mineRealName'", TextView.class);
    target.mineUserName = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mineUserName'", TextView.class);
    target.mineUserId = Utils.findRequiredViewAsType(source, R.id.mine_user_id, "field 'mineUserId'", TextView.class);
    // Cast to ImageView; any class extending ImageView at this id also passes the cast.
    view = Utils.findRequiredView(source, R.id.mine_user_edit, "field 'mineUserEdit' and method 'onViewClicked'");
    target.mineUserEdit = Utils.castView(view, R.id.mine_user_edit, "field 'mineUserEdit'", ImageView.class);
    mineUserEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineLikeNum = Utils.findRequiredViewAsType(source, R.id.mine_like_num, "field 'mineLikeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_like, "field 'linLike' and method 'onViewClicked'");
    target.linLike = Utils.castView(view, R.id.lin_like, "field 'linLike'", LinearLayout.class);
    linLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineLookNum = Utils.findRequiredViewAsType(source, R.id.mine_look_num, "field 'mineLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_look, "field 'linLook' and method 'onViewClicked'");
    target.linLook = Utils.castView(view, R.id.lin_look, "field 'linLook'", LinearLayout.class);
    linLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineCouponNum = Utils.findRequiredViewAsType(source, R.id.mine_coupon_num, "field 'mineCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon' and method 'onViewClicked'");
    target.linCoupon = Utils.castView(view, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
    linCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field and the id are named differently here: mineRedImg is bound to R.id.mine_img_red,
    // so renaming either side means editing this line.
    target.mineRedImg = Utils.findRequiredViewAsType(source, R.id.mine_img_red, "field 'mineRedImg'", ImageView.class);
    target.mineRedCount = Utils.findRequiredViewAsType(source, R.id.mine_red_count, "field 'mineRedCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_red, "field 'linRed' and method 'onViewClicked'");
    target.linRed = Utils.castView(view, R.id.lin_red, "field 'linRed'", LinearLayout.class);
    linRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to Button rather than a layout class; if the element at this id is declared as another
    // class, castView throws instead of binding.
    view = Utils.findRequiredView(source, R.id.mine_btn_business, "field 'mineBtnBusiness' and method 'onViewClicked'");
    target.mineBtnBusiness = Utils.castView(view, R.id.mine_btn_business, "field 'mineBtnBusiness'", Button.class);
    mineBtnBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so it has no entry among the private View fields.
    target.mineRelHeader = Utils.findRequiredViewAsType(source, R.id.mine_rel_header, "field 'mineRelHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_personal, "field 'linPersonal' and method 'onViewClicked'");
    target.linPersonal = Utils.castView(view, R.id.lin_personal, "field 'linPersonal'", LinearLayout.class);
    linPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onViewClicked'");
    target.linAddress = Utils.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    linAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_safe, "field 'linSafe' and method 'onViewClicked'");
    target.linSafe = Utils.castView(view, R.id.lin_safe, "field 'linSafe'", LinearLayout.class);
    linSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pay, "field 'linPay' and method 'onViewClicked'");
    target.linPay = Utils.castView(view, R.id.lin_pay, "field 'linPay'", LinearLayout.class);
    linPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_ticket, "field 'linTicket' and method 'onViewClicked'");
    target.linTicket = Utils.castView(view, R.id.lin_ticket, "field 'linTicket'", LinearLayout.class);
    linTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_vertical, "field 'linVertical' and method 'onViewClicked'");
    target.linVertical = Utils.castView(view, R.id.lin_vertical, "field 'linVertical'", LinearLayout.class);
    linVerticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSetting' and method 'onViewClicked'");
    target.linSetting = Utils.castView(view, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ticket, "field 'mineTicket' and method 'onViewClicked'");
    // ShapeConstraintLayout comes from a third-party shape library. The cast requires the layout
    // to declare that class or a subclass at this id.
    target.mineTicket = Utils.castView(view, R.id.mine_ticket, "field 'mineTicket'", ShapeConstraintLayout.class);
    mineTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the text is bound here; taps on the ticket area are handled through the mineTicket
    // container above.
    target.tvMineTicket = Utils.findRequiredViewAsType(source, R.id.tv_mine_ticket, "field 'tvMineTicket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_bank_card, "field 'mineBankCard' and method 'onViewClicked'");
    target.mineBankCard = Utils.castView(view, R.id.mine_bank_card, "field 'mineBankCard'", LinearLayout.class);
    mineBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMineBankCard = Utils.findRequiredViewAsType(source, R.id.tv_mine_bank_card, "field 'tvMineBankCard'", TextView.class);
    // linBusiness gets a field but no listener, unlike the rows around it, so clicks on it do not
    // reach onViewClicked through this binding.
    target.linBusiness = Utils.findRequiredViewAsType(source, R.id.lin_business, "field 'linBusiness'", LinearLayout.class);
    // A TextView used as a click target; it follows the same three steps as the layout rows: cast,
    // keep and attach a listener.
    view = Utils.findRequiredView(source, R.id.mine_login, "field 'mineLogin' and method 'onViewClicked'");
    target.mineLogin = Utils.castView(view, R.id.mine_login, "field 'mineLogin'", TextView.class);
    mineLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineLikeImg = Utils.findRequiredViewAsType(source, R.id.mine_like_img, "field 'mineLikeImg'", ImageView.class);
    target.mineLookImg = Utils.findRequiredViewAsType(source, R.id.mine_look_img, "field 'mineLookImg'", ImageView.class);
    target.mineCouponImg = Utils.findRequiredViewAsType(source, R.id.mine_coupon_img, "field 'mineCouponImg'", ImageView.class);
    // ActivityLoadView is a project view class. Binding it here only stores the reference; nothing
    // in this class drives it.
    target.mineIndicator = Utils.findRequiredViewAsType(source, R.id.mine_indicator, "field 'mineIndicator'", ActivityLoadView.class);
    target.djqNumTv = Utils.findRequiredViewAsType(source, R.id.djq_num_tv, "field 'djqNumTv'", TextView.class);
    target.djq_num_tv_text = Utils.findRequiredViewAsType(source, R.id.djq_num_tv_text, "field 'djq_num_tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.talk_customer_iv, "field 'talkCustomerIv' and method 'onViewClicked'");
    // Cast to TextView, so the layout must declare a TextView or a subclass at
    // R.id.talk_customer_iv.
    target.talkCustomerIv = Utils.castView(view, R.id.talk_customer_iv, "field 'talkCustomerIv'", TextView.class);
    talkCustomerIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineWlIv = Utils.findRequiredViewAsType(source, R.id.mine_wl_iv, "field 'mineWlIv'", ImageView.class);
    target.mineWlTopTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_top_type_tv, "field 'mineWlTopTypeTv'", TextView.class);
    target.mineWlTimeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_time_tv, "field 'mineWlTimeTv'", TextView.class);
    target.mineWlBottomTypeTv = Utils.findRequiredViewAsType(source, R.id.mine_wl_bottom_type_tv, "field 'mineWlBottomTypeTv'", TextView.class);
    // The field is spelled mineWlChaKanLll while the id is mine_wl_cha_kan_ll. The quoted
    // description carries the field spelling, which is what an error message would show.
    view = Utils.findRequiredView(source, R.id.mine_wl_cha_kan_ll, "field 'mineWlChaKanLll' and method 'onViewClicked'");
    target.mineWlChaKanLll = Utils.castView(view, R.id.mine_wl_cha_kan_ll, "field 'mineWlChaKanLll'", LinearLayout.class);
    mineWlChaKanLllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second clickable LinearLayout for the same group of views. Both containers route to
    // onViewClicked and are told apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.mine_wu_liu_ll, "field 'mineWuLiuLl' and method 'onViewClicked'");
    target.mineWuLiuLl = Utils.castView(view, R.id.mine_wu_liu_ll, "field 'mineWuLiuLl'", LinearLayout.class);
    mineWuLiuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the banner library's Banner class; only the reference is stored here.
    target.bannarNotice = Utils.findRequiredViewAsType(source, R.id.bannar_notice, "field 'bannarNotice'", Banner.class);
    // Plain findRequiredView with no cast. The fragment field is typed View, so any view class at
    // this id is accepted.
    target.bannarView = Utils.findRequiredView(source, R.id.bannar_view, "field 'bannarView'");
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'onViewClicked'");
    // Cast to RelativeLayout. The field keeps its underscore name, so the description and any
    // error text use ll_invite.
    target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", RelativeLayout.class);
    llInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_zhuli = Utils.findRequiredViewAsType(source, R.id.iv_zhuli, "field 'iv_zhuli'", ImageView.class);
    // Method-only binding: no cast and no fragment field. The view exists only in linPrivacyView
    // and its listener, and the same holds for the six ids that follow.
    view = Utils.findRequiredView(source, R.id.lin_privacy, "method 'onViewClicked'");
    linPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_xi_tong, "method 'onViewClicked'");
    linXiTongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The order shortcuts from here down all share onViewClicked, so adding a new one here also
    // needs a matching id case in the fragment's handler.
    view = Utils.findRequiredView(source, R.id.tv_pay_money, "method 'onViewClicked'");
    tvPayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait_get_product, "method 'onViewClicked'");
    tvWaitGetProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evel, "method 'onViewClicked'");
    tvEvelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding. If the constructor returns normally, every id above has been resolved with the
    // expected class.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    tvAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the binding in three steps: mark it cleared, null the fragment's view fields, then
   * detach and drop the 29 kept views. The views themselves stay in their hierarchy; only
   * references and listeners are removed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment fields can still be cleared after this.target is nulled
    // two lines below.
    MineFragment target = this.target;
    // A second call finds target already null and throws, so each constructed binding may be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding is already marked released even if a later step
    // throws.
    this.target = null;

    // Nulls every field the constructor assigned, so fragment code running after unbind sees null
    // rather than views of a discarded layout and must check before use. The method-only ids have
    // no field to clear.
    target.mineRefresh = null;
    target.mineEasyBars = null;
    target.mineBalance = null;
    target.tvMineBalance = null;
    target.mineImgHead = null;
    target.mineRealName = null;
    target.mineUserName = null;
    target.mineUserId = null;
    target.mineUserEdit = null;
    target.mineLikeNum = null;
    target.linLike = null;
    target.mineLookNum = null;
    target.linLook = null;
    target.mineCouponNum = null;
    target.linCoupon = null;
    target.mineRedImg = null;
    target.mineRedCount = null;
    target.linRed = null;
    target.mineBtnBusiness = null;
    target.mineRelHeader = null;
    target.linPersonal = null;
    target.linAddress = null;
    target.linSafe = null;
    target.linPay = null;
    target.linTicket = null;
    target.linVertical = null;
    target.linSetting = null;
    target.mineTicket = null;
    target.tvMineTicket = null;
    target.mineBankCard = null;
    target.tvMineBankCard = null;
    target.linBusiness = null;
    target.mineLogin = null;
    target.mineLikeImg = null;
    target.mineLookImg = null;
    target.mineCouponImg = null;
    target.mineIndicator = null;
    target.djqNumTv = null;
    target.djq_num_tv_text = null;
    target.talkCustomerIv = null;
    target.mineWlIv = null;
    target.mineWlTopTypeTv = null;
    target.mineWlTimeTv = null;
    target.mineWlBottomTypeTv = null;
    target.mineWlChaKanLll = null;
    target.mineWuLiuLl = null;
    target.bannarNotice = null;
    target.bannarView = null;
    target.ll_invite = null;
    target.iv_zhuli = null;

    // Each listener reaches the fragment through the captured constructor argument. Removing it is
    // what stops a click on a still-attached view from calling onViewClicked after unbind. The
    // removal must come before the field is nulled, or the view could no longer be reached.
    mineBalanceView.setOnClickListener(null);
    mineBalanceView = null;
    mineImgHeadView.setOnClickListener(null);
    mineImgHeadView = null;
    mineUserEditView.setOnClickListener(null);
    mineUserEditView = null;
    linLikeView.setOnClickListener(null);
    linLikeView = null;
    linLookView.setOnClickListener(null);
    linLookView = null;
    linCouponView.setOnClickListener(null);
    linCouponView = null;
    linRedView.setOnClickListener(null);
    linRedView = null;
    mineBtnBusinessView.setOnClickListener(null);
    mineBtnBusinessView = null;
    linPersonalView.setOnClickListener(null);
    linPersonalView = null;
    linAddressView.setOnClickListener(null);
    linAddressView = null;
    linSafeView.setOnClickListener(null);
    linSafeView = null;
    linPayView.setOnClickListener(null);
    linPayView = null;
    linTicketView.setOnClickListener(null);
    linTicketView = null;
    linVerticalView.setOnClickListener(null);
    linVerticalView = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    mineTicketView.setOnClickListener(null);
    mineTicketView = null;
    mineBankCardView.setOnClickListener(null);
    mineBankCardView = null;
    mineLoginView.setOnClickListener(null);
    mineLoginView = null;
    talkCustomerIvView.setOnClickListener(null);
    talkCustomerIvView = null;
    mineWlChaKanLllView.setOnClickListener(null);
    mineWlChaKanLllView = null;
    mineWuLiuLlView.setOnClickListener(null);
    mineWuLiuLlView = null;
    llInviteView.setOnClickListener(null);
    llInviteView = null;
    // The seven method-only views are released the same way; these private fields were their only
    // handle.
    linPrivacyView.setOnClickListener(null);
    linPrivacyView = null;
    linXiTongView.setOnClickListener(null);
    linXiTongView = null;
    tvPayMoneyView.setOnClickListener(null);
    tvPayMoneyView = null;
    tvWaitGetProductView.setOnClickListener(null);
    tvWaitGetProductView = null;
    tvEvelView.setOnClickListener(null);
    tvEvelView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    // Last kept view. After this the binding holds no references, and because target is null it
    // cannot be unbound again.
    tvAllOrderView.setOnClickListener(null);
    tvAllOrderView = null;
  }
}
