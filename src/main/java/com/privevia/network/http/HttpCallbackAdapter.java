/*
 * Bridges OkHttp's background callbacks to a RequestCallback. It drops cancelled calls and turns
 * non-2xx statuses into failures. On success it saves the cookie, caches the raw body when the
 * request has a DiskCache, and parses the body. Every outcome goes through
 * HttpRequest.deliverSuccess or deliverFailure, which post it to the main thread.
 */
package com.privevia.network.http;

import app.lib.network.util.HttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp的请求回调转换器
 */
class HttpCallbackAdapter implements Callback {
    final HttpRequest request;
    final RequestCallback callback;

    HttpCallbackAdapter(HttpRequest request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        HttpUtils.logError("http onFialure Exception:" + ex.getMessage());
        // A cancelled call produces no callback at all, neither success nor failure.
        if (call.isCanceled()) {
            // 请求被主动取消，不回调
            HttpUtils.logError("call is canceled");
            return;
        }
        request.deliverFailure(callback, new HttpException(ex));
    }


    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (call.isCanceled()) {
            // 再次判断是否已经被取消
            HttpUtils.logError("call is canceled");
            response.close();
            return;
        }
        // A non-2xx response is closed without reading its body, and only the status code reaches
        // the callback.
        if (!response.isSuccessful()
                ) {
            response.close();
            request.deliverFailure(callback, new HttpException("http request error and error code is " + response.code()));
            return;
        }
        // OkHttp's Headers.get returns only the last Set-Cookie value when the response carries
        // several.
        String cookie = response.headers().get("Set-Cookie");
        HttpUtils.saveCookie(cookie);
        // string() reads the whole body and closes it, so the body cannot be read a second time.
        String content = response.body().string();
        Map<String, String> headers = HttpUtils.toMap(response.headers());
        HttpUtils.logDebug("http content: "+content);
        // The raw body is written to the cache before parsing, so it is stored even if the parse
        // below fails. diskCache is only set for GET requests.
        if (request.diskCache != null) {
            request.diskCache.writeCache(content);
        }
        try {
            Object result = request.parseResponse(content);
            request.deliverSuccess(callback, result, headers);
        } catch (Exception ex) {
            HttpUtils.logError("parse json string fail: " + content);
            HttpUtils.logError("parse json string fail: " + ex.getMessage());
            request.deliverFailure(callback, new HttpException("json parse json fail", ex));
        }
    }
}
