/*
 * Adapts the http layer's string RequestCallback to a TextCallback, which knows only results and
 * error texts. onStart is ignored. A response passes its body to onResult and drops the headers,
 * and a failure passes only the exception message to onError.
 */
package com.privevia.network.api.smart;

import com.privevia.network.http.HttpException;
import com.privevia.network.http.HttpRequest;
import com.privevia.network.http.RequestCallback;

import java.util.Map;

class TextCallbackAdapter implements RequestCallback<String> {
    final SmartApi api;
    final TextCallback callback;

    TextCallbackAdapter(SmartApi api, TextCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public void onResponse(String response, Map<String, String> headers) {
        callback.onResult(response);
    }

    @Override
    public void onFailure(HttpException ex) {
        // Only the message is passed on, so an HttpException built from an IOException without a
        // message hands null to onError.
        callback.onError(ex.getMessage());
    }
}
