// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * Builds the header of every SmartRefreshLayout that has none.
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
