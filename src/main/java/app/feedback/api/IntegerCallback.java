/*
 * Relays an Integer result to an optional UserApi listener.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;

class IntegerCallback implements SmartCallback<Integer> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    IntegerCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    /**
     * Null becomes 0 before forwarding, so the listener always receives a number on success. A
     * value of 5 still arrives as 5.
     */
    @Override public void onSuccess(Integer data) { if(data==null){ data=0; } if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    @Override public void onResult(ApiResult<Integer> r) {}
}
