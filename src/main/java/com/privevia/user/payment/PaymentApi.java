/*
 * Sends signed POST orders to the pay endpoint and hands the parsed result to a caller's listener.
 * wxPay and aliPay differ only in the path and in the type the answer is parsed into. Both build
 * their request through order, and SmartApi.requestResult sends it. PaymentCallbackAdapter turns
 * SmartCallback's success and error calls into the two-method listener.
 */
package com.privevia.user.payment;

import app.core.resources.context.AppContextHolder;
import app.core.resources.util.AppInfoUtil;
import app.feedback.api.ServerConfig;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.network.http.HttpRequest;

/**
 * Places payment orders: WeChat answers the PayReq fields, Alipay the orderInfo for PayTask.
 */
public class PaymentApi extends SmartApi {
    public interface PaymentCallbackListener<T> {
        void onSuccess(T data);

        void onFailure(String msg);
    }

    /**
     * Built once when the class loads, from ServerConfig.baseUrl at that moment.
     */
    public static final String PAY_URL = ServerConfig.baseUrl + "/pay";

    public void wxPay(int userId, String money, String desc, String extra, PaymentCallbackListener<WXPaymentInfo> callback) {
        requestResult(order("/wxOrder", userId, money, desc, extra),
                new TypeReference<ApiResult<WXPaymentInfo>>() {
                }, new PaymentCallbackAdapter<>(callback));
    }

    public void aliPay(int userId, String money, String desc, String extra, PaymentCallbackListener<String> callback) {
        requestResult(order("/aliOrder", userId, money, desc, extra),
                new TypeReference<ApiResult<String>>() {
                }, new PaymentCallbackAdapter<>(callback));
    }

    /**
     * Every order carries the same five parameters; path only picks the order endpoint under
     * PAY_URL.
     */
    private HttpRequest order(String path, int userId, String money, String desc, String extra) {
        HttpRequest request = HttpRequest.post(PAY_URL + path);
        // userId goes out as a decimal string, for example 42 becomes "42"; money is sent exactly
        // as the caller formatted it.
        request.addParam("user_id", String.valueOf(userId));
        request.addParam("money", money);
        request.addParam("desc", desc);
        request.addParam("extra", extra);
        request.addParam("app_package", AppInfoUtil.getPackageName(AppContextHolder.getContext()));
        // Runs after every addParam, so all five parameters are present when the request is
        // signed.
        request.sign();
        return request;
    }

    /**
     * Bridges SmartCallback to PaymentCallbackListener; the listener is called without a null
     * check, so callers must pass one.
     */
    static class PaymentCallbackAdapter<T> implements SmartCallback<T> {
        final PaymentCallbackListener<T> listener;

        PaymentCallbackAdapter(PaymentCallbackListener<T> listener) {
            this.listener = listener;
        }

        /**
         * Left empty; only onSuccess and onError reach the listener.
         */
        @Override
        public void onResult(ApiResult<T> result) {
        }

        @Override
        public void onSuccess(T data) {
            listener.onSuccess(data);
        }

        /**
         * The numeric code is dropped, so the caller sees only the message.
         */
        @Override
        public void onError(int code, String msg) {
            listener.onFailure(msg);
        }
    }
}
