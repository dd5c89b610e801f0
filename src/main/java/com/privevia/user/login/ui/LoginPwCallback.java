/*
 * Completes a password login: on success it dismisses the activity's loading dialog, saves the
 * returned user, finishes the activity and then notifies the static listener held by
 * LoginBaseActivity; on error it dismisses both dialogs and shows the server message.
 */
package com.privevia.user.login.ui;

import com.privevia.assemble.views.dialog.LoadingDialog;
import com.privevia.user.api.domain.UserDO;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

class LoginPwCallback implements UserApi.ApiCallback<UserDO> {
    final LoginPwActivity activity;

    LoginPwCallback(LoginPwActivity loginPwActivity) {
        this.activity = loginPwActivity;
    }

    @Override
    public void onSuccess(UserDO udo) {
        activity.loadingDialog.dismiss();
        ToastUtil.show("登录成功");
        //保持登录信息
        UserManager.saveUser(udo);

        activity.finish();
        // The listener is optional; a null one is skipped.
        if (LoginBaseActivity.listener != null)
            LoginBaseActivity.listener.onSuccess(udo);

    }

    @Override
    public void onError(int errorCode, String msg) {
        activity.loadingDialog.dismiss();
        ToastUtil.show(msg);
        LoadingDialog.dismiss();
    }
}
