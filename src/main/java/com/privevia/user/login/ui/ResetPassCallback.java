/*
 * Handles the final reset request: a successful reply closes step three, then either hands control
 * to ResetPassBaseActivity's static listener or, when none is set, opens the login screen; an
 * unsuccessful reply shows a long toast and keeps the page open.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.ResetPassDO;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

//重置密码回调
class ResetPassCallback implements UserApi.ApiCallback<ResetPassDO> {
    final ResetPassStep3Activity activity;

    ResetPassCallback(ResetPassStep3Activity resetPassStep3Activity) {
        this.activity = resetPassStep3Activity;
    }

    @Override
    public void onSuccess(ResetPassDO rpdo) {
        if (rpdo.isSuccess()) {
            ToastUtil.show("密码重置成功");
            activity.close();
            if (ResetPassBaseActivity.listener != null) {
                ResetPassBaseActivity.listener.onSuccess();
            } else {
                LoginBaseActivity.start(activity.context, null);
            }
        } else {
            ToastUtil.showLong("密码重置失败");
        }

    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(msg);
    }
}
