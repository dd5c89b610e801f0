/*
 * Hands a UserDO response to an InviteService.UserInfoCallback. Errors arrive there as the message
 * alone, without the numeric code, and a null callback ignores both outcomes.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class ProfileCallbackAdapter implements SmartCallback<UserDO> {
    @Override
    public void onSuccess(UserDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        if(callback != null) callback.onError(msg);
    }

    /**
     * No work is done here; delivery relies entirely on onSuccess and onError.
     */
    @Override
    public void onResult(ApiResult result) {
    }

    final InviteService owner;
    final InviteService.UserInfoCallback callback;

    ProfileCallbackAdapter(InviteService owner, InviteService.UserInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
