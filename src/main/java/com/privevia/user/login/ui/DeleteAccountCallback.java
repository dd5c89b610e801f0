/*
 * Handles the server's answer to account deletion for the personal info screen. An error shows the
 * message. Success ends the session, closes the screen and shows a confirmation toast.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

class DeleteAccountCallback implements UserApi.ApiCallback {
    final PersonalInfoActivity activity;

    DeleteAccountCallback(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // errorCode is not used; only the message reaches the user.
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onSuccess(Object result) {
        // The local user is cleared only after the server confirms. On error the session and the
        // screen stay as they are.
        UserManager.logout();
        activity.finish();
        ToastUtil.show("账号成功注销");
    }
}
