/*
 * Connects SubmitOrderActivity's view fields to the views of its layout, routes clicks on five of
 * those views to the activity's onViewClicked, and undoes both in unbind. The constructor looks up
 * each view by resource id under the given root, checks it against the field's type and stores it
 * on the activity. For each clickable view it also keeps its own reference in a ...ClickView
 * field. unbind may be called once: afterwards the activity's fields are null and the click
 * listeners are detached.
 */
package com.example.maidumall.order.controller;

import android.view.View;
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
import com.hjq.shape.view.ShapeTextView;

public class SubmitOrderActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private SubmitOrderActivity target;

    /**
     * Views that received a click listener. They are kept here so unbind can remove those
     * listeners even after the activity's fields have been cleared.
     */
    private View headBackClickView;
    private View orderAddressClickView;
    private View orderNoAddressClickView;
    private View btnSubmitOrderClickView;
    private View submitDaiJinRlClickView;


    /**
     * Searches the activity's whole window through its decor view, so the content view must
     * already be set. Otherwise the first required lookup below fails.
     */
    public SubmitOrderActivity_ViewBinding(
            SubmitOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, final View source) {
        this.target = target;
        View view;
        // findRequiredView throws an IllegalStateException quoting this description when the id is
        // absent. A layout without head_back therefore fails here, instead of later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and names the field in the
        // error if the layout declares another type.
        target.headBack = Utils.castView(view, R.id.head_back, "field 'headBack'", ImageView.class);
        headBackClickView = view;
        // DebouncingOnClickListener passes a tap to doClick but drops further taps until the main
        // thread has run again, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All five listeners pass the clicked view to the same onViewClicked, so the
                // clicked view's id is the only thing that tells them apart.
                target.onViewClicked(clickedView);
            }
        });
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.headDelete = Utils.findRequiredViewAsType(source, R.id.head_delete, "field 'headDelete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_address, "field 'order_address' and method 'onViewClicked'");
        // order_address is stored as a plain View with no cast, so any view type with this id is
        // accepted.
        target.order_address = view;
        orderAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_no_address, "field 'order_no_address' and method 'onViewClicked'");
        target.order_no_address = view;
        orderNoAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.orderPlace = Utils.findRequiredViewAsType(source, R.id.order_place, "field 'orderPlace'", TextView.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
        target.orderTel = Utils.findRequiredViewAsType(source, R.id.order_tel, "field 'orderTel'", TextView.class);
        target.orderRec = Utils.findRequiredViewAsType(source, R.id.order_rec, "field 'orderRec'", RecyclerView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvMoneyGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_money_goods_freight, "field 'tvMoneyGoodsFreight'", TextView.class);
        target.tvGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight, "field 'tvGoodsFreight'", TextView.class);
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        target.tvCouponBalance = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance, "field 'tvCouponBalance'", TextView.class);
        target.ll_gwj = Utils.findRequiredViewAsType(source, R.id.ll_gwj, "field 'll_gwj'", LinearLayout.class);
        // The id tv_final_price binds to the field tvFinalPriceInt. The id and the field name
        // differ, so search by id when editing the layout.
        target.tvFinalPriceInt = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPriceInt'", TextView.class);
        target.tvFinalPriceDot = Utils.findRequiredViewAsType(source, R.id.tv_final_price_dot, "field 'tvFinalPriceDot'", TextView.class);
        target.tvFinalPriceRmbTv = Utils.findRequiredViewAsType(source, R.id.tv_final_price_rmb_tv, "field 'tvFinalPriceRmbTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit_order, "field 'btnSubmitOrder' and method 'onViewClicked'");
        target.btnSubmitOrder = Utils.castView(view, R.id.btn_submit_order, "field 'btnSubmitOrder'", TextView.class);
        btnSubmitOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.submitScroll = Utils.findRequiredViewAsType(source, R.id.submit_scroll, "field 'submitScroll'", NestedScrollView.class);
        target.tv_coupon_balance_cb = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance_cb, "field 'tv_coupon_balance_cb'", ImageView.class);
        target.tv_coupon_balance_no_set_tv = Utils.findRequiredViewAsType(source, R.id.tv_coupon_balance_no_set_tv, "field 'tv_coupon_balance_no_set_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_dai_jin_rl, "field 'submit_dai_jin_rl' and method 'onViewClicked'");
        // Cast to ConstraintLayout, so changing the type of this container in the layout also
        // needs the field type changed.
        target.submit_dai_jin_rl = Utils.castView(view, R.id.submit_dai_jin_rl, "field 'submit_dai_jin_rl'", ConstraintLayout.class);
        submitDaiJinRlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.iv_submit_check_true = Utils.findRequiredViewAsType(source, R.id.iv_submit_check_true, "field 'iv_submit_check_true'", ImageView.class);
        target.price_dai_jin_quan_tv = Utils.findRequiredViewAsType(source, R.id.price_dai_jin_quan_tv, "field 'price_dai_jin_quan_tv'", TextView.class);
        target.price_dai_jin_quan_kou_tv = Utils.findRequiredViewAsType(source, R.id.price_dai_jin_quan_kou_tv, "field 'price_dai_jin_quan_kou_tv'", TextView.class);
        target.tv_xinyong = Utils.findRequiredViewAsType(source, R.id.tv_xinyong, "field 'tv_xinyong'", TextView.class);
        target.k_money_tv = Utils.findRequiredViewAsType(source, R.id.k_money_tv, "field 'k_money_tv'", TextView.class);
        target.k_money_tv1 = Utils.findRequiredViewAsType(source, R.id.k_money_tv1, "field 'k_money_tv1'", TextView.class);
        target.shopNumTv = Utils.findRequiredViewAsType(source, R.id.shop_num_tv, "field 'shopNumTv'", TextView.class);
        target.tv_gwj = Utils.findRequiredViewAsType(source, R.id.tv_gwj, "field 'tv_gwj'", TextView.class);
        target.submitViewBubbleView = Utils.findRequiredViewAsType(source, R.id.submit_view_bubble_view, "field 'submitViewBubbleView'", ShapeTextView.class);
        // orderHead is bound without a cast, as a plain View.
        target.orderHead = Utils.findRequiredView(source, R.id.order_head, "field 'orderHead'");
    }

    @Override
    public void unbind() {
        SubmitOrderActivity target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes the check above fail on any later call.
        this.target = null;

        // Each view field is nulled so the activity no longer holds these views. Code that reads
        // these fields after unbind sees null.
        target.headBack = null;
        target.headTitle = null;
        target.headDelete = null;
        target.order_address = null;
        target.order_no_address = null;
        target.orderPlace = null;
        target.orderName = null;
        target.orderTel = null;
        target.orderRec = null;
        target.tvGoodsPrice = null;
        target.tvMoneyGoodsFreight = null;
        target.tvGoodsFreight = null;
        target.tvInvoice = null;
        target.tvCouponBalance = null;
        target.ll_gwj = null;
        target.tvFinalPriceInt = null;
        target.tvFinalPriceDot = null;
        target.tvFinalPriceRmbTv = null;
        target.btnSubmitOrder = null;
        target.submitScroll = null;
        target.tv_coupon_balance_cb = null;
        target.tv_coupon_balance_no_set_tv = null;
        target.submit_dai_jin_rl = null;
        target.iv_submit_check_true = null;
        target.price_dai_jin_quan_tv = null;
        target.price_dai_jin_quan_kou_tv = null;
        target.tv_xinyong = null;
        target.k_money_tv = null;
        target.k_money_tv1 = null;
        target.shopNumTv = null;
        target.tv_gwj = null;
        target.submitViewBubbleView = null;
        target.orderHead = null;

        // Each anonymous listener holds the activity through target. Removing the listeners stops
        // the views from keeping the activity reachable.
        headBackClickView.setOnClickListener(null);
        headBackClickView = null;
        orderAddressClickView.setOnClickListener(null);
        orderAddressClickView = null;
        orderNoAddressClickView.setOnClickListener(null);
        orderNoAddressClickView = null;
        btnSubmitOrderClickView.setOnClickListener(null);
        btnSubmitOrderClickView = null;
        submitDaiJinRlClickView.setOnClickListener(null);
        submitDaiJinRlClickView = null;
    }
}
