/*
 * Passes a list of InviteUserDO from the network layer to an InviteService.UserInfoCallback. On
 * error only the message is forwarded and the numeric code is discarded.
 */
package app.feedback.api;

import com.privevia.network.api.smart.ApiResult;
import com.privevia.network.api.smart.SmartCallback;
import com.privevia.user.api.domain.InviteUserDO;

import java.util.List;

class InviteUserListCallbackAdapter implements SmartCallback<List<InviteUserDO>> {
    @Override
    public void onSuccess(List<InviteUserDO> data) {
        // The list goes on as received, so an empty or null list reaches the caller unchanged.
        if(callback != null) callback.onSuccess(data);
    }

    @Override
    public void onError(int code, String msg) {
        if(callback != null) callback.onError(msg);
    }

    @Override
    public void onResult(ApiResult<List<InviteUserDO>> result) {
    }

    final InviteService owner;
    final InviteService.UserInfoCallback callback;

    InviteUserListCallbackAdapter(InviteService owner, InviteService.UserInfoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
