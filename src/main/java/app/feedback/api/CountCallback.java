/*
 * Forwards an untyped result to an optional UserApi listener, substituting zero for a null
 * payload.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

class CountCallback implements SmartCallback<Object> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    CountCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * A null payload becomes Integer 0, so the listener never gets null on success. A non-null
     * value passes unchanged.
     */
    @Override public void onSuccess(Object data) { if(data==null){ data=0; } if(listener!=null) listener.onSuccess(data); }
    @Override public void onResult(ApiResult<Object> r) {}
}
