// Small stand-in for XTabLayout (com.androidkun.xtablayout), written from its callers.
package com.androidkun.xtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * XTabLayout is a copy of the design TabLayout, so this is material's TabLayout with the XTabLayout
 * names. Its view tree is the same: child 0 is the LinearLayout strip of tab views, and each tab view
 * is a LinearLayout with the icon at child 0 and the TextView at child 1. Styled with the
 * material app:tab* attributes.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Every tab of this layout is an XTabLayout.Tab, which is what the listeners receive.
    @Override
    protected TabLayout.Tab createTabFromPool() {
        return new Tab();
    }

    public static class Tab extends TabLayout.Tab {
    }

    /** Added with addOnTabSelectedListener. */
    public interface OnTabSelectedListener extends TabLayout.BaseOnTabSelectedListener<Tab> {
    }
}
