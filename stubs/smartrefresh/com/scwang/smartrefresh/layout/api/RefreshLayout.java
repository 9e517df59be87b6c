// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The 1.x refresh layout as the listeners and creators see it. SmartRefreshLayout implements it.
 */
public interface RefreshLayout {

    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
