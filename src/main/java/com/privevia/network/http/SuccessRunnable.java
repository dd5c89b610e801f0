/*
 * Holds a finished result and its response headers so that delivery can be deferred as a Runnable;
 * run passes both unchanged to the callback's onResponse, once per call.
 */
package com.privevia.network.http;

import java.util.Map;

/**
 * 在主线程回调请求结果
 */
class SuccessRunnable<T> implements Runnable {
    final HttpRequest request;
    final RequestCallback<T> callback;
    final T result;
    final Map<String, String> headers;

    SuccessRunnable(HttpRequest request, RequestCallback<T> callback, T result, Map<String, String> headers) {
        this.request = request;
        this.callback = callback;
        this.result = result;
        this.headers = headers;
    }

    @Override
    public void run() {
        callback.onResponse(result, headers);
    }
}
