/*
 * request wraps an ApiCallback in ApiCallbackAdapter, hands it to SmartApi.requestResult and
 * returns that call's result. The adapter passes onResult and onSuccess through unchanged and
 * turns onError into onFail.
 */
package com.privevia.network.api.smart;

import com.alibaba.fastjson.TypeReference;
import com.privevia.network.http.HttpRequest;

/**
 * SmartApi with the ApiCallback form of requestResult.
 */
public class BaseSmartApi extends SmartApi {

    public <T> ApiResult<T> request(HttpRequest request, TypeReference<ApiResult<T>> type, ApiCallback<T> callback) {
        return requestResult(request, type, new ApiCallbackAdapter<>(callback));
    }

    /**
     * One adapter is made per request and holds nothing but the wrapped callback, so the calls
     * arrive in the order and on the threads that requestResult uses.
     */
    static class ApiCallbackAdapter<T> implements SmartCallback<T> {
        final ApiCallback<T> callback;

        ApiCallbackAdapter(ApiCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(ApiResult<T> result) {
            callback.onResult(result);
        }

        @Override
        public void onSuccess(T data) {
            callback.onSuccess(data);
        }

        @Override
        public void onError(int code, String msg) {
            callback.onFail(code, msg);
        }
    }
}
