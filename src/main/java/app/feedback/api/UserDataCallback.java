/*
 * Passes a UserDO from a request to an optional UserApi listener unchanged, including a null one.
 * Failures are passed on with their code and message.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserDataCallback implements SmartCallback<UserDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    UserDataCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Raw results are ignored.
     */
    @Override public void onResult(ApiResult<UserDO> r) {}
}
