/*
 * After a successful sync, asks the invite screen to redraw from the user data.
 */
package com.privevia.user.invite;

import app.user.UserManager;

import com.privevia.user.api.domain.UserDO;

/**
 * Shows the user as the server has it now (award, invite code).
 */
class RefreshUserInfoCallback implements UserManager.UserSyncCallback {
    final InviteActivity activity;

    RefreshUserInfoCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.refreshUserInfo();
    }

    @Override
    public void onUserUpdated(UserDO user) {
    }

    @Override
    public void onFailure(String error) {
    }
}
