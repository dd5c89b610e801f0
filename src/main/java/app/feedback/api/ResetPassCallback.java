/*
 * Relays a ResetPassDO result to an optional UserApi listener. It passes the object on success,
 * and the error code and message on failure.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.ResetPassDO;

class ResetPassCallback implements SmartCallback<ResetPassDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    ResetPassCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(ResetPassDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * The raw ApiResult is left unused.
     */
    @Override public void onResult(ApiResult<ResetPassDO> r) {}
}
