/*
 * Api callback for a user fetch. On success it saves the user in UserManager before telling the
 * caller, so callback code already reads the new user. On error it forwards only the message to
 * the caller and drops the code.
 */
package app.user;

import app.feedback.api.UserApi;

import com.privevia.user.api.domain.UserDO;

/**
 * Stores the fetched user and tells the sync caller, which may be null.
 */
class UserInfoSyncListener implements UserApi.ApiCallback<UserDO> {
    private final UserManager.UserSyncCallback callback;

    UserInfoSyncListener(UserManager.UserSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(UserDO user) {
        UserManager.saveUser(user);
        if (callback != null) {
            // onUserUpdated comes before onSuccess, so the caller has the new user by the time it
            // hears of success.
            callback.onUserUpdated(user);
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }
}
