// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the footer of every SmartRefreshLayout that has none. It is also the 2.x creator: the 2.x
 * layout calls the default method, which hands the layout on as the 1.x RefreshLayout.
 */
public interface DefaultRefreshFooterCreator extends com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);

    @Override
    default com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(
            Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return createRefreshFooter(context, (RefreshLayout) layout);
    }
}
