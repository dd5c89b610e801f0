/*
 * Receives the server's answer to a WeChat-based login; success saves the user, finishes
 * LoginWXActivity and notifies the shared LoginBaseActivity listener, failure shows the message
 * and dismisses the loading dialog.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.UserDO;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

//登录后回调
class LoginWxCallback implements UserApi.ApiCallback<UserDO> {
    final LoginWXActivity activity;

    LoginWxCallback(LoginWXActivity loginWXActivity) {
        this.activity = loginWXActivity;
    }

    @Override
    public void onSuccess(UserDO udo) {
        activity.loadingDialog.dismiss();
        ToastUtil.show("登录成功");
        UserManager.saveUser(udo);

        // finish() comes before the listener call, so the listener runs while the activity is
        // finishing.
        activity.finish();
        if (LoginBaseActivity.listener != null)
            LoginBaseActivity.listener.onSuccess(udo);
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(msg);
        activity.loadingDialog.dismiss();
    }
}
