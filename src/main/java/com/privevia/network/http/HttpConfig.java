/*
 * Holds the global settings for the HTTP client as a lazily created singleton with chainable
 * setters: timeouts, TLS socket factory and trust manager, hostname verifier, default headers,
 * default params and interceptors. HttpRequest.init passes it to HttpClient.init and uses its
 * context for the disk cache. buildRequest merges its headers and params into every request.
 * Settings meant for the client should be made before HttpRequest.init is called.
 */
package com.privevia.network.http;

import android.content.Context;

import app.lib.network.util.HttpUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

/**
 * okhttp配置
 */
public class HttpConfig {


    private static HttpConfig instance;

    /**
     * HttpRequest.init reads this to locate the cache folder. If it is null, disk caching stays
     * off.
     */
    public Context context;

    private HttpConfig() {

    }

    /**
     * The double null check lets only the first caller create the instance, and later calls skip
     * the lock.
     */
    public static HttpConfig getInstance() {
        if (instance == null) {
            synchronized (HttpConfig.class) {
                if (instance == null) {
                    instance = new HttpConfig();
                }
            }
        }
        return instance;
    }

    public boolean debug;
    int connectTimeout = 10;
    int readTimeout = 10;
    int writeTimeout = 10;
    SSLSocketFactory socketFactory;
    X509TrustManager trustManager;
    HostnameVerifier hostnameVerifier;
    /**
     * These are merged into each request in HttpRequest.buildRequest. buildRequest also adds a
     * "cookie" header here on every build.
     */
    HeaderMap headers = new HeaderMap();
    /**
     * Merged into each request's params, where a key the request already has keeps its own value.
     */
    RequestParams params = new RequestParams();
    List<Interceptor> interceptors = new ArrayList<>();
    List<Interceptor> networkInterceptors = new ArrayList<>();

    public HttpConfig setReadTimeout(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public HttpConfig setWriteTimeout(int timeout) {
        this.writeTimeout = timeout;
        return this;
    }

    public HttpConfig usePlatformHostnameVerifier() {
        setHostnameVerifier(new PlatformHostnameVerifier());
        return this;
    }

    /**
     * Delegates to the platform's default HTTPS hostname verifier, so names are checked the same
     * way HttpsURLConnection checks them.
     */
    class PlatformHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession sslSession) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession);
        }
    }

    public HttpConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public HttpConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public HttpConfig setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    public HttpConfig addHeader(String key, String value) {
        this.headers.add(key, value);
        return this;
    }

    public HttpConfig addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }


    /**
     * 设置证书
     *
     * @param caInputStreams 证书输入流
     * @return HttpConfig
     */
    public HttpConfig setCertificates(InputStream... caInputStreams) {
        // No bks keystore is passed, so only the given CA streams make up the trust settings.
        setCertificatesWithPassword(null, null, caInputStreams);
        return this;
    }

    /**
     * 使用带密码的bks证书及证书输入流设置证书
     *
     * @param caInputStreams  证书输入流
     * @param bksFile         bks证书
     * @param bksFilePassword bks证书密码
     * @return HttpConfig
     */
    public HttpConfig setCertificatesWithPassword(InputStream bksFile, String bksFilePassword, InputStream... caInputStreams) {
        // The result replaces any socket factory and trust manager set earlier; the first argument
        // is passed as null.
        HttpUtils.SslParams sslParams = HttpUtils.getSslParams(null, bksFile, bksFilePassword, caInputStreams);
        this.socketFactory = sslParams.sslSocketFactory;
        this.trustManager = sslParams.trustManager;
        return this;
    }

    /**
     * hostnameVerifier
     *
     * @param hostnameVerifier 证书过滤
     * @return HttpConfig
     */
    public HttpConfig setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
        return this;
    }
}
