/*
 * isSuccess looks at code alone; msg and data play no part in it.
 */
package com.privevia.network.api.smart;

/**
 * 接口返回 {code, msg, data}，code为1表示成功
 */
public class ApiResult<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 1;
    }
}
