/*
 * Intercepts each OkHttp call to time it and to retry once when the connection reports "unexpected
 * end of stream". Each outcome is passed to logRequest as a JSON record of network type, URL,
 * duration, begin and end times, error and retry count. Any other IOException, and any
 * RuntimeException wrapped as an IOException, is rethrown after logging. Failures whose message
 * contains "Canceled" are not recorded.
 */
package com.privevia.network.http;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.lib.network.util.NetworkUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统计网络请求情况的拦截器
 */
public class LogInterceptor implements Interceptor {

    private Context context;

    public LogInterceptor(Context context) {
        this.context = context;
    }

    /**
     * 拼接网络请求情况的json
     */
    private void logRequest(String url,
                            long responseTimeMillis,
                            String state,
                            String beginTime,
                            String endTime,
                            String error,
                            String repeat) {

        String json = "{\"net\":\"%1$s\",\"sys\":\"android\",\"url\":\"%2$s\",\"time\":\"%3$s\",\"load\":\"%4$s\",\"beginTime\":\"%5$s\",\"endTime\":\"%6$s\",\"error\":\"%7$s\",\"repeat\":\"%8$s\"}";
        // Positions 1 to 8 in the template match the arguments below, in order: network type, URL,
        // duration, state, begin time, end time, error, retry count.
        json = String.format(json,
                NetworkUtils.getNetworkType(this.context),
                url,
                String.valueOf(responseTimeMillis),
                state, beginTime, endTime, error, repeat);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // uptimeMillis measures the duration and is not changed by wall-clock adjustments, while
        // currentTimeMillis gives the begin and end timestamps.
        long t1 = SystemClock.uptimeMillis();
        String beginTime = String.valueOf(System.currentTimeMillis());
        String state = "";
        int doTime = 0;//重复次数

        Response response;
        IOException exception;
        StringBuffer requestInfo = new StringBuffer();
        //拼接url
        HttpUrl u = request.url();
        // Only scheme, host and encoded path are joined, so the logged URL has no port or query
        // string.
        requestInfo.append(u.scheme());
        requestInfo.append("://");
        requestInfo.append(u.host());
        requestInfo.append(u.encodedPath());
        String requestUrl = requestInfo.toString();

        do {
            try {
                response = chain.proceed(request);
                long t2 = SystemClock.uptimeMillis();
                //接口正确，2xx认为是正确的
                if (!response.isSuccessful()) {
                    // A non-2xx response is still returned as a response. It is logged as
                    // "success" with "response <code>" in the error field.
                    state = "response " + response.code();
                } else {
                    state = "";

                }
                logRequest(requestUrl, t2 - t1, "success",
                        beginTime,
                        String.valueOf(System.currentTimeMillis()),
                        state,
                        String.valueOf(doTime));
                return response;
            } catch (IOException e) {
                exception = e;
                String msg = e.getMessage();

                // doTime goes from 0 to 1 on the first matching failure, which passes the check
                // and retries. A second match makes it 2, which fails the check, so there is at
                // most one retry.
                if (!TextUtils.isEmpty(msg)
                        && msg.contains("unexpected end of stream")
                        && ++doTime <= 1) {
                    continue;
                }
                // 其它异常，抛出，不再重复操作
                break;
            } catch (RuntimeException e) {
                // Wrapping keeps the interceptor's contract of throwing only IOException, so the
                // failure reaches OkHttp's onFailure.
                exception = new IOException("OKHTTP3 RuntimeException \"" + e.getMessage() + "\"is wrapped IOException throw");
                break;
            }
        } while (true);
        String errorMessage = exception.getMessage();
        if (!TextUtils.isEmpty(errorMessage)) {
            //主动cancel的请求不记录
            if (errorMessage.contains("Canceled")) {
                //不处理
            } else {
                long t2 = SystemClock.uptimeMillis();
                logRequest(requestUrl, t2 - t1, "fail",
                        beginTime,
                        String.valueOf(System.currentTimeMillis()),
                        exception.getMessage(),
                        String.valueOf(doTime));
            }
        }
        throw exception;
    }
}
