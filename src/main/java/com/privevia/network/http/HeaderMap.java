/*
 * Collects request headers in insertion order and turns them into OkHttp Headers; add replaces a
 * value, and merge fills in only names not yet present.
 */
package com.privevia.network.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 请求头集合，同名的头只保留一个
 */
public class HeaderMap {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HeaderMap add(String key, String value) {
        // Putting an existing name again replaces its value but keeps the name's first position in
        // the LinkedHashMap.
        headers.put(key, value);
        return this;
    }

    /**
     * 合并另一个集合中本集合没有的头
     */
    public HeaderMap merge(HeaderMap other) {
        for (Map.Entry<String, String> e : other.headers.entrySet()) {
            // Values already here win: with this {A:1} and other {A:2, B:3}, the result is {A:1,
            // B:3}.
            if (!headers.containsKey(e.getKey())) {
                headers.put(e.getKey(), e.getValue());
            }
        }
        return this;
    }

    public Headers toHeaders() {
        return Headers.of(headers);
    }
}
