// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the footer of every SmartRefreshLayout that has none.
 */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
