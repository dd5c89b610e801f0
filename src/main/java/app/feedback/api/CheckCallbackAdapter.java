/*
 * Relays the result of the CheckDO request from checkPhoneAndPassword to a UserApi.ApiCallback.
 * The data, error code and message all pass through unchanged.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.CheckDO;

class CheckCallbackAdapter implements SmartCallback<CheckDO> {
    @Override
    public void onSuccess(CheckDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        if(callback != null) callback.onError(code, msg);
    }

    /**
     * Left empty, so the caller hears only through onSuccess and onError, and a null callback
     * makes both do nothing.
     */
    @Override
    public void onResult(ApiResult result) {
    }

    final UserApi owner;
    final UserApi.ApiCallback callback;

    CheckCallbackAdapter(UserApi owner, UserApi.ApiCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
