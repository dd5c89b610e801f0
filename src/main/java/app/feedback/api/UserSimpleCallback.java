/*
 * Hands a UserDO result to the UserApi listener it holds. It passes the data unchanged on success
 * and the code and message on error, and a null listener ignores both.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserSimpleCallback implements SmartCallback<UserDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    UserSimpleCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Ignores the raw result.
     */
    @Override public void onResult(ApiResult r) {}
}
