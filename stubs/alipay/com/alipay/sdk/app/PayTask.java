// Small stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written from its caller AliPayUtil.
// Alipay is an outside payment service that cannot be reached here: every payment answers unpaid, with the
// result a user cancel gives (resultStatus "6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Runs one payment for the server-signed orderInfo; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
