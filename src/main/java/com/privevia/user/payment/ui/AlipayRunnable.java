/*
 * Runs the Alipay payment for a server-signed order string off the main thread and reports the
 * outcome to PayActivity on the UI thread.
 */
package com.privevia.user.payment.ui;

import app.resources.util.ToastUtil;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.privevia.user.payment.ThreadUtil;

class AlipayRunnable implements Runnable {
    final PaymentCallback callback;
    final String orderInfo;

    AlipayRunnable(PaymentCallback paymentCallback, String str) {
        callback = paymentCallback;
        orderInfo = str;
    }

    public void run() {
        // payV2 blocks until the Alipay flow returns, which is why this runs on ThreadUtil's
        // executor.
        String resultStatus = new PayTask(callback.activity.hostActivity).payV2(orderInfo, true).get("resultStatus");
        ThreadUtil.getInstance().runOnUiThread(() -> {
            if (TextUtils.equals(resultStatus, "9000")) {
                callback.activity.onPayResult(true);
            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtil.show("正在支付请稍后!");
            } else {
                callback.activity.onPayResult(false);
            }
        });
    }
}
