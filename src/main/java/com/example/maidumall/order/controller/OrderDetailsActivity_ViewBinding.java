/*
 * Looks up the order details screen's views by id, stores them in the activity's fields, and sends
 * clicks on many of those views to the activity's single onViewClicked method. The constructor
 * does all the lookups and listener wiring at once, and each view that gets a listener is also
 * kept in one of this binder's own view fields. unbind later reverses the work: it clears the
 * activity's fields, removes every listener it added, and drops its own references. The order of
 * calls is fixed: construct once after the activity's layout is in place, then call unbind at most
 * once.
 */
package com.example.maidumall.order.controller;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.maidumall.R;
import com.example.maidumall.view.FadingScrollView;

/**
 * Holds the activity and the clickable views between binding and unbinding, so that unbind can
 * detach exactly the listeners the constructor attached.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind tells that
   * bindings were already cleared.
   */
  private OrderDetailsActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, including views the
   * activity has no field for, so that unbind can reach it later to remove the listener.
   */
  private View view7f0906e3;

  private View view7f0906c3;

  private View view7f0906c6;

  private View view7f0906fc;

  private View view7f0906c4;

  private View view7f0906cd;

  private View view7f0906c1;

  private View view7f0906c7;

  private View view7f0906cb;

  private View view7f0906cc;

  private View view7f0906c2;

  private View view7f0906ca;

  private View view7f0906c8;

  private View view7f0906c5;

  private View view7f0906cf;

  private View view7f0906ce;

  private View view7f090113;

  private View view7f0906d4;

  private View view7f0906d6;

  private View view7f0906e5;

  private View view7f0906c9;

  private View view7f0906d9;

  /**
   * Searches the whole window, starting at its decor view, so the activity's content view must
   * already be set when this runs, or the required lookups find nothing and throw.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in one pass; if any required id is missing from source, or its
   * view has the wrong type, the lookup throws and binding stops partway.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same looked-up view can
    // be cast into the field, stored for unbind, and given its listener without a second search.
    View view;
    // Each plain lookup finds the view by id under source and casts it to the given class; the
    // quoted text only labels the field in the error raised when the view is missing or of another
    // type.
    target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressNumber = Utils.findRequiredViewAsType(source, R.id.order_address_number, "field 'orderAddressNumber'", TextView.class);
    target.orderAddressInfo = Utils.findRequiredViewAsType(source, R.id.order_address_info, "field 'orderAddressInfo'", TextView.class);
    target.orderDetailsBrandName = Utils.findRequiredViewAsType(source, R.id.order_details_brand_name, "field 'orderDetailsBrandName'", TextView.class);
    target.orderDetailsRec = Utils.findRequiredViewAsType(source, R.id.order_details_rec, "field 'orderDetailsRec'", RecyclerView.class);
    target.orderDetailsId = Utils.findRequiredViewAsType(source, R.id.order_details_id, "field 'orderDetailsId'", TextView.class);
    target.orderDetailsTime = Utils.findRequiredViewAsType(source, R.id.order_details_time, "field 'orderDetailsTime'", TextView.class);
    target.orderDetailsCarriage = Utils.findRequiredViewAsType(source, R.id.order_details_carriage, "field 'orderDetailsCarriage'", TextView.class);
    target.orderDetailsAllMoney = Utils.findRequiredViewAsType(source, R.id.order_details_all_money, "field 'orderDetailsAllMoney'", TextView.class);
    target.orderDetailsCarriageMoney = Utils.findRequiredViewAsType(source, R.id.order_details_carriage_money, "field 'orderDetailsCarriageMoney'", TextView.class);
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", TextView.class);
    // The scroll container is cast to the project's own FadingScrollView type, so the layout must
    // declare that class for this id, not a plain scroll view.
    target.orderDetailsScroll = Utils.findRequiredViewAsType(source, R.id.order_details_scroll, "field 'orderDetailsScroll'", FadingScrollView.class);
    target.lineTop = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'lineTop'", LinearLayout.class);
    // Done in two steps rather than one typed lookup because this view is needed twice: as a typed
    // field on the activity and as an untyped view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.order_details_header_back, "field 'orderDetailsHeaderBack' and method 'onViewClicked'");
    target.orderDetailsHeaderBack = Utils.castView(view, R.id.order_details_header_back, "field 'orderDetailsHeaderBack'", ImageView.class);
    // Kept here as well as on the activity, because unbind clears the activity's field before it
    // removes listeners and still needs this reference for that.
    view7f0906e3 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on this or another bound view calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the listener keeps
        // working from its own captured reference even after unbind nulls the binder's field; that
        // captured reference is why unbind must remove the listener.
        target.onViewClicked(p0);
      }
    });
    target.orderDetailsTitle = Utils.findRequiredViewAsType(source, R.id.order_details_title, "field 'orderDetailsTitle'", TextView.class);
    target.orderDetailsPayTip = Utils.findRequiredViewAsType(source, R.id.order_details_pay_tip, "field 'orderDetailsPayTip'", TextView.class);
    target.orderDetailsHeader = Utils.findRequiredViewAsType(source, R.id.order_details_header, "field 'orderDetailsHeader'", RelativeLayout.class);
    // The close, pay, delete and other order buttons below all follow the same pattern: typed
    // field, saved view, debounced listener calling the one shared handler with the clicked view.
    view = Utils.findRequiredView(source, R.id.order_btn_close, "field 'orderBtnClose' and method 'onViewClicked'");
    target.orderBtnClose = Utils.castView(view, R.id.order_btn_close, "field 'orderBtnClose'", Button.class);
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of these listeners passes the clicked view itself, so one handler can serve every
    // button bound here.
    view = Utils.findRequiredView(source, R.id.order_btn_go_pay, "field 'orderBtnGoPay' and method 'onViewClicked'");
    target.orderBtnGoPay = Utils.castView(view, R.id.order_btn_go_pay, "field 'orderBtnGoPay'", Button.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);
    // The field and id names differ here, and the lookup depends only on the id, so renaming the
    // field in the activity does not affect this line as long as the id stays in the layout.
    target.orderRefundType = Utils.findRequiredViewAsType(source, R.id.order_details_refund_type, "field 'orderRefundType'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderLinePay = Utils.findRequiredViewAsType(source, R.id.order_line_pay, "field 'orderLinePay'", LinearLayout.class);
    target.orderExpressName = Utils.findRequiredViewAsType(source, R.id.order_express_name, "field 'orderExpressName'", TextView.class);
    target.orderExpressNumber = Utils.findRequiredViewAsType(source, R.id.order_express_number, "field 'orderExpressNumber'", TextView.class);
    target.orderExpressInfo = Utils.findRequiredViewAsType(source, R.id.order_express_info, "field 'orderExpressInfo'", TextView.class);
    // A linear layout row, not a button, gets a listener here, so the whole express information
    // row reacts to taps as one target.
    view = Utils.findRequiredView(source, R.id.order_line_express, "field 'orderLineExpress' and method 'onViewClicked'");
    target.orderLineExpress = Utils.castView(view, R.id.order_line_express, "field 'orderLineExpress'", LinearLayout.class);
    view7f0906fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods money text sits between two button bindings, but it only gets a field and no
    // listener.
    target.orderDetailsGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_details_goods_money, "field 'orderDetailsGoodsMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_btn_delete, "field 'orderBtnDelete' and method 'onViewClicked'");
    target.orderBtnDelete = Utils.castView(view, R.id.order_btn_delete, "field 'orderBtnDelete'", Button.class);
    view7f0906c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_service, "field 'orderBtnService' and method 'onViewClicked'");
    target.orderBtnService = Utils.castView(view, R.id.order_btn_service, "field 'orderBtnService'", Button.class);
    view7f0906cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after, "field 'orderBtnAfter' and method 'onViewClicked'");
    target.orderBtnAfter = Utils.castView(view, R.id.order_btn_after, "field 'orderBtnAfter'", Button.class);
    view7f0906c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in source order, so if an earlier required view is missing, this and every later
    // binding are never reached.
    view = Utils.findRequiredView(source, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo' and method 'onViewClicked'");
    target.orderBtnLogisticsInfo = Utils.castView(view, R.id.order_btn_logistics_info, "field 'orderBtnLogisticsInfo'", Button.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_refund, "field 'orderBtnRefund' and method 'onViewClicked'");
    target.orderBtnRefund = Utils.castView(view, R.id.order_btn_refund, "field 'orderBtnRefund'", Button.class);
    view7f0906cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery' and method 'onViewClicked'");
    target.orderBtnRemindDelivery = Utils.castView(view, R.id.order_btn_remind_delivery, "field 'orderBtnRemindDelivery'", Button.class);
    view7f0906cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish' and method 'onViewClicked'");
    target.orderBtnAfterFinish = Utils.castView(view, R.id.order_btn_after_finish, "field 'orderBtnAfterFinish'", Button.class);
    view7f0906c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The red bag button and the look red button that follows both go to the same handler, like
    // the other buttons here.
    view = Utils.findRequiredView(source, R.id.order_btn_red_bag, "field 'orderBtnRedBag' and method 'onViewClicked'");
    target.orderBtnRedBag = Utils.castView(view, R.id.order_btn_red_bag, "field 'orderBtnRedBag'", Button.class);
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_look_red, "field 'orderBtnLookRed' and method 'onViewClicked'");
    target.orderBtnLookRed = Utils.castView(view, R.id.order_btn_look_red, "field 'orderBtnLookRed'", Button.class);
    view7f0906c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_evaluate, "field 'orderBtnEvaluate' and method 'onViewClicked'");
    target.orderBtnEvaluate = Utils.castView(view, R.id.order_btn_evaluate, "field 'orderBtnEvaluate'", Button.class);
    view7f0906c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive' and method 'onViewClicked'");
    target.orderBtnYesReceive = Utils.castView(view, R.id.order_btn_yes_receive, "field 'orderBtnYesReceive'", Button.class);
    view7f0906cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another field whose name does not match its id; only the id in R decides which view is
    // found.
    target.lineRefund = Utils.findRequiredViewAsType(source, R.id.line_refund_order, "field 'lineRefund'", LinearLayout.class);
    target.lineCarriage = Utils.findRequiredViewAsType(source, R.id.order_line_carriage, "field 'lineCarriage'", LinearLayout.class);
    target.lingQianYiJianLl = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_ll, "field 'lingQianYiJianLl'", LinearLayout.class);
    target.lingQianYiJianPriceTv = Utils.findRequiredViewAsType(source, R.id.ling_qian_yi_jian_price_tv, "field 'lingQianYiJianPriceTv'", TextView.class);
    target.redTypeLl = Utils.findRequiredViewAsType(source, R.id.red_type_ll, "field 'redTypeLl'", LinearLayout.class);
    target.getRedMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_money_ll, "field 'getRedMoneyLl'", LinearLayout.class);
    target.getRedMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_tv, "field 'getRedMoneyTv'", TextView.class);
    target.orderPayTypeLl = Utils.findRequiredViewAsType(source, R.id.order_pay_type_ll, "field 'orderPayTypeLl'", LinearLayout.class);
    target.orderPayTypeNameTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_name_tv, "field 'orderPayTypeNameTv'", TextView.class);
    target.orderPayTypePriceTv = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv, "field 'orderPayTypePriceTv'", TextView.class);
    target.orderPayTypePriceTvLeft = Utils.findRequiredViewAsType(source, R.id.order_pay_type_price_tv_left, "field 'orderPayTypePriceTvLeft'", TextView.class);
    target.getRedMoneyNameTv = Utils.findRequiredViewAsType(source, R.id.get_red_money_name_tv, "field 'getRedMoneyNameTv'", TextView.class);
    target.robRedBagLL = Utils.findRequiredViewAsType(source, R.id.rob_red_bag_ll, "field 'robRedBagLL'", LinearLayout.class);
    target.iv_red1 = Utils.findRequiredViewAsType(source, R.id.iv_red1, "field 'iv_red1'", ImageView.class);
    target.getRedNoBgMoneyTv = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_tv, "field 'getRedNoBgMoneyTv'", TextView.class);
    // The activity uses the underscore style field name exactly as spelled here, and the field, id
    // and label strings must all stay in step with it.
    target.get_red_money_money_left_name_tv = Utils.findRequiredViewAsType(source, R.id.get_red_money_money_left_name_tv, "field 'get_red_money_money_left_name_tv'", TextView.class);
    target.getRedNoBgMoneyLl = Utils.findRequiredViewAsType(source, R.id.get_red_no_bg_money_ll, "field 'getRedNoBgMoneyLl'", LinearLayout.class);
    // Bound after the long run of layout and text fields, but handled like the earlier buttons,
    // with a field, a saved view and a debounced listener.
    view = Utils.findRequiredView(source, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo' and method 'onViewClicked'");
    target.orderBtnYanChangShouHuo = Utils.castView(view, R.id.order_btn_yan_chang_shou_huo, "field 'orderBtnYanChangShouHuo'", Button.class);
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id has its own prefix, unlike the order_btn ids, but it is bound the same way and ends
    // up in the same handler.
    view = Utils.findRequiredView(source, R.id.btn_share_help, "field 'btnShareHelp' and method 'onViewClicked'");
    target.btnShareHelp = Utils.castView(view, R.id.btn_share_help, "field 'btnShareHelp'", Button.class);
    view7f090113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", TextView.class);
    // A binding for a method only: the view gets a listener and is kept in this binder, but the
    // activity has no field for it, so unbind has nothing to clear on the activity for this view.
    view = Utils.findRequiredView(source, R.id.order_details_back, "method 'onViewClicked'");
    view7f0906d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second pay control, separate from orderBtnGoPay above; both send their clicks to the same
    // handler, which sees two different views.
    view = Utils.findRequiredView(source, R.id.order_details_btn_go_pay, "method 'onViewClicked'");
    view7f0906d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_line_message, "method 'onViewClicked'");
    view7f0906e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also bound for the method only, so this view is reachable solely through the binder's own
    // field until unbind clears it.
    view = Utils.findRequiredView(source, R.id.order_btn_money_go, "method 'onViewClicked'");
    view7f0906c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; after this the activity's fields are set and every stored view has its
    // listener.
    view = Utils.findRequiredView(source, R.id.order_details_copy, "method 'onViewClicked'");
    view7f0906d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor's work in two passes: first the activity's view fields, then the stored
   * views' listeners and this binder's references.
   */
  @Override
  public void unbind() {
    // Read into a local first, because the field is cleared on the next steps while the local is
    // still needed to reach the activity's fields.
    OrderDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing, so callers must make sure unbind
    // runs only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeat call is still
    // caught by the check above.
    this.target = null;

    // Only fields the constructor set are cleared; the views bound for a method only have no
    // activity field and are handled in the listener pass below.
    target.topText = null;
    target.orderAddressName = null;
    target.orderAddressNumber = null;
    target.orderAddressInfo = null;
    target.orderDetailsBrandName = null;
    target.orderDetailsRec = null;
    target.orderDetailsId = null;
    target.orderDetailsTime = null;
    target.orderDetailsCarriage = null;
    target.orderDetailsAllMoney = null;
    target.orderDetailsCarriageMoney = null;
    target.orderDetailsData = null;
    target.orderDetailsScroll = null;
    target.lineTop = null;
    target.orderDetailsHeaderBack = null;
    target.orderDetailsTitle = null;
    target.orderDetailsPayTip = null;
    target.orderDetailsHeader = null;
    target.orderBtnClose = null;
    target.orderBtnGoPay = null;
    target.orderPayType = null;
    target.orderRefundType = null;
    target.orderPayTime = null;
    target.orderLinePay = null;
    target.orderExpressName = null;
    target.orderExpressNumber = null;
    target.orderExpressInfo = null;
    target.orderLineExpress = null;
    target.orderDetailsGoodsMoney = null;
    target.orderBtnDelete = null;
    target.orderBtnService = null;
    target.orderBtnAfter = null;
    target.orderBtnLogisticsInfo = null;
    target.orderBtnRefund = null;
    target.orderBtnRemindDelivery = null;
    target.orderBtnAfterFinish = null;
    target.orderBtnRedBag = null;
    target.orderBtnLookRed = null;
    target.orderBtnEvaluate = null;
    target.orderBtnYesReceive = null;
    target.lineRefund = null;
    target.lineCarriage = null;
    target.lingQianYiJianLl = null;
    target.lingQianYiJianPriceTv = null;
    target.redTypeLl = null;
    target.getRedMoneyLl = null;
    target.getRedMoneyTv = null;
    target.orderPayTypeLl = null;
    target.orderPayTypeNameTv = null;
    target.orderPayTypePriceTv = null;
    target.orderPayTypePriceTvLeft = null;
    target.getRedMoneyNameTv = null;
    target.robRedBagLL = null;
    target.iv_red1 = null;
    target.getRedNoBgMoneyTv = null;
    target.get_red_money_money_left_name_tv = null;
    target.getRedNoBgMoneyLl = null;
    target.orderBtnYanChangShouHuo = null;
    target.btnShareHelp = null;
    target.edit_address = null;

    // Removing each listener matters because every anonymous listener holds the activity, so a
    // view that outlives this binding would otherwise keep the activity reachable.
    view7f0906e3.setOnClickListener(null);
    view7f0906e3 = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
    view7f0906fc.setOnClickListener(null);
    view7f0906fc = null;
    view7f0906c4.setOnClickListener(null);
    view7f0906c4 = null;
    view7f0906cd.setOnClickListener(null);
    view7f0906cd = null;
    view7f0906c1.setOnClickListener(null);
    view7f0906c1 = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
    view7f0906cb.setOnClickListener(null);
    view7f0906cb = null;
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f0906c2.setOnClickListener(null);
    view7f0906c2 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f0906c8.setOnClickListener(null);
    view7f0906c8 = null;
    view7f0906c5.setOnClickListener(null);
    view7f0906c5 = null;
    view7f0906cf.setOnClickListener(null);
    view7f0906cf = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
    view7f090113.setOnClickListener(null);
    view7f090113 = null;
    view7f0906d4.setOnClickListener(null);
    view7f0906d4 = null;
    view7f0906d6.setOnClickListener(null);
    view7f0906d6 = null;
    view7f0906e5.setOnClickListener(null);
    view7f0906e5 = null;
    view7f0906c9.setOnClickListener(null);
    view7f0906c9 = null;
    // The last stored view is detached and dropped, leaving this binder with no references to
    // views or to the activity.
    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;
  }
}
