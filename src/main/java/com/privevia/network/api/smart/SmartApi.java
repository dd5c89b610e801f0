package com.privevia.network.api.smart;

import androidx.annotation.NonNull;

import app.lib.network.api.base.BaseApi;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.privevia.network.http.HttpRequest;

public class SmartApi extends BaseApi {


    /**
     * @param request     请求
     * @param type        解析类型
     * @param callback    回调
     * @param <T>         解析类型
     * @return GET请求时为缓存解析的结果，否则为null
     */
    public <T> ApiResult<T> requestResult(@NonNull HttpRequest request,
                                          @NonNull TypeReference<ApiResult<T>> type,
                                          SmartCallback<T> callback) {
        // For GET this returns the parsed cached result at once. The fresh result arrives later
        // through the callback on the main thread.
        return (ApiResult<T>) request.executeTyped((TypeReference) type,
                new SmartRequestCallback(this, callback));
    }

    /**
     * 接口数据原样返回
     *
     * @param request  请求
     * @param type     解析类型
     * @param callback 回调
     * @return GET请求时为缓存解析后的JSONObject，否则为null，
     * 请求结果通过回调返回
     */
    public JSONObject requestJson(@NonNull HttpRequest request,
                                  @NonNull TypeReference<JSONObject> type,
                                  JsonCallback callback) {
        // Same flow as requestResult, but the body is kept as a plain JSONObject rather than an
        // ApiResult.
        return request.executeTyped(type,
                new JsonCallbackAdapter(this, callback));
    }

    /**
     * 接口数据原样返回
     *
     * @param request  请求
     * @param callback 回调
     * @return GET请求时为缓存的字符串，否则为null，
     * 请求结果通过回调返回
     */
    public String requestText(@NonNull HttpRequest request, TextCallback callback) {
        // No type is set here, so unless one was set earlier on this request, the cached and
        // delivered values are the raw response text.
        return request.executeCallback(new TextCallbackAdapter(this, callback));
    }
}
