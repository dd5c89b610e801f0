/*
 * Builds and sends asynchronous OkHttp requests. A factory or the constructor fixes the URL and
 * method code, and callers add params, headers, files and an optional sign header. executeCallback
 * and executeTyped build the request and enqueue it. A GET also returns its cached body at once,
 * parsed the same way as the live one. HttpCallbackAdapter later parses the response and calls
 * deliverSuccess or deliverFailure, which post the result to the main thread. init must be called
 * once to set up the client and the disk cache.
 */
package com.privevia.network.http;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.network.util.HttpUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.privevia.assemble.security.crypto.CryptoUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 网络请求封装类
 * 发送异步请求
 */
public class HttpRequest {
    public static boolean debugEnabled = true;
    public static String defaultScheme = "http";
    /**
     * Created for each request on the main looper, so every callback result runs on the main
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private String url;
    private int method;
    private RequestParams params;
    private HeaderMap headers;
    private TypeReference<?> responseType;
    private Class<?> responseClass;
    private Object tag;
    /**
     * Set only for GET requests in execute; HttpCallbackAdapter writes the response body here.
     */
    DiskCache diskCache;

    public HttpRequest(String url, int method) {
        this.url = url;
        this.method = method;
        this.params = new RequestParams();
        this.headers = new HeaderMap();
    }

    /**
     * A response class takes precedence over a TypeReference. With neither set, the raw string is
     * returned unchanged through an unchecked cast.
     */
    final <T> T parseResponse(String content) throws Exception {
        if (responseClass != null) {
            return (T) JSON.parseObject(content, responseClass);
        } else if (responseType != null) {
            return (T) JSON.parseObject(content, responseType);
        }
        return (T) content;
    }

    public static HttpRequest post(String url) {
        url = HttpUtils.buildUrl(url);
        // Method codes used by buildRequest: 1 GET, 2 POST, 3 PUT, 4 DELETE, 8 HEAD, 16 PATCH. Any
        // other code throws when the request is built.
        return new HttpRequest(url, 2);
    }

    public static HttpRequest delete(@NonNull String url) {
        // Unlike post and get, the URL is used exactly as passed, without buildUrl.
        return new HttpRequest(url, 4);
    }

    public HttpRequest addParam(String key, String value) {
        this.params.addParam(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return this.params.getStringParams();
    }

    /**
     * 执行请求
     *
     * @param callback 请求回调（非null，支持泛型）
     * @param <T>      Callback泛型
     * @return GET请求时返回解析后的缓存内容，否则为null
     */
    private <T> T execute(RequestCallback<T> callback) {
        // Without a callback nothing is sent, and null is returned.
        if (callback == null) {
            HttpUtils.logError("RequestCallback is null");
            return null;
        }
        // 1: GET
        if (1 == method) {
            // The cache key is built before buildRequest merges the global params from HttpConfig,
            // so those params are not part of the cache file name.
            this.diskCache = new DiskCache(HttpUtils.appendParams(this.url, this.params));
        }
        callback.onStart(this);
        Request request = buildRequest();
        Call call = HttpClient.getClient().newCall(request);
        // The call is enqueued before the cache is read, so the cached value is returned at once
        // while the network result arrives later through the callback.
        call.enqueue(new HttpCallbackAdapter(this, callback));
        if (diskCache != null) {
            String cache = diskCache.readCache();
            HttpUtils.logDebug("read cache " + cache);
            try {
                // A cache that cannot be parsed yields null, not an exception.
                return parseResponse(cache);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static void init(HttpConfig config) {
        HttpClient.init(config);
        // 3 * 24 * 60 * 60 * 1000 is 259,200,000 ms, or three days, which still fits in an int.
        DiskCache.init(config.context, 10 * 1024 * 1024, 3 * 24 * 60 * 60 * 1000);
        DiskCache.startCleanup();
    }

    private Request buildRequest() {
        HttpConfig config = HttpConfig.getInstance();
        // The cookie is added to the shared config, so it reaches every request through the header
        // merge below.
        config.addHeader("cookie", HttpUtils.getCookie());
        headers.merge(config.headers);
        // RequestParams.merge only adds keys the request lacks, so a per-request param overrides a
        // global one with the same key.
        params.merge(config.params);
        Request.Builder builder = new Request.Builder()
                .tag(tag)
                .headers(headers.toHeaders());
        switch (method) {
            case 1: // GET
                // GET and HEAD carry no body; GET puts its params in the query string instead.
                builder.url(HttpUtils.appendParams(url, params))
                        .get();
                break;
            case 2: // POST
                builder = builder.url(url)
                        .post(params.toRequestBody());
                break;
            case 3: // PUT
                builder = builder.url(url)
                        .put(params.toRequestBody());
                break;
            case 4: // DELETE
                builder = builder.url(url)
                        .delete(params.toRequestBody());
                break;
            case 16: // PATCH
                builder = builder.url(url)
                        .patch(params.toRequestBody());
                break;
            case 8: // HEAD
                builder = builder.url(url)
                        .head();
                break;
            default:
                throw new IllegalStateException("unknown request method");
        }
        return builder.build();
    }

    /**
     * 获取一个 GET请求
     *
     * @param url 请求地址
     * @return 请求实体
     */
    public static HttpRequest get(String url) {
        url = HttpUtils.buildUrl(url);
        return new HttpRequest(url, 1);
    }


    /**
     * 添加post请求的文件
     *
     * @param key      接口参数名
     * @param file     文件
     * @param fileName 文件名称
     * @return 当前实体请求
     */
    public HttpRequest addFile(String key, File file, String fileName) {
        this.params.addFile(key, file, fileName);
        return this;
    }

    /**
     * 添加参数串签名，用于防篡改
     * sign字段
     */
    public void sign() {
        // Must be called after all params are added, since only the params present now are
        // digested. The result goes into the "sign" header.
        if (method == 1) {
            //按照键值对排序
            String sortedQuery = HttpUtils.toSortedQuery(params);
            HttpUtils.logDebug("sign:" + sortedQuery);
            String signHeader = CryptoUtils.digest(sortedQuery);
            this.addHeader("sign", signHeader);
            HttpUtils.logDebug("sign:" + signHeader);
        } else {
            Map<String, String> data = this.getParams();
            // A TreeMap sorts by key. For example, b=2 and a=1 become "a=1&b=2&", with the
            // trailing ampersand included. Files are left out because getParams returns only
            // string params.
            Map<String, String> dataSorted = new TreeMap<>();
            dataSorted.putAll(data);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> d : dataSorted.entrySet()) {
                String key = d.getKey();
                String value = d.getValue();
                HttpUtils.logDebug("key:" + key + ",value:" + value);
                sb.append(key + "=" + value + "&");
            }
            HttpUtils.logDebug("sign:" + sb.toString());
            String signFull = CryptoUtils.digest(sb.toString());
            HttpUtils.logDebug("sign:" + signFull);
            this.addHeader("sign", signFull);
        }
    }

    /**
     * 添加请求头
     *
     * @param key   头信息key
     * @param value 头信息value
     * @return 当前Request
     */
    public HttpRequest addHeader(String key, String value) {
        headers.add(key, value);
        return this;
    }


    /**
     * 执行回调请求(可带泛型)
     * 请求为异步，在请求结束时回调
     *
     * @param callback 回调接口
     * @param <T>      请求结果泛型
     * @return GET请求时返回解析后的缓存内容，否则为null
     */
    public <T> T executeCallback(@Nullable RequestCallback<T> callback) {
        return execute(callback);
    }

    /**
     * 执行回调请求(可带泛型)
     * 请求为异步，返回内容按照responseType解析后在请求结束时回调
     *
     * @param <T>      请求结果泛型
     * @param callback 回调接口
     * @return GET请求时返回解析后的缓存内容，否则为null
     */
    public <T> T executeTyped(@NonNull TypeReference<T> responseType,
                              @Nullable RequestCallback<T> callback) {
        // The type is stored on the request, so parseResponse uses it for both the cached copy and
        // the live response.
        this.responseType = responseType;
        return execute(callback);
    }

    <T> void deliverSuccess(RequestCallback<T> callback, T result, Map<String, String> headers) {
        mainHandler.post(new SuccessRunnable(this, callback, result, headers));
    }


    <T> void deliverFailure(RequestCallback<T> callback, HttpException ex) {
        mainHandler.post(new FailureRunnable(this, callback, ex));
    }
}
