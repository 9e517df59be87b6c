package com.fuusy.common.widget.tablayout;

import android.view.View;

/**
 * A tap on the tab title at index.
 */
public interface OnTabClickListener {
    void onTabClick(View view, int index);
}
