/*
 * Turns RequestCallback events into JsonCallback calls: the body goes to onResult as is, the
 * response headers are dropped, and a failure becomes its exception message.
 */
package com.privevia.network.api.smart;

import com.alibaba.fastjson.JSONObject;
import com.privevia.network.http.HttpException;
import com.privevia.network.http.HttpRequest;
import com.privevia.network.http.RequestCallback;

import java.util.Map;

class JsonCallbackAdapter implements RequestCallback<JSONObject> {
    final SmartApi api;
    final JsonCallback callback;

    JsonCallbackAdapter(SmartApi api, JsonCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onStart(HttpRequest request) {
    }

    @Override
    public void onResponse(JSONObject response, Map<String, String> headers) {
        callback.onResult(response);
    }

    @Override
    public void onFailure(HttpException ex) {
        // Only getMessage is passed on; the rest of the exception stays here.
        callback.onError(ex.getMessage());
    }
}
