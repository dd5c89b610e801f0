/*
 * Ends registration: on success it dismisses the shared loading dialog, logs and saves the
 * returned user, closes the question activity and notifies RegBaseActivity's static listener if
 * one is set; on error it dismisses the dialog and shows the server message.
 */
package com.privevia.user.login.ui;

import com.privevia.assemble.views.dialog.LoadingDialog;
import com.privevia.user.api.domain.UserDO;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.Logger;
import app.resources.util.ToastUtil;

//注册成功回调
class RegSuccessCallback implements UserApi.ApiCallback<UserDO> {
    final RegQuestionActivity activity;

    RegSuccessCallback(RegQuestionActivity regQuestionActivity) {
        this.activity = regQuestionActivity;
    }

    @Override
    public void onSuccess(UserDO udo) {
        //成功
        LoadingDialog.dismiss();
        ToastUtil.show("注册成功");
        Logger.log("UserDO:" + udo.toString());
        // The user is saved before close() and before the listener call.
        UserManager.saveUser(udo);
        activity.close();
        if (RegBaseActivity.listener != null)
            RegBaseActivity.listener.onSuccess(udo);
    }

    @Override
    public void onError(int errorCode, String msg) {
        LoadingDialog.dismiss();
        ToastUtil.show(msg);
    }
}
