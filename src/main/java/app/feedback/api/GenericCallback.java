/*
 * Passes any success object, or any error code and message, straight through to an optional
 * UserApi listener without checking or converting the payload.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

class GenericCallback implements SmartCallback<Object> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    GenericCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    @Override public void onSuccess(Object data) { if(listener!=null) listener.onSuccess(data); }
    /**
     * Ignores the raw result wrapper.
     */
    @Override public void onResult(ApiResult<Object> r) {}
}
