/*
 * Supplies MagicIndicator's CommonNavigator with one title per category and a single line
 * indicator. Each getTitleView builds a title from the category name at that index, using 15sp
 * text and the normal and selected colours. It forwards taps, with the index, to the listener. The
 * colour fields hold resource ids, looked up through ContextCompat each time a title or the
 * indicator is built.
 */
package com.fuusy.common.widget.tablayout;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.example.maidumall.classify.model.CategoryDateBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

/**
 * MagicIndicator tabs titled with the category names, with a line under the selected one.
 * setColor must be called before the navigator builds the tabs.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Kept by reference, so count and names are read from it whenever the navigator asks; a null
     * list gives no tabs.
     */
    private final List<CategoryDateBean.DataBean.CategoryBean> mList;
    private int mNormalColor;
    private int mSelectedColor;
    private int mIndicatorColor;
    private OnTabClickListener mOnTabClickListener;

    public TabNavigatorAdapter(List<CategoryDateBean.DataBean.CategoryBean> list) {
        mList = list;
    }

    /**
     * Colour resource ids (R.color) of a title, the selected title and the line.
     */
    public void setColor(int normalColor, int selectedColor, int indicatorColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        mIndicatorColor = indicatorColor;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // index runs from 0 to getCount() - 1, in list order.
        titleView.setText(mList.get(index).getName());
        // Given in sp, so the size follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setNormalColor(ContextCompat.getColor(context, mNormalColor));
        titleView.setSelectedColor(ContextCompat.getColor(context, mSelectedColor));
        // The listener is read on tap, so it may be set after the tabs are built.
        titleView.setOnClickListener(v -> {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onTabClick(v, index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Sizes here are in pixels, so dp values are scaled by density: on a density-3 screen the
        // line is 6px high with 3px rounded corners.
        float density = context.getResources().getDisplayMetrics().density;
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(2 * density);
        indicator.setRoundRadius(density);
        // One colour for every tab's line.
        indicator.setColors(ContextCompat.getColor(context, mIndicatorColor));
        return indicator;
    }
}
