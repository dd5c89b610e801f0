/*
 * Receives a request's start, its result together with the response headers, or its failure as an
 * HttpException.
 */
package com.privevia.network.http;

import java.util.Map;

/**
 * 请求回调
 */
public interface RequestCallback<T> {
    void onStart(HttpRequest request);

    void onResponse(T response, Map<String, String> headers);

    void onFailure(HttpException ex);
}
