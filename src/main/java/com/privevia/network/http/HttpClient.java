/*
 * Builds one shared OkHttpClient from an HttpConfig and keeps it in a static field. init must run
 * before getClient, which otherwise returns null. Calling init again builds a new client and
 * replaces the stored one, while references taken earlier keep the old client.
 */
package com.privevia.network.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 按HttpConfig创建的OkHttpClient
 */
public class HttpClient {
    private static OkHttpClient client;

    public static void init(HttpConfig config) {
        // All three timeouts are read as seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.SECONDS);
        // TLS settings are applied only when both the socket factory and the trust manager are
        // set; either one alone leaves OkHttp's defaults.
        if (config.socketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.socketFactory, config.trustManager);
        }
        if (config.hostnameVerifier != null) {
            builder.hostnameVerifier(config.hostnameVerifier);
        }
        // Application interceptors are added in list order; network interceptors form a separate
        // chain added below.
        for (Interceptor interceptor : config.interceptors) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : config.networkInterceptors) {
            builder.addNetworkInterceptor(interceptor);
        }
        client = builder.build();
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
