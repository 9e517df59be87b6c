/*
 * A ScrollRecyclerView subclass that adds no behaviour and only forwards the three standard view
 * constructors, so layouts can declare it by this name. The two- and three-argument constructors
 * are the ones Android uses when inflating from XML.
 */
package com.example.maidumall.goods.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.maidumall.widget.scrollrecyclerview.ScrollRecyclerView;

/**
 * 商品详情的红包中奖播报, 自动向上滚动
 */
public class RedBagScrollRecyclerView extends ScrollRecyclerView {

    public RedBagScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public RedBagScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RedBagScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
