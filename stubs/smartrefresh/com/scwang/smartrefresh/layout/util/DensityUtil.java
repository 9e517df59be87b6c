// Small stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.util;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class DensityUtil {

    /** dp to pixels with the screen density. */
    public static int dp2px(float dpValue) {
        return SmartUtil.dp2px(dpValue);
    }
}
