/*
 * Receives the Alipay order string from PaymentApi. On success it hands the string to
 * AlipayRunnable on ThreadUtil's executor, and on failure it shows the error; both paths dismiss
 * PayActivity's loading dialog.
 */
package com.privevia.user.payment.ui;

import app.resources.util.ToastUtil;

import com.privevia.user.payment.PaymentApi;
import com.privevia.user.payment.ThreadUtil;

class PaymentCallback implements PaymentApi.PaymentCallbackListener<String> {
    final PayActivity activity;

    PaymentCallback(PayActivity payActivity) {
        activity = payActivity;
    }

    public void onFailure(String str) {
        ToastUtil.show(str);
        activity.dismissLoadingDialog();
    }

    public void onSuccess(String str) {
        activity.dismissLoadingDialog();
        ThreadUtil.getInstance().execute(new AlipayRunnable(this, str));
    }

}
