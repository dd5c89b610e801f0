/*
 * Turns the server's WeChat prepay data into a PayReq and sends it through the WeChat SDK, after
 * first opening the app's WeChat result entry activity from PayActivity.
 */
package com.privevia.user.payment.ui;

import app.resources.util.ToastUtil;
import app.wechat.WxConfig;

import com.privevia.user.payment.PaymentApi;
import com.privevia.user.payment.WXPaymentInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

class WXPayCallback implements PaymentApi.PaymentCallbackListener<WXPaymentInfo> {
    final PayActivity activity;

    WXPayCallback(PayActivity payActivity) {
        activity = payActivity;
    }

    public void onSuccess(WXPaymentInfo paymentInfo) {
        activity.dismissLoadingDialog();
        PayReq req = new PayReq();
        req.appId = paymentInfo.getAppId();
        req.partnerId = paymentInfo.getMchId();
        req.prepayId = paymentInfo.getPrepayId();
        // Fixed package value that the WeChat SDK expects for app payments.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = paymentInfo.getNonceStr();
        req.timeStamp = paymentInfo.getTimeStamp();
        req.sign = paymentInfo.getSign();
        // The entry activity is started for result before the request goes out; its result reaches
        // PayActivity.onActivityResult.
        activity.launchWxPayEntry();
        WXAPIFactory.createWXAPI(activity.hostActivity, WxConfig.appId, false).sendReq(req);
    }

    public void onFailure(String str) {
        ToastUtil.show(str);
        activity.dismissLoadingDialog();
    }
}
