/*
 * Relays the UserDO result of UserApi.login to the caller's ApiCallback. Data is forwarded on
 * success, and the code plus message on error. Nothing happens when the callback is null.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class LoginCallbackAdapter implements SmartCallback<UserDO> {
    @Override
    public void onSuccess(UserDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        if(callback != null) callback.onError(code, msg);
    }

    /**
     * Empty, so results reach the caller only through the two methods above.
     */
    @Override
    public void onResult(ApiResult result) {
    }

    final UserApi owner;
    final UserApi.ApiCallback callback;

    LoginCallbackAdapter(UserApi owner, UserApi.ApiCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
