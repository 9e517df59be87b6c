/*
 * Binds the view tree of R.layout.item_order_list, including a nested RecyclerView, into final
 * fields so callers can reach each child without calling findViewById. Both inflate overloads
 * build the tree and end in bind, which is the only caller of the private constructor. As a
 * result, every instance holds all of its views non-null. bind checks the children in a fixed
 * order and throws on the first one that is absent, naming its resource id. The root LinearLayout
 * is exposed twice, through getRoot and orderListItemLl, and both refer to the same object.
 */
package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;

public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException instead of a missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor from bind's lookups, so it stays
   * tied to the view tree bind was given.
   */
  @NonNull
  public final Button btnAfter;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final Button btnDeleteOrder;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnGoPay;

  @NonNull
  public final Button btnLogisticsInfo;

  @NonNull
  public final Button btnLookRed;

  @NonNull
  public final Button btnMoneyGo;

  @NonNull
  public final Button btnRedBag;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final Button btnRemindDelivery;

  @NonNull
  public final Button btnService;

  @NonNull
  public final Button btnShareHelp;

  @NonNull
  public final Button btnSharePay;

  @NonNull
  public final TextView getMoneyTv;

  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout minMoneyOrGetMoneyLl;

  @NonNull
  public final TextView minMoneyOrGetMoneyTv;

  @NonNull
  public final TextView orderBrandName;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderGoodsRec;

  @NonNull
  public final TextView orderListGoodsAllPrice;

  /**
   * Same object as rootView. bind assigns the root to it instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout orderListItemLl;

  @NonNull
  public final LinearLayout orderListRedLl;

  @NonNull
  public final TextView orderListWlContnetTv;

  @NonNull
  public final ImageView orderListWlRightIv;

  @NonNull
  public final ImageView orderListWlTypeIv;

  @NonNull
  public final TextView orderListWlTypeTv;

  @NonNull
  public final TextView orderMoneyTypeTv;

  @NonNull
  public final TextView orderTypeName;

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAfter,
      @NonNull Button btnCancelOrder, @NonNull Button btnDeleteOrder, @NonNull Button btnEvaluate,
      @NonNull Button btnGoPay, @NonNull Button btnLogisticsInfo, @NonNull Button btnLookRed,
      @NonNull Button btnMoneyGo, @NonNull Button btnRedBag, @NonNull Button btnRefund,
      @NonNull Button btnRemindDelivery, @NonNull Button btnService, @NonNull Button btnShareHelp,
      @NonNull Button btnSharePay, @NonNull TextView getMoneyTv, @NonNull ImageView ivRed1,
      @NonNull LinearLayout llShop, @NonNull LinearLayout minMoneyOrGetMoneyLl,
      @NonNull TextView minMoneyOrGetMoneyTv, @NonNull TextView orderBrandName,
      @NonNull RecyclerView orderGoodsRec, @NonNull TextView orderListGoodsAllPrice,
      @NonNull LinearLayout orderListItemLl, @NonNull LinearLayout orderListRedLl,
      @NonNull TextView orderListWlContnetTv, @NonNull ImageView orderListWlRightIv,
      @NonNull ImageView orderListWlTypeIv, @NonNull TextView orderListWlTypeTv,
      @NonNull TextView orderMoneyTypeTv, @NonNull TextView orderTypeName) {
    this.rootView = rootView;
    this.btnAfter = btnAfter;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnEvaluate = btnEvaluate;
    this.btnGoPay = btnGoPay;
    this.btnLogisticsInfo = btnLogisticsInfo;
    this.btnLookRed = btnLookRed;
    this.btnMoneyGo = btnMoneyGo;
    this.btnRedBag = btnRedBag;
    this.btnRefund = btnRefund;
    this.btnRemindDelivery = btnRemindDelivery;
    this.btnService = btnService;
    this.btnShareHelp = btnShareHelp;
    this.btnSharePay = btnSharePay;
    this.getMoneyTv = getMoneyTv;
    this.ivRed1 = ivRed1;
    this.llShop = llShop;
    this.minMoneyOrGetMoneyLl = minMoneyOrGetMoneyLl;
    this.minMoneyOrGetMoneyTv = minMoneyOrGetMoneyTv;
    this.orderBrandName = orderBrandName;
    this.orderGoodsRec = orderGoodsRec;
    this.orderListGoodsAllPrice = orderListGoodsAllPrice;
    this.orderListItemLl = orderListItemLl;
    this.orderListRedLl = orderListRedLl;
    this.orderListWlContnetTv = orderListWlContnetTv;
    this.orderListWlRightIv = orderListWlRightIv;
    this.orderListWlTypeIv = orderListWlTypeIv;
    this.orderListWlTypeTv = orderListWlTypeTv;
    this.orderMoneyTypeTv = orderMoneyTypeTv;
    this.orderTypeName = orderTypeName;
  }

  /**
   * Returns the LinearLayout that inflate produced or bind received, the same object as
   * orderListItemLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent from which to build layout params, so the root's
   * own layout attributes from the XML are not applied, and nothing is attached.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the returned view is the layout root and not
   * parent. parent only supplies layout params here, and the add is done separately below.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child is reported even though the view
    // is already in parent.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well. Lookups go through ViewBindings.findChildViewById,
   * which searches the root's descendants and not the root itself. For example, if btn_after is
   * found but btn_cancel_order is not, id still holds R.id.btn_cancel_order when the block is
   * left, and the exception names that view.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    missingId: {
      // Changing the order of these lookups changes only which missing view is reported first when
      // several are absent.
      id = R.id.btn_after;
      Button btnAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAfter == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_delete_order;
      Button btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_go_pay;
      Button btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.btn_logistics_info;
      Button btnLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.btn_look_red;
      Button btnLookRed = ViewBindings.findChildViewById(rootView, id);
      if (btnLookRed == null) {
        break missingId;
      }

      id = R.id.btn_money_go;
      Button btnMoneyGo = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyGo == null) {
        break missingId;
      }

      id = R.id.btn_red_bag;
      Button btnRedBag = ViewBindings.findChildViewById(rootView, id);
      if (btnRedBag == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_remind_delivery;
      Button btnRemindDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnRemindDelivery == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.btn_share_help;
      Button btnShareHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareHelp == null) {
        break missingId;
      }

      id = R.id.btn_share_pay;
      Button btnSharePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSharePay == null) {
        break missingId;
      }

      id = R.id.get_money_tv;
      TextView getMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (getMoneyTv == null) {
        break missingId;
      }

      id = R.id.iv_red1;
      ImageView ivRed1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRed1 == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.min_money_or_get_money_ll;
      LinearLayout minMoneyOrGetMoneyLl = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyOrGetMoneyLl == null) {
        break missingId;
      }

      id = R.id.min_money_or_get_money_tv;
      TextView minMoneyOrGetMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (minMoneyOrGetMoneyTv == null) {
        break missingId;
      }

      id = R.id.order_brand_name;
      TextView orderBrandName = ViewBindings.findChildViewById(rootView, id);
      if (orderBrandName == null) {
        break missingId;
      }

      id = R.id.order_goods_rec;
      RecyclerView orderGoodsRec = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsRec == null) {
        break missingId;
      }

      id = R.id.order_list_goods_all_price;
      TextView orderListGoodsAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderListGoodsAllPrice == null) {
        break missingId;
      }

      // Taken from the root by cast because the descendant-only search would never match the root
      // itself, so no null check is needed. The cast throws ClassCastException if the passed view
      // is not a LinearLayout.
      LinearLayout orderListItemLl = (LinearLayout) rootView;

      id = R.id.order_list_red_ll;
      LinearLayout orderListRedLl = ViewBindings.findChildViewById(rootView, id);
      if (orderListRedLl == null) {
        break missingId;
      }

      id = R.id.order_list_wl_contnet_tv;
      TextView orderListWlContnetTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlContnetTv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_right_iv;
      ImageView orderListWlRightIv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlRightIv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_type_iv;
      ImageView orderListWlTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlTypeIv == null) {
        break missingId;
      }

      id = R.id.order_list_wl_type_tv;
      TextView orderListWlTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListWlTypeTv == null) {
        break missingId;
      }

      id = R.id.order_money_type_tv;
      TextView orderMoneyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneyTypeTv == null) {
        break missingId;
      }

      id = R.id.order_type_name;
      TextView orderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView and orderListItemLl pass the same
      // object.
      return new ItemOrderListBinding((LinearLayout) rootView, btnAfter, btnCancelOrder,
          btnDeleteOrder, btnEvaluate, btnGoPay, btnLogisticsInfo, btnLookRed, btnMoneyGo,
          btnRedBag, btnRefund, btnRemindDelivery, btnService, btnShareHelp, btnSharePay,
          getMoneyTv, ivRed1, llShop, minMoneyOrGetMoneyLl, minMoneyOrGetMoneyTv, orderBrandName,
          orderGoodsRec, orderListGoodsAllPrice, orderListItemLl, orderListRedLl,
          orderListWlContnetTv, orderListWlRightIv, orderListWlTypeIv, orderListWlTypeTv,
          orderMoneyTypeTv, orderTypeName);
    }
    // getResourceName turns the int id into a package:type/entry string. For example, when only
    // the last child is absent, the message ends with a name of the form
    // package:id/order_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
