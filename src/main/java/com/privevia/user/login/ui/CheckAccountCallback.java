/*
 * Handles the reply to the step-one account check: when the account exists it opens step two with
 * the phone stored on the activity, otherwise it shows a toast that the account does not exist.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.CheckDO;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

class CheckAccountCallback implements UserApi.ApiCallback<CheckDO> {
    final ResetPassStep1Activity activity;

    CheckAccountCallback(ResetPassStep1Activity resetPassStep1Activity) {
        this.activity = resetPassStep1Activity;
    }

    @Override
    public void onSuccess(CheckDO cdo) {
        if (cdo.isExist()) {
            // activity.phone was set by submit() just before the request, so step two gets the
            // number that was checked.
            ResetPassStep2Activity.start(activity, activity.phone);
        } else {
            ToastUtil.show("该账号不存在");
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(msg);
    }
}
