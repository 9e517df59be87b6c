/*
 * Inflates or wraps the fragment_mine_new layout and builds one object that holds typed references
 * to its root RelativeLayout and 61 child views, so callers read fields instead of calling
 * findViewById. Both inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the result to bind; bind can also be called directly on a view tree that already exists. bind
 * looks up every id in a fixed sequence inside a labeled block and returns a new instance only
 * when all of them are found. The first id that comes back null ends the search and becomes a
 * NullPointerException naming that resource. After construction nothing changes, because every
 * field is final and only the private constructor assigns them.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.google.android.material.imageview.ShapeableImageView;
import com.next.easynavigation.view.EasyNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Each instance belongs to one inflated view tree: in the shown code bind is the only caller of
 * the private constructor, and it passes views found under the same rootView, so all fields point
 * into that tree. Holding an instance keeps every one of those views reachable.
 */
public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null after bind succeeds, one for each id looked up,
   * named from the id in camel case: bannar_notice becomes bannarNotice and lin_xi_tong becomes
   * linXiTong.
   */
  @NonNull
  public final Banner bannarNotice;

  /**
   * Declared as plain View, so whatever class the layout uses under bannar_view is accepted. The
   * other fields make bind throw ClassCastException if the layout's view is not assignable to the
   * declared type.
   */
  @NonNull
  public final View bannarView;

  @NonNull
  public final TextView djqNumTv;

  @NonNull
  public final TextView djqNumTvText;

  @NonNull
  public final ImageView ivQ1;

  @NonNull
  public final ImageView ivZhuli;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linBusiness;

  @NonNull
  public final LinearLayout linCoupon;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final LinearLayout linLook;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final LinearLayout linPersonal;

  @NonNull
  public final LinearLayout linPrivacy;

  @NonNull
  public final LinearLayout linRed;

  @NonNull
  public final LinearLayout linSafe;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final LinearLayout linTicket;

  @NonNull
  public final LinearLayout linVertical;

  @NonNull
  public final LinearLayout linXiTong;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RelativeLayout llInvite;

  @NonNull
  public final LinearLayout mineBalance;

  @NonNull
  public final LinearLayout mineBankCard;

  @NonNull
  public final Button mineBtnBusiness;

  @NonNull
  public final ImageView mineCouponImg;

  @NonNull
  public final TextView mineCouponNum;

  @NonNull
  public final EasyNavigationBar mineEasyBars;

  @NonNull
  public final ShapeableImageView mineImgHead;

  @NonNull
  public final ImageView mineImgRed;

  @NonNull
  public final ActivityLoadView mineIndicator;

  @NonNull
  public final ImageView mineLikeImg;

  @NonNull
  public final TextView mineLikeNum;

  @NonNull
  public final TextView mineLogin;

  @NonNull
  public final ImageView mineLookImg;

  @NonNull
  public final TextView mineLookNum;

  @NonNull
  public final TextView mineRealName;

  @NonNull
  public final TextView mineRedCount;

  @NonNull
  public final SmartRefreshLayout mineRefresh;

  @NonNull
  public final RelativeLayout mineRelHeader;

  /**
   * Written fully qualified because the type is not imported; otherwise it works like the other
   * fields, and the view under mine_ticket must be a ShapeConstraintLayout or a subclass of it.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout mineTicket;

  @NonNull
  public final ImageView mineUserEdit;

  @NonNull
  public final TextView mineUserId;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final TextView mineWlBottomTypeTv;

  @NonNull
  public final LinearLayout mineWlChaKanLl;

  @NonNull
  public final ImageView mineWlIv;

  @NonNull
  public final TextView mineWlTimeTv;

  @NonNull
  public final TextView mineWlTopTypeTv;

  @NonNull
  public final LinearLayout mineWuLiuLl;

  @NonNull
  public final TextView talkCustomerIv;

  @NonNull
  public final TextView textCoupon;

  @NonNull
  public final TextView textLike;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvEvel;

  @NonNull
  public final TextView tvMineBalance;

  @NonNull
  public final TextView tvMineBankCard;

  @NonNull
  public final TextView tvMineTicket;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvWaitGetProduct;

  /**
   * Only stores references and does no lookups or checks of its own, so the caller must pass
   * non-null views from a single tree. Parameter order must match the argument order in bind.
   */
  private FragmentMineNewBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannarNotice,
      @NonNull View bannarView, @NonNull TextView djqNumTv, @NonNull TextView djqNumTvText,
      @NonNull ImageView ivQ1, @NonNull ImageView ivZhuli, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linBusiness, @NonNull LinearLayout linCoupon,
      @NonNull LinearLayout linLike, @NonNull LinearLayout linLook, @NonNull LinearLayout linPay,
      @NonNull LinearLayout linPersonal, @NonNull LinearLayout linPrivacy,
      @NonNull LinearLayout linRed, @NonNull LinearLayout linSafe, @NonNull LinearLayout linSetting,
      @NonNull LinearLayout linTicket, @NonNull LinearLayout linVertical,
      @NonNull LinearLayout linXiTong, @NonNull LinearLayout line1, @NonNull RelativeLayout llInvite,
      @NonNull LinearLayout mineBalance, @NonNull LinearLayout mineBankCard,
      @NonNull Button mineBtnBusiness, @NonNull ImageView mineCouponImg,
      @NonNull TextView mineCouponNum, @NonNull EasyNavigationBar mineEasyBars,
      @NonNull ShapeableImageView mineImgHead, @NonNull ImageView mineImgRed,
      @NonNull ActivityLoadView mineIndicator, @NonNull ImageView mineLikeImg,
      @NonNull TextView mineLikeNum, @NonNull TextView mineLogin, @NonNull ImageView mineLookImg,
      @NonNull TextView mineLookNum, @NonNull TextView mineRealName, @NonNull TextView mineRedCount,
      @NonNull SmartRefreshLayout mineRefresh, @NonNull RelativeLayout mineRelHeader,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout mineTicket,
      @NonNull ImageView mineUserEdit, @NonNull TextView mineUserId, @NonNull TextView mineUserName,
      @NonNull TextView mineWlBottomTypeTv, @NonNull LinearLayout mineWlChaKanLl,
      @NonNull ImageView mineWlIv, @NonNull TextView mineWlTimeTv,
      @NonNull TextView mineWlTopTypeTv, @NonNull LinearLayout mineWuLiuLl,
      @NonNull TextView talkCustomerIv, @NonNull TextView textCoupon, @NonNull TextView textLike,
      @NonNull TextView tvAllOrder, @NonNull TextView tvEvel, @NonNull TextView tvMineBalance,
      @NonNull TextView tvMineBankCard, @NonNull TextView tvMineTicket,
      @NonNull TextView tvPayMoney, @NonNull TextView tvService,
      @NonNull TextView tvWaitGetProduct) {
    // Each parameter goes into the field with the same name. Because every field is final, each
    // one must be assigned exactly once here or the class will not compile.
    this.rootView = rootView;
    this.bannarNotice = bannarNotice;
    this.bannarView = bannarView;
    this.djqNumTv = djqNumTv;
    this.djqNumTvText = djqNumTvText;
    this.ivQ1 = ivQ1;
    this.ivZhuli = ivZhuli;
    this.linAddress = linAddress;
    this.linBusiness = linBusiness;
    this.linCoupon = linCoupon;
    this.linLike = linLike;
    this.linLook = linLook;
    this.linPay = linPay;
    this.linPersonal = linPersonal;
    this.linPrivacy = linPrivacy;
    this.linRed = linRed;
    this.linSafe = linSafe;
    this.linSetting = linSetting;
    this.linTicket = linTicket;
    this.linVertical = linVertical;
    this.linXiTong = linXiTong;
    this.line1 = line1;
    this.llInvite = llInvite;
    this.mineBalance = mineBalance;
    this.mineBankCard = mineBankCard;
    this.mineBtnBusiness = mineBtnBusiness;
    this.mineCouponImg = mineCouponImg;
    this.mineCouponNum = mineCouponNum;
    this.mineEasyBars = mineEasyBars;
    this.mineImgHead = mineImgHead;
    this.mineImgRed = mineImgRed;
    this.mineIndicator = mineIndicator;
    this.mineLikeImg = mineLikeImg;
    this.mineLikeNum = mineLikeNum;
    this.mineLogin = mineLogin;
    this.mineLookImg = mineLookImg;
    this.mineLookNum = mineLookNum;
    this.mineRealName = mineRealName;
    this.mineRedCount = mineRedCount;
    this.mineRefresh = mineRefresh;
    this.mineRelHeader = mineRelHeader;
    this.mineTicket = mineTicket;
    this.mineUserEdit = mineUserEdit;
    this.mineUserId = mineUserId;
    this.mineUserName = mineUserName;
    this.mineWlBottomTypeTv = mineWlBottomTypeTv;
    this.mineWlChaKanLl = mineWlChaKanLl;
    this.mineWlIv = mineWlIv;
    this.mineWlTimeTv = mineWlTimeTv;
    this.mineWlTopTypeTv = mineWlTopTypeTv;
    this.mineWuLiuLl = mineWuLiuLl;
    this.talkCustomerIv = talkCustomerIv;
    this.textCoupon = textCoupon;
    this.textLike = textLike;
    this.tvAllOrder = tvAllOrder;
    this.tvEvel = tvEvel;
    this.tvMineBalance = tvMineBalance;
    this.tvMineBankCard = tvMineBankCard;
    this.tvMineTicket = tvMineTicket;
    this.tvPayMoney = tvPayMoney;
    this.tvService = tvService;
    this.tvWaitGetProduct = tvWaitGetProduct;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout. This is a
   * covariant override, so callers get the root's real type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference and inflates nothing, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes from the XML are not
    // resolved against any container. The root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller give a parent for layout parameters and choose whether the new root is added
   * to it. Either way, the result comes from bind.
   */
  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the root. Attaching is done
    // separately below, so one code path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, parent is used only for layout parameters and may be null.
    if (attachToParent) {
      // addView is called before bind, so the root is already in the parent if bind throws for a
      // missing id.
      parent.addView(root);
    }
    // bind searches only below root, so whether root was attached to a parent makes no difference
    // to the lookups.
    return bind(root);
  }

  /**
   * Works for any view whose subtree contains all the required ids and whose own class is
   * RelativeLayout. The root is checked last, in the cast at construction time, so a missing child
   * is reported before a wrong root type.
   */
  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception code
    // after the block. At that point id still holds the id whose lookup failed.
    missingId: {
      id = R.id.bannar_notice;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view of the wrong class throws ClassCastException
      // here rather than coming back as null.
      Banner bannarNotice = ViewBindings.findChildViewById(rootView, id);
      if (bannarNotice == null) {
        break missingId;
      }

      id = R.id.bannar_view;
      // No cast can fail for this one, since the target type is View. Only a missing id stops the
      // method here.
      View bannarView = ViewBindings.findChildViewById(rootView, id);
      if (bannarView == null) {
        break missingId;
      }

      id = R.id.djq_num_tv;
      TextView djqNumTv = ViewBindings.findChildViewById(rootView, id);
      if (djqNumTv == null) {
        break missingId;
      }

      id = R.id.djq_num_tv_text;
      TextView djqNumTvText = ViewBindings.findChildViewById(rootView, id);
      if (djqNumTvText == null) {
        break missingId;
      }

      id = R.id.iv_q1;
      ImageView ivQ1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQ1 == null) {
        break missingId;
      }

      id = R.id.iv_zhuli;
      ImageView ivZhuli = ViewBindings.findChildViewById(rootView, id);
      if (ivZhuli == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_business;
      LinearLayout linBusiness = ViewBindings.findChildViewById(rootView, id);
      if (linBusiness == null) {
        break missingId;
      }

      id = R.id.lin_coupon;
      LinearLayout linCoupon = ViewBindings.findChildViewById(rootView, id);
      if (linCoupon == null) {
        break missingId;
      }

      id = R.id.lin_like;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.lin_look;
      LinearLayout linLook = ViewBindings.findChildViewById(rootView, id);
      if (linLook == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.lin_personal;
      LinearLayout linPersonal = ViewBindings.findChildViewById(rootView, id);
      if (linPersonal == null) {
        break missingId;
      }

      id = R.id.lin_privacy;
      LinearLayout linPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linPrivacy == null) {
        break missingId;
      }

      id = R.id.lin_red;
      LinearLayout linRed = ViewBindings.findChildViewById(rootView, id);
      if (linRed == null) {
        break missingId;
      }

      id = R.id.lin_safe;
      LinearLayout linSafe = ViewBindings.findChildViewById(rootView, id);
      if (linSafe == null) {
        break missingId;
      }

      id = R.id.lin_setting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.lin_ticket;
      LinearLayout linTicket = ViewBindings.findChildViewById(rootView, id);
      if (linTicket == null) {
        break missingId;
      }

      id = R.id.lin_vertical;
      LinearLayout linVertical = ViewBindings.findChildViewById(rootView, id);
      if (linVertical == null) {
        break missingId;
      }

      id = R.id.lin_xi_tong;
      LinearLayout linXiTong = ViewBindings.findChildViewById(rootView, id);
      if (linXiTong == null) {
        break missingId;
      }

      // The name does not follow the lin_ prefix, but this lookup is checked the same way, and a
      // missing line1 is reported under its own resource name.
      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Bound as RelativeLayout. The declared type, not the id's prefix, decides whether this
      // assignment succeeds.
      id = R.id.ll_invite;
      RelativeLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.mine_balance;
      LinearLayout mineBalance = ViewBindings.findChildViewById(rootView, id);
      if (mineBalance == null) {
        break missingId;
      }

      id = R.id.mine_bank_card;
      LinearLayout mineBankCard = ViewBindings.findChildViewById(rootView, id);
      if (mineBankCard == null) {
        break missingId;
      }

      id = R.id.mine_btn_business;
      Button mineBtnBusiness = ViewBindings.findChildViewById(rootView, id);
      if (mineBtnBusiness == null) {
        break missingId;
      }

      id = R.id.mine_coupon_img;
      ImageView mineCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponImg == null) {
        break missingId;
      }

      id = R.id.mine_coupon_num;
      TextView mineCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponNum == null) {
        break missingId;
      }

      id = R.id.mine_easy_bars;
      EasyNavigationBar mineEasyBars = ViewBindings.findChildViewById(rootView, id);
      if (mineEasyBars == null) {
        break missingId;
      }

      id = R.id.mine_img_head;
      ShapeableImageView mineImgHead = ViewBindings.findChildViewById(rootView, id);
      if (mineImgHead == null) {
        break missingId;
      }

      id = R.id.mine_img_red;
      ImageView mineImgRed = ViewBindings.findChildViewById(rootView, id);
      if (mineImgRed == null) {
        break missingId;
      }

      id = R.id.mine_indicator;
      ActivityLoadView mineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mineIndicator == null) {
        break missingId;
      }

      id = R.id.mine_like_img;
      ImageView mineLikeImg = ViewBindings.findChildViewById(rootView, id);
      if (mineLikeImg == null) {
        break missingId;
      }

      id = R.id.mine_like_num;
      TextView mineLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (mineLikeNum == null) {
        break missingId;
      }

      id = R.id.mine_login;
      TextView mineLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineLogin == null) {
        break missingId;
      }

      id = R.id.mine_look_img;
      ImageView mineLookImg = ViewBindings.findChildViewById(rootView, id);
      if (mineLookImg == null) {
        break missingId;
      }

      id = R.id.mine_look_num;
      TextView mineLookNum = ViewBindings.findChildViewById(rootView, id);
      if (mineLookNum == null) {
        break missingId;
      }

      id = R.id.mine_real_name;
      TextView mineRealName = ViewBindings.findChildViewById(rootView, id);
      if (mineRealName == null) {
        break missingId;
      }

      id = R.id.mine_red_count;
      TextView mineRedCount = ViewBindings.findChildViewById(rootView, id);
      if (mineRedCount == null) {
        break missingId;
      }

      // Ids nested inside this layout are still found by their own lookups, because each search
      // goes down the whole subtree under rootView.
      id = R.id.mine_refresh;
      SmartRefreshLayout mineRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mineRefresh == null) {
        break missingId;
      }

      id = R.id.mine_rel_header;
      RelativeLayout mineRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineRelHeader == null) {
        break missingId;
      }

      id = R.id.mine_ticket;
      // Same pattern as the others. If the view is present but has a different class, a
      // ClassCastException comes before the null check is reached.
      com.hjq.shape.layout.ShapeConstraintLayout mineTicket = ViewBindings.findChildViewById(rootView, id);
      if (mineTicket == null) {
        break missingId;
      }

      id = R.id.mine_user_edit;
      ImageView mineUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (mineUserEdit == null) {
        break missingId;
      }

      id = R.id.mine_user_id;
      TextView mineUserId = ViewBindings.findChildViewById(rootView, id);
      if (mineUserId == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_wl_bottom_type_tv;
      TextView mineWlBottomTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineWlBottomTypeTv == null) {
        break missingId;
      }

      id = R.id.mine_wl_cha_kan_ll;
      LinearLayout mineWlChaKanLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWlChaKanLl == null) {
        break missingId;
      }

      id = R.id.mine_wl_iv;
      ImageView mineWlIv = ViewBindings.findChildViewById(rootView, id);
      if (mineWlIv == null) {
        break missingId;
      }

      id = R.id.mine_wl_time_tv;
      TextView mineWlTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineWlTimeTv == null) {
        break missingId;
      }

      id = R.id.mine_wl_top_type_tv;
      TextView mineWlTopTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineWlTopTypeTv == null) {
        break missingId;
      }

      id = R.id.mine_wu_liu_ll;
      LinearLayout mineWuLiuLl = ViewBindings.findChildViewById(rootView, id);
      if (mineWuLiuLl == null) {
        break missingId;
      }

      id = R.id.talk_customer_iv;
      TextView talkCustomerIv = ViewBindings.findChildViewById(rootView, id);
      if (talkCustomerIv == null) {
        break missingId;
      }

      id = R.id.text_coupon;
      TextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.text_like;
      TextView textLike = ViewBindings.findChildViewById(rootView, id);
      if (textLike == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_evel;
      TextView tvEvel = ViewBindings.findChildViewById(rootView, id);
      if (tvEvel == null) {
        break missingId;
      }

      id = R.id.tv_mine_balance;
      TextView tvMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBalance == null) {
        break missingId;
      }

      id = R.id.tv_mine_bank_card;
      TextView tvMineBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBankCard == null) {
        break missingId;
      }

      id = R.id.tv_mine_ticket;
      TextView tvMineTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTicket == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reaching this check means every earlier lookup succeeded, since each failure leaves the
      // block at once. Only when this last one passes does the constructor run.
      id = R.id.tv_wait_get_product;
      TextView tvWaitGetProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetProduct == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them are
      // TextViews, so swapping two of those would still compile but bind the wrong views to the
      // fields. The RelativeLayout cast throws ClassCastException if the root has another class.
      return new FragmentMineNewBinding((RelativeLayout) rootView, bannarNotice, bannarView,
          djqNumTv, djqNumTvText, ivQ1, ivZhuli, linAddress, linBusiness, linCoupon, linLike,
          linLook, linPay, linPersonal, linPrivacy, linRed, linSafe, linSetting, linTicket,
          linVertical, linXiTong, line1, llInvite, mineBalance, mineBankCard, mineBtnBusiness,
          mineCouponImg, mineCouponNum, mineEasyBars, mineImgHead, mineImgRed, mineIndicator,
          mineLikeImg, mineLikeNum, mineLogin, mineLookImg, mineLookNum, mineRealName, mineRedCount,
          mineRefresh, mineRelHeader, mineTicket, mineUserEdit, mineUserId, mineUserName,
          mineWlBottomTypeTv, mineWlChaKanLl, mineWlIv, mineWlTimeTv, mineWlTopTypeTv, mineWuLiuLl,
          talkCustomerIv, textCoupon, textLike, tvAllOrder, tvEvel, tvMineBalance, tvMineBankCard,
          tvMineTicket, tvPayMoney, tvService, tvWaitGetProduct);
    }
    // Reached only through a break. The local variable shares the label's name without clashing,
    // because Java keeps label names apart from variable names. getResourceName gives the full
    // form, for example com.example.maidumall:id/lin_pay when lin_pay is the first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If several ids are absent, fixing this one lets the
    // next missing id show up on the following call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
