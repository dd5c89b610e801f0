package com.privevia.network.api.smart;

/**
 * 回调
 * <p>
 * 保证多个回调，一定会有优先级：
 * onResult -> onSuccess(或onError)
 *
 * @param <T> 数据类型
 */
public interface SmartCallback<T> {
    /**
     * Called first with the whole result, before onSuccess or onError.
     */
    void onResult(ApiResult<T> result);

    void onSuccess(T data);

    void onError(int code, String msg);
}
