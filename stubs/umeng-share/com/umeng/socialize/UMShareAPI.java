// Small stand-in for Umeng U-Share (com.umeng.socialize), written from its callers. The real SDK
// hands shares to outside apps; this one has no platform to talk to.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public final class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** 没有进行中的分享，无需释放 */
    public void release() {
    }

    /** 没有平台回调需要处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
