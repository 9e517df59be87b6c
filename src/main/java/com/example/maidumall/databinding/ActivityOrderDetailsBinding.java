/*
 * Ties the views of the activity_order_details layout to typed, final fields so callers reach each
 * view without their own id lookups. Callers start with one of the two inflate methods, which
 * build the view tree and hand it to bind, or call bind directly on a tree they already hold. bind
 * resolves every required id in a fixed order, and it calls the private constructor only when all
 * of them are found; the constructor then stores each view once. A missing id ends bind with a
 * NullPointerException that names that id, so a binding is never built half-filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;

/**
 * Holds one view reference for each required id of the layout, plus the root. ViewBinding requires
 * getRoot, which returns the outermost RelativeLayout here. Instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as orderDetailsActivityRl,
   * because bind casts the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is final and assigned exactly once in the constructor, so a
   * binding keeps pointing at the same view objects for its lifetime. If a view in the tree is
   * replaced later, the field still refers to the old one.
   */
  @NonNull
  public final Button btnShareHelp;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final LinearLayout getRedMoneyLl;

  @NonNull
  public final TextView getRedMoneyMoneyLeftNameTv;

  @NonNull
  public final TextView getRedMoneyNameTv;

  @NonNull
  public final TextView getRedMoneyTv;

  @NonNull
  public final LinearLayout getRedNoBgMoneyLl;

  @NonNull
  public final TextView getRedNoBgMoneyTv;

  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final LinearLayout lineRefundOrder;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lingQianYiJianLl;

  @NonNull
  public final TextView lingQianYiJianPriceTv;

  @NonNull
  public final TextView orderAddressInfo;

  @NonNull
  public final TextView orderAddressName;

  @NonNull
  public final TextView orderAddressNumber;

  /**
   * The fields from here through orderBtnYesReceive are typed Button, so each of their ids must
   * belong to a Button or a subclass of it in the layout.
   */
  @NonNull
  public final Button orderBtnAfter;

  @NonNull
  public final Button orderBtnAfterFinish;

  @NonNull
  public final Button orderBtnClose;

  @NonNull
  public final Button orderBtnDelete;

  @NonNull
  public final Button orderBtnEvaluate;

  @NonNull
  public final Button orderBtnGoPay;

  @NonNull
  public final Button orderBtnLogisticsInfo;

  @NonNull
  public final Button orderBtnLookRed;

  @NonNull
  public final Button orderBtnMoneyGo;

  @NonNull
  public final Button orderBtnRedBag;

  @NonNull
  public final Button orderBtnRefund;

  @NonNull
  public final Button orderBtnRemindDelivery;

  @NonNull
  public final Button orderBtnService;

  @NonNull
  public final Button orderBtnYanChangShouHuo;

  @NonNull
  public final Button orderBtnYesReceive;

  /**
   * Unlike the other fields, this one is not looked up by id. It is the root view itself, so this
   * field and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout orderDetailsActivityRl;

  @NonNull
  public final TextView orderDetailsAllMoney;

  @NonNull
  public final ImageView orderDetailsBack;

  @NonNull
  public final TextView orderDetailsBrandName;

  @NonNull
  public final Button orderDetailsBtnGoPay;

  @NonNull
  public final TextView orderDetailsCarriage;

  @NonNull
  public final TextView orderDetailsCarriageMoney;

  @NonNull
  public final TextView orderDetailsCopy;

  @NonNull
  public final TextView orderDetailsData;

  @NonNull
  public final TextView orderDetailsGoodsMoney;

  /**
   * A RelativeLayout found by id inside the tree, separate from the root and from topRl.
   */
  @NonNull
  public final RelativeLayout orderDetailsHeader;

  @NonNull
  public final ImageView orderDetailsHeaderBack;

  @NonNull
  public final TextView orderDetailsId;

  @NonNull
  public final RelativeLayout orderDetailsLineMessage;

  @NonNull
  public final TextView orderDetailsPayTip;

  /**
   * Handed back as found. Nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView orderDetailsRec;

  @NonNull
  public final TextView orderDetailsRefundType;

  /**
   * Typed as the app's FadingScrollView, so the layout element with this id must be that class or
   * a subclass of it. Otherwise bind fails with a ClassCastException at this lookup.
   */
  @NonNull
  public final FadingScrollView orderDetailsScroll;

  @NonNull
  public final TextView orderDetailsTime;

  @NonNull
  public final TextView orderDetailsTitle;

  @NonNull
  public final TextView orderExpressInfo;

  @NonNull
  public final TextView orderExpressName;

  @NonNull
  public final TextView orderExpressNumber;

  @NonNull
  public final LinearLayout orderLineCarriage;

  @NonNull
  public final LinearLayout orderLineExpress;

  @NonNull
  public final LinearLayout orderLineHeader;

  @NonNull
  public final LinearLayout orderLinePay;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final LinearLayout orderPayTypeLl;

  @NonNull
  public final TextView orderPayTypeNameTv;

  @NonNull
  public final TextView orderPayTypePriceTv;

  @NonNull
  public final TextView orderPayTypePriceTvLeft;

  @NonNull
  public final LinearLayout redTypeLl;

  @NonNull
  public final LinearLayout robRedBagLl;

  @NonNull
  public final ImageView topIc;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView topText;

  private ActivityOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareHelp,
      @NonNull TextView editAddress, @NonNull LinearLayout getRedMoneyLl,
      @NonNull TextView getRedMoneyMoneyLeftNameTv, @NonNull TextView getRedMoneyNameTv,
      @NonNull TextView getRedMoneyTv, @NonNull LinearLayout getRedNoBgMoneyLl,
      @NonNull TextView getRedNoBgMoneyTv, @NonNull ImageView ivRed1,
      @NonNull LinearLayout lineRefundOrder, @NonNull LinearLayout lineTop,
      @NonNull LinearLayout lingQianYiJianLl, @NonNull TextView lingQianYiJianPriceTv,
      @NonNull TextView orderAddressInfo, @NonNull TextView orderAddressName,
      @NonNull TextView orderAddressNumber, @NonNull Button orderBtnAfter,
      @NonNull Button orderBtnAfterFinish, @NonNull Button orderBtnClose,
      @NonNull Button orderBtnDelete, @NonNull Button orderBtnEvaluate,
      @NonNull Button orderBtnGoPay, @NonNull Button orderBtnLogisticsInfo,
      @NonNull Button orderBtnLookRed, @NonNull Button orderBtnMoneyGo,
      @NonNull Button orderBtnRedBag, @NonNull Button orderBtnRefund,
      @NonNull Button orderBtnRemindDelivery, @NonNull Button orderBtnService,
      @NonNull Button orderBtnYanChangShouHuo, @NonNull Button orderBtnYesReceive,
      @NonNull RelativeLayout orderDetailsActivityRl, @NonNull TextView orderDetailsAllMoney,
      @NonNull ImageView orderDetailsBack, @NonNull TextView orderDetailsBrandName,
      @NonNull Button orderDetailsBtnGoPay, @NonNull TextView orderDetailsCarriage,
      @NonNull TextView orderDetailsCarriageMoney, @NonNull TextView orderDetailsCopy,
      @NonNull TextView orderDetailsData, @NonNull TextView orderDetailsGoodsMoney,
      @NonNull RelativeLayout orderDetailsHeader, @NonNull ImageView orderDetailsHeaderBack,
      @NonNull TextView orderDetailsId, @NonNull RelativeLayout orderDetailsLineMessage,
      @NonNull TextView orderDetailsPayTip, @NonNull RecyclerView orderDetailsRec,
      @NonNull TextView orderDetailsRefundType, @NonNull FadingScrollView orderDetailsScroll,
      @NonNull TextView orderDetailsTime, @NonNull TextView orderDetailsTitle,
      @NonNull TextView orderExpressInfo, @NonNull TextView orderExpressName,
      @NonNull TextView orderExpressNumber, @NonNull LinearLayout orderLineCarriage,
      @NonNull LinearLayout orderLineExpress, @NonNull LinearLayout orderLineHeader,
      @NonNull LinearLayout orderLinePay, @NonNull TextView orderPayTime,
      @NonNull TextView orderPayType, @NonNull LinearLayout orderPayTypeLl,
      @NonNull TextView orderPayTypeNameTv, @NonNull TextView orderPayTypePriceTv,
      @NonNull TextView orderPayTypePriceTvLeft, @NonNull LinearLayout redTypeLl,
      @NonNull LinearLayout robRedBagLl, @NonNull ImageView topIc, @NonNull RelativeLayout topRl,
      @NonNull TextView topText) {
    // Plain field assignments with no copying or checks; the arguments are the live views of the
    // inflated tree.
    this.rootView = rootView;
    this.btnShareHelp = btnShareHelp;
    this.editAddress = editAddress;
    this.getRedMoneyLl = getRedMoneyLl;
    this.getRedMoneyMoneyLeftNameTv = getRedMoneyMoneyLeftNameTv;
    this.getRedMoneyNameTv = getRedMoneyNameTv;
    this.getRedMoneyTv = getRedMoneyTv;
    this.getRedNoBgMoneyLl = getRedNoBgMoneyLl;
    this.getRedNoBgMoneyTv = getRedNoBgMoneyTv;
    this.ivRed1 = ivRed1;
    this.lineRefundOrder = lineRefundOrder;
    this.lineTop = lineTop;
    this.lingQianYiJianLl = lingQianYiJianLl;
    this.lingQianYiJianPriceTv = lingQianYiJianPriceTv;
    this.orderAddressInfo = orderAddressInfo;
    this.orderAddressName = orderAddressName;
    this.orderAddressNumber = orderAddressNumber;
    this.orderBtnAfter = orderBtnAfter;
    this.orderBtnAfterFinish = orderBtnAfterFinish;
    this.orderBtnClose = orderBtnClose;
    this.orderBtnDelete = orderBtnDelete;
    this.orderBtnEvaluate = orderBtnEvaluate;
    this.orderBtnGoPay = orderBtnGoPay;
    this.orderBtnLogisticsInfo = orderBtnLogisticsInfo;
    this.orderBtnLookRed = orderBtnLookRed;
    this.orderBtnMoneyGo = orderBtnMoneyGo;
    this.orderBtnRedBag = orderBtnRedBag;
    this.orderBtnRefund = orderBtnRefund;
    this.orderBtnRemindDelivery = orderBtnRemindDelivery;
    this.orderBtnService = orderBtnService;
    this.orderBtnYanChangShouHuo = orderBtnYanChangShouHuo;
    this.orderBtnYesReceive = orderBtnYesReceive;
    this.orderDetailsActivityRl = orderDetailsActivityRl;
    this.orderDetailsAllMoney = orderDetailsAllMoney;
    this.orderDetailsBack = orderDetailsBack;
    this.orderDetailsBrandName = orderDetailsBrandName;
    this.orderDetailsBtnGoPay = orderDetailsBtnGoPay;
    this.orderDetailsCarriage = orderDetailsCarriage;
    this.orderDetailsCarriageMoney = orderDetailsCarriageMoney;
    this.orderDetailsCopy = orderDetailsCopy;
    this.orderDetailsData = orderDetailsData;
    this.orderDetailsGoodsMoney = orderDetailsGoodsMoney;
    this.orderDetailsHeader = orderDetailsHeader;
    this.orderDetailsHeaderBack = orderDetailsHeaderBack;
    this.orderDetailsId = orderDetailsId;
    this.orderDetailsLineMessage = orderDetailsLineMessage;
    this.orderDetailsPayTip = orderDetailsPayTip;
    this.orderDetailsRec = orderDetailsRec;
    this.orderDetailsRefundType = orderDetailsRefundType;
    this.orderDetailsScroll = orderDetailsScroll;
    this.orderDetailsTime = orderDetailsTime;
    this.orderDetailsTitle = orderDetailsTitle;
    this.orderExpressInfo = orderExpressInfo;
    this.orderExpressName = orderExpressName;
    this.orderExpressNumber = orderExpressNumber;
    this.orderLineCarriage = orderLineCarriage;
    this.orderLineExpress = orderLineExpress;
    this.orderLineHeader = orderLineHeader;
    this.orderLinePay = orderLinePay;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPayTypeLl = orderPayTypeLl;
    this.orderPayTypeNameTv = orderPayTypeNameTv;
    this.orderPayTypePriceTv = orderPayTypePriceTv;
    this.orderPayTypePriceTvLeft = orderPayTypePriceTvLeft;
    this.redTypeLl = redTypeLl;
    this.robRedBagLl = robRedBagLl;
    this.topIc = topIc;
    this.topRl = topRl;
    // The assignments follow the order of the parameters, and none depends on another, so their
    // order has no effect.
    this.topText = topText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, already cast to RelativeLayout, so it is the top of the
    // tree that every field lives in.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is created without a container, so no parent turns its XML
    // layout attributes into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_order_details and binds it in one step. The returned binding's getRoot is
   * always the new layout root, whether or not it was attached.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root. Attaching is then done by hand below, so the
    // returned view is always the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. For example, inflate(inflater, null, true) fails here after the layout
    // has already been built.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and that holds every id below under that
   * root; it inflates nothing itself. If a lookup finds a view of the wrong class, the assignment
   * to the typed local fails with a ClassCastException, and the missing-view path is not taken.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit. break leaves the block with id still
    // set to the id that failed, while full success returns from inside it, so the code after the
    // block runs only on failure. id needs no initial value because every break comes after an
    // assignment to it.
    missingId: {
      // Lookups run in this fixed order, and the first null stops the walk, so only the earliest
      // missing id is reported. For example, if both order_btn_close and top_text were absent, the
      // message would name order_btn_close, and top_text would never be checked.
      id = R.id.btn_share_help;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it. Its result type is taken from the variable it is assigned to, here Button.
      Button btnShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHelp == null) {
        break missingId;
      }

      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.get_red_money_ll;
      LinearLayout getRedMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyLl == null) {
        break missingId;
      }

      id = R.id.get_red_money_money_left_name_tv;
      TextView getRedMoneyMoneyLeftNameTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyMoneyLeftNameTv == null) {
        break missingId;
      }

      id = R.id.get_red_money_name_tv;
      TextView getRedMoneyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyNameTv == null) {
        break missingId;
      }

      id = R.id.get_red_money_tv;
      TextView getRedMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedMoneyTv == null) {
        break missingId;
      }

      id = R.id.get_red_no_bg_money_ll;
      LinearLayout getRedNoBgMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (getRedNoBgMoneyLl == null) {
        break missingId;
      }

      id = R.id.get_red_no_bg_money_tv;
      TextView getRedNoBgMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getRedNoBgMoneyTv == null) {
        break missingId;
      }

      id = R.id.iv_red1;
      ImageView ivRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed1 == null) {
        break missingId;
      }

      id = R.id.line_refund_order;
      LinearLayout lineRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineRefundOrder == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ling_qian_yi_jian_ll;
      LinearLayout lingQianYiJianLl = ViewBindings.findChildViewById(rootView, id);
      if (lingQianYiJianLl == null) {
        break missingId;
      }

      id = R.id.ling_qian_yi_jian_price_tv;
      TextView lingQianYiJianPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lingQianYiJianPriceTv == null) {
        break missingId;
      }

      id = R.id.order_address_info;
      TextView orderAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressInfo == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TextView orderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressName == null) {
        break missingId;
      }

      id = R.id.order_address_number;
      TextView orderAddressNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressNumber == null) {
        break missingId;
      }

      id = R.id.order_btn_after;
      Button orderBtnAfter = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAfter == null) {
        break missingId;
      }

      id = R.id.order_btn_after_finish;
      Button orderBtnAfterFinish = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnAfterFinish == null) {
        break missingId;
      }

      id = R.id.order_btn_close;
      Button orderBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnClose == null) {
        break missingId;
      }

      id = R.id.order_btn_delete;
      Button orderBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnDelete == null) {
        break missingId;
      }

      id = R.id.order_btn_evaluate;
      Button orderBtnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnEvaluate == null) {
        break missingId;
      }

      id = R.id.order_btn_go_pay;
      Button orderBtnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnGoPay == null) {
        break missingId;
      }

      id = R.id.order_btn_logistics_info;
      Button orderBtnLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.order_btn_look_red;
      Button orderBtnLookRed = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLookRed == null) {
        break missingId;
      }

      id = R.id.order_btn_money_go;
      Button orderBtnMoneyGo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnMoneyGo == null) {
        break missingId;
      }

      id = R.id.order_btn_red_bag;
      Button orderBtnRedBag = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRedBag == null) {
        break missingId;
      }

      id = R.id.order_btn_refund;
      Button orderBtnRefund = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRefund == null) {
        break missingId;
      }

      id = R.id.order_btn_remind_delivery;
      Button orderBtnRemindDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnRemindDelivery == null) {
        break missingId;
      }

      id = R.id.order_btn_service;
      Button orderBtnService = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnService == null) {
        break missingId;
      }

      id = R.id.order_btn_yan_chang_shou_huo;
      Button orderBtnYanChangShouHuo = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnYanChangShouHuo == null) {
        break missingId;
      }

      id = R.id.order_btn_yes_receive;
      Button orderBtnYesReceive = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnYesReceive == null) {
        break missingId;
      }

      // The root is taken as it is, not looked up, and cast to RelativeLayout. A root of any other
      // class throws a ClassCastException here, after the first thirty-one lookups have already
      // run.
      RelativeLayout orderDetailsActivityRl = (RelativeLayout) rootView;

      // Lookups resume after the root cast and follow the same pattern and ordering rule as those
      // above.
      id = R.id.order_details_all_money;
      TextView orderDetailsAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAllMoney == null) {
        break missingId;
      }

      id = R.id.order_details_back;
      ImageView orderDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBack == null) {
        break missingId;
      }

      id = R.id.order_details_brand_name;
      TextView orderDetailsBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBrandName == null) {
        break missingId;
      }

      id = R.id.order_details_btn_go_pay;
      // A separate id from order_btn_go_pay, which was looked up earlier; both ids are required.
      Button orderDetailsBtnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtnGoPay == null) {
        break missingId;
      }

      id = R.id.order_details_carriage;
      TextView orderDetailsCarriage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriage == null) {
        break missingId;
      }

      id = R.id.order_details_carriage_money;
      TextView orderDetailsCarriageMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCarriageMoney == null) {
        break missingId;
      }

      id = R.id.order_details_copy;
      TextView orderDetailsCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCopy == null) {
        break missingId;
      }

      id = R.id.order_details_data;
      TextView orderDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData == null) {
        break missingId;
      }

      id = R.id.order_details_goods_money;
      TextView orderDetailsGoodsMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsGoodsMoney == null) {
        break missingId;
      }

      id = R.id.order_details_header;
      RelativeLayout orderDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeader == null) {
        break missingId;
      }

      id = R.id.order_details_header_back;
      ImageView orderDetailsHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsHeaderBack == null) {
        break missingId;
      }

      id = R.id.order_details_id;
      TextView orderDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsId == null) {
        break missingId;
      }

      id = R.id.order_details_line_message;
      RelativeLayout orderDetailsLineMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLineMessage == null) {
        break missingId;
      }

      id = R.id.order_details_pay_tip;
      TextView orderDetailsPayTip = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPayTip == null) {
        break missingId;
      }

      id = R.id.order_details_rec;
      RecyclerView orderDetailsRec = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRec == null) {
        break missingId;
      }

      id = R.id.order_details_refund_type;
      TextView orderDetailsRefundType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRefundType == null) {
        break missingId;
      }

      id = R.id.order_details_scroll;
      FadingScrollView orderDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScroll == null) {
        break missingId;
      }

      id = R.id.order_details_time;
      TextView orderDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTime == null) {
        break missingId;
      }

      id = R.id.order_details_title;
      TextView orderDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTitle == null) {
        break missingId;
      }

      id = R.id.order_express_info;
      TextView orderExpressInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderExpressInfo == null) {
        break missingId;
      }

      id = R.id.order_express_name;
      TextView orderExpressName = ViewBindings.findChildViewById(rootView, id);
      if (orderExpressName == null) {
        break missingId;
      }

      id = R.id.order_express_number;
      TextView orderExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderExpressNumber == null) {
        break missingId;
      }

      // The four order_line containers follow; each is a LinearLayout and each is required. A view
      // hidden in the layout still passes its lookup, since only presence and class are checked.
      id = R.id.order_line_carriage;
      LinearLayout orderLineCarriage = ViewBindings.findChildViewById(rootView, id);
      if (orderLineCarriage == null) {
        break missingId;
      }

      id = R.id.order_line_express;
      LinearLayout orderLineExpress = ViewBindings.findChildViewById(rootView, id);
      if (orderLineExpress == null) {
        break missingId;
      }

      id = R.id.order_line_header;
      LinearLayout orderLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderLineHeader == null) {
        break missingId;
      }

      id = R.id.order_line_pay;
      LinearLayout orderLinePay = ViewBindings.findChildViewById(rootView, id);
      if (orderLinePay == null) {
        break missingId;
      }

      id = R.id.order_pay_time;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_pay_type;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_pay_type_ll;
      LinearLayout orderPayTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeLl == null) {
        break missingId;
      }

      id = R.id.order_pay_type_name_tv;
      TextView orderPayTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypeNameTv == null) {
        break missingId;
      }

      id = R.id.order_pay_type_price_tv;
      TextView orderPayTypePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypePriceTv == null) {
        break missingId;
      }

      // This is a separate lookup from order_pay_type_price_tv; both ids must be present, and
      // neither stands in for the other.
      id = R.id.order_pay_type_price_tv_left;
      TextView orderPayTypePriceTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTypePriceTvLeft == null) {
        break missingId;
      }

      id = R.id.red_type_ll;
      LinearLayout redTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (redTypeLl == null) {
        break missingId;
      }

      id = R.id.rob_red_bag_ll;
      LinearLayout robRedBagLl = ViewBindings.findChildViewById(rootView, id);
      if (robRedBagLl == null) {
        break missingId;
      }

      id = R.id.top_ic;
      ImageView topIc = ViewBindings.findChildViewById(rootView, id);
      if (topIc == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // Last lookup. Getting past it means every required id was found.
      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point. The root goes in twice, as rootView and
      // as orderDetailsActivityRl, so both fields share one object. The arguments mirror the
      // constructor's parameter list one for one.
      return new ActivityOrderDetailsBinding((RelativeLayout) rootView, btnShareHelp, editAddress,
          getRedMoneyLl, getRedMoneyMoneyLeftNameTv, getRedMoneyNameTv, getRedMoneyTv,
          getRedNoBgMoneyLl, getRedNoBgMoneyTv, ivRed1, lineRefundOrder, lineTop, lingQianYiJianLl,
          lingQianYiJianPriceTv, orderAddressInfo, orderAddressName, orderAddressNumber,
          orderBtnAfter, orderBtnAfterFinish, orderBtnClose, orderBtnDelete, orderBtnEvaluate,
          orderBtnGoPay, orderBtnLogisticsInfo, orderBtnLookRed, orderBtnMoneyGo, orderBtnRedBag,
          orderBtnRefund, orderBtnRemindDelivery, orderBtnService, orderBtnYanChangShouHuo,
          orderBtnYesReceive, orderDetailsActivityRl, orderDetailsAllMoney, orderDetailsBack,
          orderDetailsBrandName, orderDetailsBtnGoPay, orderDetailsCarriage, orderDetailsCarriageMoney,
          orderDetailsCopy, orderDetailsData, orderDetailsGoodsMoney, orderDetailsHeader,
          orderDetailsHeaderBack, orderDetailsId, orderDetailsLineMessage, orderDetailsPayTip,
          orderDetailsRec, orderDetailsRefundType, orderDetailsScroll, orderDetailsTime,
          orderDetailsTitle, orderExpressInfo, orderExpressName, orderExpressNumber,
          orderLineCarriage, orderLineExpress, orderLineHeader, orderLinePay, orderPayTime,
          orderPayType, orderPayTypeLl, orderPayTypeNameTv, orderPayTypePriceTv,
          orderPayTypePriceTvLeft, redTypeLl, robRedBagLl, topIc, topRl, topText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:type/entry, so the message names the layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, not an IllegalStateException, so
    // callers that catch exceptions around bind or inflate must expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
