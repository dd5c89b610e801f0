/*
 * Callback for a parsed ApiResult: the data on success, or an error code and message.
 */
package com.privevia.network.api.smart;

/**
 * 回调顺序 onResult -> onSuccess(或onFail)
 */
public interface ApiCallback<T> {
    void onResult(ApiResult<T> result);

    void onSuccess(T data);

    void onFail(int errorCode, String errMsg);
}
