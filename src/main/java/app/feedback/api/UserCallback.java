/*
 * Forwards a UserDO, or an error code and message, to the UserApi listener supplied at
 * construction. A null listener swallows both.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserCallback implements SmartCallback<UserDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    UserCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Nothing is done with the wrapped result.
     */
    @Override public void onResult(ApiResult<UserDO> r) {}
}
