/*
 * Hands a CheckDO success value, or an error code and message, straight to the UserApi listener
 * given at construction. With a null listener nothing happens.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CheckDO;

class CheckCallback implements SmartCallback<CheckDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    CheckCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(CheckDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Raw results are dropped, so only the two methods above notify anyone.
     */
    @Override public void onResult(ApiResult<CheckDO> r) {}
}
