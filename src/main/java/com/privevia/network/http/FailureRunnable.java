/*
 * Holds a request, its callback and an exception so the failure can be delivered later as a
 * Runnable; each call to run invokes onFailure once with that exception.
 */
package com.privevia.network.http;

/**
 * 在主线程回调请求失败
 */
class FailureRunnable<T> implements Runnable {
    final HttpRequest request;
    final RequestCallback<T> callback;
    final HttpException ex;

    FailureRunnable(HttpRequest request, RequestCallback<T> callback, HttpException ex) {
        this.request = request;
        this.callback = callback;
        this.ex = ex;
    }

    @Override
    public void run() {
        callback.onFailure(ex);
    }
}
