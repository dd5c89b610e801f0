/*
 * Delivers the UserDO from UserApi.fetchUserInfo to its ApiCallback, forwarding code and message
 * on error. It does nothing when the callback is null.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserInfoCallbackAdapter implements SmartCallback<UserDO> {
    @Override
    public void onSuccess(UserDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        // Only network-side errors come through here; the empty userId or token case in
        // fetchUserInfo reports -1 before this adapter is created.
        if(callback != null) callback.onError(code, msg);
    }

    @Override
    public void onResult(ApiResult result) {
    }

    final UserApi owner;
    final UserApi.ApiCallback callback;

    UserInfoCallbackAdapter(UserApi owner, UserApi.ApiCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
