package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call. It pays nothing: payV2 answers as a payment the user
 * cancelled (resultStatus "6001"). Only a test may set, through answerNext, the answer of the next call.
 */
public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus that the next payV2 call answers. */
    public static void answerNext(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status = nextResultStatus;
        nextResultStatus = null;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status == null ? CANCELLED : status);
        return result;
    }
}
