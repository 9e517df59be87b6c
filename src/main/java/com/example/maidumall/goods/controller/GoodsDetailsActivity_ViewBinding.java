/*
 * Finds the views of a goods-details screen inside a root view, stores them in fields of a
 * GoodsDetailsActivity and sends clicks on nineteen of them to the activity's one onViewClicked
 * method. One constructor does all the lookups and listener wiring in a single pass, and unbind
 * later undoes it. The target field is shared by both steps: it holds the activity while bound and
 * becomes null once unbind has run, which marks the binding as used up. Each clickable view is
 * also kept in a view7f… field so that unbind can detach its listener even when the activity has
 * no field for that view. The layout must already be in the window before construction, because
 * every lookup is a required one and fails when its ID is missing.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.example.maidumall.R;
import com.example.maidumall.goods.view.RedBagScrollRecyclerView;
import com.example.maidumall.view.FadingScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding object for one activity instance. It is meant to be built once, after the layout is set,
 * and unbound once, with unbind as the only teardown path.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null after unbind. unbind checks this field to tell whether it has
     * already run, so it must not be set back to a value anywhere else.
     */
    private GoodsDetailsActivity target;
    /**
     * Each view7f… field holds a view that has a click listener attached, so unbind can remove
     * that listener later. They are set in the constructor in the same order as they appear here,
     * and unbind clears every one of the nineteen.
     */
    private View view7f090516;
    private View view7f090891;
    private View view7f0904cf;
    private View view7f090206;
    private View view7f090208;
    private View view7f090527;
    private View view7f09020c;
    private View view7f0909de;
    private View view7f090220;
    private View view7f09033c;
    private View view7f090547;
    private View view7f09054b;
    private View view7f090bbc;
    private View view7f09021f;
    private View view7f090a34;
    private View view7f0909e2;
    private View view7f090369;
    private View view7f09055a;
    private View view7f09055b;

    /**
     * Uses the window's decor view as the search root, so any view anywhere in the activity's
     * window can be found. It delegates to the two-argument constructor, so all lookup rules and
     * failure cases are the same.
     */
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The parameter is final so the anonymous listeners below can capture it. Those listeners hold
     * this parameter, not the target field, so nulling the field in unbind does not stop them from
     * reaching the activity; only removing the listeners does that.
     */
    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType looks up the ID under source and casts the result. If the view is
        // missing or has a different class, it throws IllegalStateException, and the quoted
        // description names the field in the error. One bad ID therefore stops the whole binding,
        // and no later field is assigned.
        target.detailsCommentsRec = Utils.findRequiredViewAsType(source, R.id.details_comments_rec, "field 'detailsCommentsRec'", RecyclerView.class);
        target.detailsRecommendRec = Utils.findRequiredViewAsType(source, R.id.details_recommend_rec, "field 'detailsRecommendRec'", RecyclerView.class);
        // findRequiredView with no cast is used here, so detailsRecommendHeader gets a plain View.
        // Any view class in the layout is accepted for this ID.
        target.detailsRecommendHeader = Utils.findRequiredView(source, R.id.details_recommend_header, "field 'detailsRecommendHeader'");
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.detailsRealTotal = Utils.findRequiredViewAsType(source, R.id.details_real_total, "field 'detailsRealTotal'", TextView.class);
        target.detailsName = Utils.findRequiredViewAsType(source, R.id.details_name, "field 'detailsName'", TextView.class);
        target.pageNum1 = Utils.findRequiredViewAsType(source, R.id.page_num1, "field 'pageNum1'", TextView.class);
        target.pageNum2 = Utils.findRequiredViewAsType(source, R.id.page_num2, "field 'pageNum2'", TextView.class);
        // viewPager and topTab are bound separately. Whatever links the pager to the
        // MagicIndicator tab strip has to happen in the activity after this constructor returns.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.details_pager, "field 'viewPager'", ViewPager.class);
        target.topTab = Utils.findRequiredViewAsType(source, R.id.tabla_layout, "field 'topTab'", MagicIndicator.class);
        target.detailsScroll = Utils.findRequiredViewAsType(source, R.id.details_scroll, "field 'detailsScroll'", FadingScrollView.class);
        target.lineDetails = Utils.findRequiredViewAsType(source, R.id.line_details, "field 'lineDetails'", LinearLayout.class);
        // Clickable views take four steps. First the view is found as a plain View, with a
        // description naming both the field and the handler. Then castView assigns the typed
        // field. Then the view is remembered in its view7f… field, and finally a debounced
        // listener is attached. If a step is dropped, unbind either misses the listener or nulls a
        // field that was never set.
        View view = Utils.findRequiredView(source, R.id.line_comments, "field 'lineComments' and method 'onViewClicked'");
        target.lineComments = Utils.castView(view, R.id.line_comments, "field 'lineComments'", ConstraintLayout.class);
        this.view7f090516 = view;
        // DebouncingOnClickListener drops a second click that arrives before the library
        // re-enables clicks on the main thread. A fast double tap therefore reaches onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same method with the clicked view.
                // That view, usually its ID, is the only thing that tells the handler which
                // control fired.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rel_red_top_ll, "field 'relRedTopLl' and method 'onViewClicked'");
        target.relRedTopLl = Utils.castView(view2, R.id.rel_red_top_ll, "field 'relRedTopLl'", RelativeLayout.class);
        this.view7f090891 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_img and iv_guafen are only bound as fields. They get no click listener, so taps on
        // them never reach onViewClicked.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_guafen = Utils.findRequiredViewAsType(source, R.id.iv_guafen, "field 'iv_guafen'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.iv_redbagReceive, "field 'iv_redbagReceive' and method 'onViewClicked'");
        target.iv_redbagReceive = Utils.castView(view3, R.id.iv_redbagReceive, "field 'iv_redbagReceive'", ImageView.class);
        this.view7f0904cf = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back, more and top buttons are cast to ImageView. The layout views with these IDs
        // must be ImageView or a subclass, or the cast fails with IllegalStateException.
        View view4 = Utils.findRequiredView(source, R.id.details_btn_back, "field 'detailsBtnBack' and method 'onViewClicked'");
        target.detailsBtnBack = Utils.castView(view4, R.id.details_btn_back, "field 'detailsBtnBack'", ImageView.class);
        this.view7f090206 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.details_btn_more, "field 'detailsBtnMore' and method 'onViewClicked'");
        target.detailsBtnMore = Utils.castView(view5, R.id.details_btn_more, "field 'detailsBtnMore'", ImageView.class);
        this.view7f090208 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linHeader = Utils.findRequiredViewAsType(source, R.id.lin_header, "field 'linHeader'", RelativeLayout.class);
        // The field lineSkuPop is bound to the ID line_sku_pop1. The ID has the trailing digit and
        // the field does not, so searching for one name will not find the other.
        View view6 = Utils.findRequiredView(source, R.id.line_sku_pop1, "field 'lineSkuPop' and method 'onViewClicked'");
        target.lineSkuPop = Utils.castView(view6, R.id.line_sku_pop1, "field 'lineSkuPop'", LinearLayout.class);
        this.view7f090527 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", TextView.class);
        target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tv_estimate, "field 'tvEstimate'", TextView.class);
        target.carriageAddress = Utils.findRequiredViewAsType(source, R.id.carriage_address, "field 'carriageAddress'", TextView.class);
        // detailsBtnTop is both a field and a click source. The activity can change its visibility
        // directly, and taps still go through onViewClicked.
        View view7 = Utils.findRequiredView(source, R.id.details_btn_top, "field 'detailsBtnTop' and method 'onViewClicked'");
        target.detailsBtnTop = Utils.castView(view7, R.id.details_btn_top, "field 'detailsBtnTop'", ImageView.class);
        this.view7f09020c = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.goodsCommentsNum = Utils.findRequiredViewAsType(source, R.id.goods_comments_num, "field 'goodsCommentsNum'", TextView.class);
        target.ll_recket = Utils.findRequiredViewAsType(source, R.id.ll_recket, "field 'll_recket'", LinearLayout.class);
        View view8 = Utils.findRequiredView(source, R.id.shop_user_share, "field 'shop_user_share' and method 'onViewClicked'");
        target.shop_user_share = Utils.castView(view8, R.id.shop_user_share, "field 'shop_user_share'", ImageView.class);
        this.view7f0909de = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.details_shopping_car, "field 'shoppingCar' and method 'onViewClicked'");
        target.shoppingCar = Utils.castView(view9, R.id.details_shopping_car, "field 'shoppingCar'", ImageView.class);
        this.view7f090220 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.minMoneyTv = Utils.findRequiredViewAsType(source, R.id.min_money_tv, "field 'minMoneyTv'", TextView.class);
        target.tv_yuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tv_yuan'", TextView.class);
        target.tv_guafen = Utils.findRequiredViewAsType(source, R.id.tv_guafen, "field 'tv_guafen'", TextView.class);
        target.yxNumTv = Utils.findRequiredViewAsType(source, R.id.yx_num_tv, "field 'yxNumTv'", TextView.class);
        // sopTypeTv and sopFreightTv are bound to shop_type_tv and shop_freight_tv. The field
        // names differ from the IDs.
        target.sopTypeTv = Utils.findRequiredViewAsType(source, R.id.shop_type_tv, "field 'sopTypeTv'", TextView.class);
        // shopBzTv is cast to ImageView despite its suffix. The view in the layout must be an
        // image view for this lookup to succeed.
        target.shopBzTv = Utils.findRequiredViewAsType(source, R.id.shop_bz_tv, "field 'shopBzTv'", ImageView.class);
        target.sopFreightTv = Utils.findRequiredViewAsType(source, R.id.shop_freight_tv, "field 'sopFreightTv'", TextView.class);
        // goToShopCar is a RelativeLayout found under the ID go_to_shop_car_iv. The whole
        // container is the click target, not an image inside it.
        View view10 = Utils.findRequiredView(source, R.id.go_to_shop_car_iv, "field 'goToShopCar' and method 'onViewClicked'");
        target.goToShopCar = Utils.castView(view10, R.id.go_to_shop_car_iv, "field 'goToShopCar'", RelativeLayout.class);
        this.view7f09033c = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
        target.llBuy = Utils.castView(view11, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        this.view7f090547 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        //店铺布局
        target.storeImage = Utils.findRequiredViewAsType(source, R.id.store_image, "field 'storeImage'", ImageView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.storeClassifyTv = Utils.findRequiredViewAsType(source, R.id.store_classify_tv, "field 'storeClassifyTv'", TextView.class);
        target.storeBrandTv = Utils.findRequiredViewAsType(source, R.id.store_brand_tv, "field 'storeBrandTv'", TextView.class);
        target.llGoodRecomend = Utils.findRequiredViewAsType(source, R.id.ll_good_recomend, "field 'llGoodRecomend'", LinearLayout.class);
        target.pagerGoodRecomend = Utils.findRequiredViewAsType(source, R.id.pager_good_recomend, "field 'pagerGoodRecomend'", ViewPager.class);
        // goodsDetailsShopIvLl is cast to RelativeLayout and bound to goods_details_shop_iv_rl.
        // Field name, ID and type do not all match, so the cast type is what counts.
        target.goodsDetailsShopIvLl = Utils.findRequiredViewAsType(source, R.id.goods_details_shop_iv_rl, "field 'goodsDetailsShopIvLl'", RelativeLayout.class);
        target.llPageNum1 = Utils.findRequiredViewAsType(source, R.id.ll_page_num1, "field 'llPageNum1'", LinearLayout.class);
        //立即购买
        target.flashSaleDetailsBtnPay = Utils.findRequiredViewAsType(source, R.id.flash_sale_details_btn_pay, "field 'flashSaleDetailsBtnPay'", TextView.class);
        target.tvGfPrice = Utils.findRequiredViewAsType(source, R.id.tv_gf_price, "field 'tvGfPrice'", TextView.class);
        target.shouCangIv = Utils.findRequiredViewAsType(source, R.id.shoucang_iv, "field 'shouCangIv'", ImageView.class);
        target.shouCangTv = Utils.findRequiredViewAsType(source, R.id.shoucang_tv, "field 'shouCangTv'", TextView.class);
        target.attributeLl = Utils.findRequiredViewAsType(source, R.id.attribute_ll, "field 'attributeLl'", LinearLayout.class);
        // myRollView must be a RedBagScrollRecyclerView in the layout. A plain RecyclerView under
        // rv_my_rollview would fail the cast.
        target.myRollView = Utils.findRequiredViewAsType(source, R.id.rv_my_rollview, "field 'myRollView'", RedBagScrollRecyclerView.class);
        target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.clTimeDownLayout = Utils.findRequiredViewAsType(source, R.id.cl_time_down_layout, "field 'clTimeDownLayout'", LinearLayout.class);
        // cdTimeDown must be the library's CountdownView. Starting and stopping the countdown is
        // up to the activity, because the binding only assigns the reference.
        target.cdTimeDown = Utils.findRequiredViewAsType(source, R.id.cdv_time_down_detail, "field 'cdTimeDown'", CountdownView.class);
        target.recy_lable = Utils.findRequiredViewAsType(source, R.id.recy_lable, "field 'recy_lable'", RecyclerView.class);
        target.recy_comment_lable = Utils.findRequiredViewAsType(source, R.id.recy_comment_lable, "field 'recy_comment_lable'", RecyclerView.class);
        target.baozhangRecyclerView = Utils.findRequiredViewAsType(source, R.id.baozhang_RecyclerView, "field 'baozhangRecyclerView'", RecyclerView.class);
        // bottonView, like detailsRecommendHeader, is a plain View with no cast, so its layout
        // class is not checked.
        target.bottonView = Utils.findRequiredView(source, R.id.line_details_bottom, "field 'bottonView'");
        // ll_credit is clickable but ll_credit2 is not. Only the first of the two credit rows
        // sends taps to onViewClicked.
        View view12 = Utils.findRequiredView(source, R.id.ll_credit, "field 'll_credit' and method 'onViewClicked'");
        target.ll_credit = Utils.castView(view12, R.id.ll_credit, "field 'll_credit'", LinearLayout.class);
        this.view7f09054b = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        //积分
        target.ll_credit2 = Utils.findRequiredViewAsType(source, R.id.ll_credit2, "field 'll_credit2'", LinearLayout.class);
        target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
        target.tv_credit2 = Utils.findRequiredViewAsType(source, R.id.tv_credit2, "field 'tv_credit2'", TextView.class);
        target.tv_credit22 = Utils.findRequiredViewAsType(source, R.id.tv_credit22, "field 'tv_credit22'", TextView.class);
        // tv_see_credit is a TextView that is both a field and a click source. Its text can be set
        // by the activity while taps still reach the shared handler.
        View view13 = Utils.findRequiredView(source, R.id.tv_see_credit, "field 'tv_see_credit' and method 'onViewClicked'");
        target.tv_see_credit = Utils.castView(view13, R.id.tv_see_credit, "field 'tv_see_credit'", TextView.class);
        this.view7f090bbc = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_hint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        // From here on, the views only get listeners. The descriptions mention just the method,
        // and the activity keeps no reference to them. The view7f… field is the only place these
        // views are held, which is why unbind still clears them.
        View view14 = Utils.findRequiredView(source, R.id.details_select_address, "method 'onViewClicked'");
        this.view7f09021f = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // store_all_ll, shou_cang_ll and guarantee_pop_rl follow the same listener-only pattern.
        // The activity can tell them apart only by the clicked view passed to onViewClicked.
        View view15 = Utils.findRequiredView(source, R.id.store_all_ll, "method 'onViewClicked'");
        this.view7f090a34 = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view16 = Utils.findRequiredView(source, R.id.shou_cang_ll, "method 'onViewClicked'");
        this.view7f0909e2 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.guarantee_pop_rl, "method 'onViewClicked'");
        this.view7f090369 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_layout_home and ll_layout_kefu are the last two click sources. Any new clickable view
        // needs a view7f… field, a block like this one, and a matching pair of lines in unbind.
        View view18 = Utils.findRequiredView(source, R.id.ll_layout_home, "method 'onViewClicked'");
        this.view7f09055a = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view19 = Utils.findRequiredView(source, R.id.ll_layout_kefu, "method 'onViewClicked'");
        this.view7f09055b = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears every activity field this binding set and removes all nineteen click listeners. A
     * second call throws IllegalStateException, because target is already null by then.
     */
    @Override
    public void unbind() {
        // Reads the field into a local so the activity's fields can still be cleared after the
        // field itself has been nulled.
        GoodsDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the views, so any later call to unbind fails the null check
        // instead of running the teardown again.
        this.target = null;
        // Only views that were assigned to activity fields are nulled here, in the same order they
        // were bound. Activity code that touches these fields after unbind will see null.
        target.detailsCommentsRec = null;
        target.detailsRecommendRec = null;
        target.detailsRecommendHeader = null;
        target.webView = null;
        target.detailsRealTotal = null;
        target.detailsName = null;
        target.pageNum1 = null;
        target.pageNum2 = null;
        target.viewPager = null;
        target.topTab = null;
        target.detailsScroll = null;
        target.lineDetails = null;
        target.lineComments = null;
        target.relRedTopLl = null;
        target.iv_img = null;
        target.iv_guafen = null;
        target.iv_redbagReceive = null;
        target.detailsBtnBack = null;
        target.detailsBtnMore = null;
        target.linHeader = null;
        target.lineSkuPop = null;
        target.detailsAddress = null;
        target.tvEstimate = null;
        target.carriageAddress = null;
        target.detailsBtnTop = null;
        target.goodsCommentsNum = null;
        target.ll_recket = null;
        target.shop_user_share = null;
        target.shoppingCar = null;
        target.minMoneyTv = null;
        target.tv_yuan = null;
        target.tv_guafen = null;
        target.yxNumTv = null;
        target.sopTypeTv = null;
        target.shopBzTv = null;
        target.sopFreightTv = null;
        target.goToShopCar = null;
        target.llBuy = null;
        target.storeImage = null;
        target.storeNameTv = null;
        target.storeClassifyTv = null;
        target.storeBrandTv = null;
        target.llGoodRecomend = null;
        target.pagerGoodRecomend = null;
        target.goodsDetailsShopIvLl = null;
        target.llPageNum1 = null;
        target.flashSaleDetailsBtnPay = null;
        target.tvGfPrice = null;
        target.shouCangIv = null;
        target.shouCangTv = null;
        target.attributeLl = null;
        target.myRollView = null;
        target.tvPriceLabel = null;
        target.tvOldPrice = null;
        target.clTimeDownLayout = null;
        target.cdTimeDown = null;
        target.recy_lable = null;
        target.recy_comment_lable = null;
        target.baozhangRecyclerView = null;
        target.bottonView = null;
        target.ll_credit = null;
        target.ll_credit2 = null;
        target.tv_credit = null;
        target.tv_credit2 = null;
        target.tv_credit22 = null;
        target.tv_see_credit = null;
        target.iv_hint = null;
        target.iv_close = null;
        // Listener removal comes in pairs: detach the listener, then drop the reference. The
        // detach matters because each anonymous listener holds the activity through the captured
        // constructor parameter.
        this.view7f090516.setOnClickListener(null);
        this.view7f090516 = null;
        this.view7f090891.setOnClickListener(null);
        this.view7f090891 = null;
        this.view7f0904cf.setOnClickListener(null);
        this.view7f0904cf = null;
        this.view7f090206.setOnClickListener(null);
        this.view7f090206 = null;
        this.view7f090208.setOnClickListener(null);
        this.view7f090208 = null;
        this.view7f090527.setOnClickListener(null);
        this.view7f090527 = null;
        this.view7f09020c.setOnClickListener(null);
        this.view7f09020c = null;
        this.view7f0909de.setOnClickListener(null);
        this.view7f0909de = null;
        this.view7f090220.setOnClickListener(null);
        this.view7f090220 = null;
        this.view7f09033c.setOnClickListener(null);
        this.view7f09033c = null;
        this.view7f090547.setOnClickListener(null);
        this.view7f090547 = null;
        this.view7f09054b.setOnClickListener(null);
        this.view7f09054b = null;
        this.view7f090bbc.setOnClickListener(null);
        this.view7f090bbc = null;
        // These six views have no activity field. Clearing their listeners here is the only step
        // that cuts their link to the activity.
        this.view7f09021f.setOnClickListener(null);
        this.view7f09021f = null;
        this.view7f090a34.setOnClickListener(null);
        this.view7f090a34 = null;
        this.view7f0909e2.setOnClickListener(null);
        this.view7f0909e2 = null;
        this.view7f090369.setOnClickListener(null);
        this.view7f090369 = null;
        this.view7f09055a.setOnClickListener(null);
        this.view7f09055a = null;
        this.view7f09055b.setOnClickListener(null);
        // After this line the binding holds no views and no activity. It cannot be reused; a new
        // binding has to be built for the next layout.
        this.view7f09055b = null;
    }
}
