/*
 * Forwards a UserDO result to an InviteService.UserInfoCallback. Success data is passed as is, and
 * errors are reduced to the message string. A null callback turns both into no-ops.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.UserDO;

class UserDataCallbackAdapter implements SmartCallback<UserDO> {
    @Override
    public void onSuccess(UserDO data) {
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        // The code is lost here, so callers cannot tell error kinds apart by number.
        if(callback != null) callback.onError(msg);
    }

    @Override
    public void onResult(ApiResult result) {
    }

    final InviteService owner;
    final InviteService.UserInfoCallback callback;

    UserDataCallbackAdapter(InviteService owner, InviteService.UserInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
