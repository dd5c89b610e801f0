/*
 * Data holder for the WeChat order answer that PaymentApi.wxPay parses; fields are public and also
 * readable through getters, with no setters or checks.
 */
package com.privevia.user.payment;

/**
 * 微信支付下单结果，用于 PayReq
 */
public class WXPaymentInfo {
    public String appId;
    public String mchId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
