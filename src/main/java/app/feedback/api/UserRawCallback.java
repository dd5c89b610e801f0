/*
 * Forwards a UserDO or failure details to an optional UserApi listener without changing or
 * checking either.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserRawCallback implements SmartCallback<UserDO> {
    final UserApi service;
    final UserApi.ApiCallback listener;
    UserRawCallback(UserApi service, UserApi.ApiCallback listener) { this.service=service; this.listener=listener; }
    @Override public void onSuccess(UserDO data) { if(listener!=null) listener.onSuccess(data); }
    @Override public void onError(int code, String msg) { if(listener!=null) listener.onError(code,msg); }
    /**
     * Raw ApiResult callbacks are dropped, so only onSuccess and onError reach the listener.
     */
    @Override public void onResult(ApiResult r) {}
}
