/*
 * Wraps HttpRequest construction for callers that use post and param: post runs the url through
 * HttpUtils.buildUrl and passes method code 2, and param forwards to addParam and returns this for
 * chaining.
 */
package com.privevia.network.http;

import app.lib.network.util.HttpUtils;

/**
 * HttpRequest with the builder names the old login module uses.
 */
public class Http extends HttpRequest {
    Http(String url, int method) {
        super(url, method);
    }

    public static Http post(String url) {
        return new Http(HttpUtils.buildUrl(url), 2);
    }

    public Http param(String key, String value) {
        addParam(key, value);
        return this;
    }
}
