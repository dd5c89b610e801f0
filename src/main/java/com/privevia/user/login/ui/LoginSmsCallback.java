/*
 * Completes an SMS-code login in the same order as the other login callbacks: dismiss the loading
 * dialog, save the user, finish the activity, then call the shared LoginBaseActivity listener if
 * one is set.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.UserDO;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

//登录回调
class LoginSmsCallback implements UserApi.ApiCallback<UserDO> {
    final LoginSmsActivity activity;

    LoginSmsCallback(LoginSmsActivity loginSmsActivity) {
        this.activity = loginSmsActivity;
    }

    @Override
    public void onSuccess(UserDO udo) {
        activity.loadingDialog.dismiss();
        ToastUtil.show("登录成功");
        UserManager.saveUser(udo);

        activity.finish();
        if (LoginBaseActivity.listener != null)
            LoginBaseActivity.listener.onSuccess(udo);
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Errors leave the activity open so the user can try again.
        ToastUtil.show(msg);
        activity.loadingDialog.dismiss();
    }
}
