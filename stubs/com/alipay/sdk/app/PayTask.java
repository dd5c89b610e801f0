package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call. It pays nothing: payV2 answers as a payment the user
 * cancelled (resultStatus "6001").
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // Only resultStatus is set; the SDK's answer also carries result and memo.
        return Collections.singletonMap("resultStatus", "6001");
    }
}
