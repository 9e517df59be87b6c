// Small stand-in for EasyNavigation (com.next.easynavigation), written from its callers.
package com.next.easynavigation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Used only as a view type here: a plain ViewPager.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
