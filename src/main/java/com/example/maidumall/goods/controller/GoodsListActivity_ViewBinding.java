/*
 * Fills GoodsListActivity's view fields from a source view tree, wires four of those views to the
 * activity's onViewClicked, and undoes all of it in unbind. Every lookup is required, so if the
 * layout lacks any listed id, construction fails and the error text names the field. unbind can
 * run only once, because it clears target and then checks it.
 */
package com.example.maidumall.goods.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.example.maidumall.R;
import com.example.maidumall.view.ActivityLoadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds GoodsListActivity's views and routes its four clickable views to onViewClicked. It keeps
 * those four views so unbind can detach their listeners.
 */
public class GoodsListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private GoodsListActivity target;

    /**
     * view2 to view5 are, in order, the back button, the layout-mode toggle, the brand checkbox
     * and the total-goods area.
     */
    private View view2;

    private View view3;

    private View view4;

    private View view5;

    public GoodsListActivity_ViewBinding(GoodsListActivity target) {
        // With only an activity, the whole window's decor view is searched, so an id anywhere in
        // its content is found.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names this description
        // string.
        view = Utils.findRequiredView(source, R.id.goods_list_back, "field 'goodsListBack' and method 'onViewClicked'");
        // castView checks the type and throws if goods_list_back is not an ImageView, so a view of
        // the wrong type is never stored.
        target.goodsListBack = Utils.castView(view, R.id.goods_list_back, "field 'goodsListBack'", ImageView.class);
        view2 = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap reaches onViewClicked once. p0 is the clicked view, which
        // lets onViewClicked tell the four apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click method are found and cast in one step and are not kept here.
        target.goodsListSearch = Utils.findRequiredViewAsType(source, R.id.goods_list_search, "field 'goodsListSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_list_rec_mode, "field 'goodsListRecMode' and method 'onViewClicked'");
        target.goodsListRecMode = Utils.castView(view, R.id.goods_list_rec_mode, "field 'goodsListRecMode'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodsListLayout = Utils.findRequiredViewAsType(source, R.id.ll_goods_list_layout, "field 'llGoodsListLayout'", LinearLayout.class);
        target.goodsListTab = Utils.findRequiredViewAsType(source, R.id.goods_list_tab, "field 'goodsListTab'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_list_brand, "field 'goodsListBrand' and method 'onViewClicked'");
        // Because goodsListBrand is a CheckBox, a click toggles its checked state before
        // onViewClicked runs.
        target.goodsListBrand = Utils.castView(view, R.id.goods_list_brand, "field 'goodsListBrand'", CheckBox.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goodsListLabelRec = Utils.findRequiredViewAsType(source, R.id.goods_list_label_rec, "field 'goodsListLabelRec'", RecyclerView.class);
        target.goodsListRefresh = Utils.findRequiredViewAsType(source, R.id.goods_list_refresh, "field 'goodsListRefresh'", SmartRefreshLayout.class);
        target.rvGoodsListRec = Utils.findRequiredViewAsType(source, R.id.rv_goods_list_rec, "field 'rvGoodsListRec'", RecyclerView.class);
        target.goodsListLoadView = Utils.findRequiredViewAsType(source, R.id.goods_list_load, "field 'goodsListLoadView'", ActivityLoadView.class);
        target.goodsListBlank = Utils.findRequiredViewAsType(source, R.id.goods_list_blank, "field 'goodsListBlank'", LinearLayout.class);
        target.lineBrand = Utils.findRequiredViewAsType(source, R.id.line_brand, "field 'lineBrand'", LinearLayout.class);
        target.rvProductTypeSearchGridList = Utils.findRequiredViewAsType(source, R.id.rv_product_type_search_grid_list, "field 'rvProductTypeSearchGridList'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.imgToTop = Utils.findRequiredViewAsType(source, R.id.img_to_top, "field 'imgToTop'", ImageView.class);
        // The whole ConstraintLayout is the click target here, not one of its children.
        view = Utils.findRequiredView(source, R.id.cl_total_goods_layout, "field 'clTotalGoodsLayout' and method 'onViewClicked'");
        target.clTotalGoodsLayout = Utils.castView(view, R.id.cl_total_goods_layout, "field 'clTotalGoodsLayout'", ConstraintLayout.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsListActivity target = this.target;
        // A second call to unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references into the view tree.
        target.goodsListBack = null;
        target.goodsListSearch = null;
        target.goodsListRecMode = null;
        target.llGoodsListLayout = null;
        target.goodsListTab = null;
        target.goodsListBrand = null;
        target.goodsListLabelRec = null;
        target.goodsListRefresh = null;
        target.rvGoodsListRec = null;
        target.goodsListLoadView = null;
        target.goodsListBlank = null;
        target.lineBrand = null;
        target.rvProductTypeSearchGridList = null;
        target.nestedScrollView = null;
        target.imgToTop = null;
        target.clTotalGoodsLayout = null;
        target.tvTotalNumber = null;

        // Listeners are removed through the kept views, because the activity fields were just
        // nulled and no longer lead to them.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
