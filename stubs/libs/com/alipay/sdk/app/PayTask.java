/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app, served by no registry here). There is no
 * Alipay here to pay with: payV2 never succeeds, it returns resultStatus "4000" (payment unavailable).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
