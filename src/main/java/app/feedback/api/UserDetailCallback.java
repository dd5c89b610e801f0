/*
 * Relays a UserDO response to an optional UserApi listener. Success data is not checked, so a null
 * user is forwarded as is.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserDetailCallback implements SmartCallback<UserDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    UserDetailCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Takes a raw ApiResult and discards it.
     */
    @Override public void onResult(ApiResult r) {}
}
