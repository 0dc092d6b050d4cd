/*
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app, served by no registry here). There is no
 * Alipay here to sign in with: authV2 never succeeds, it returns resultStatus "4000" (unavailable).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
