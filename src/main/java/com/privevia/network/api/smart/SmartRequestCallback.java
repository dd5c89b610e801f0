/*
 * Turns the HTTP layer's raw callback into a SmartCallback. A parsed ApiResult always goes to
 * onResult first, then to onSuccess with its data or to onError with its code and message,
 * depending on isSuccess. A transport or parse failure arrives through onFailure and becomes
 * onError with -100.
 */
package com.privevia.network.api.smart;

import com.privevia.network.http.HttpException;
import com.privevia.network.http.HttpRequest;
import com.privevia.network.http.RequestCallback;

import java.util.Map;

class SmartRequestCallback implements RequestCallback<ApiResult> {
    final SmartApi api;
    final SmartCallback callback;

    SmartRequestCallback(SmartApi api, SmartCallback callback) {
        this.api = api;
        this.callback = callback;
    }


    @Override
    public void onResponse(ApiResult response, Map<String, String> headers) {
        handleResult(response, headers);
    }

    /**
     * Expects a non-null result, because isSuccess is called on it before either branch is taken.
     */
    public void handleResult(ApiResult result, Map<String, String> headers) {
        // 优先级 onResult -> onSuccess(或onError)
        callback.onResult(result);
        if (result.isSuccess()) {
            callback.onSuccess(result.data);
        } else {
            callback.onError(result.code, result.msg);
        }

    }

    @Override
    public void onFailure(HttpException ex) {
        // -100 marks a failure that has no ApiResult, such as a network error, a non-2xx status or
        // a JSON parse error reported by HttpCallbackAdapter.
        callback.onError(-100, ex.getMessage());
    }

    @Override
    public void onStart(HttpRequest request) {

    }
}
