/*
 * Handles the reply to the security-answer check; on success it passes phone, question id,
 * question text and answer to the password-reset step, where they are sent again with the new
 * password.
 */
package com.privevia.user.login.ui;

import com.privevia.user.api.domain.CheckAnswerDO;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

//检查问题答案回调
class CheckAnswerCallback implements UserApi.ApiCallback<CheckAnswerDO> {
    final ResetPassStep2Activity activity;

    CheckAnswerCallback(ResetPassStep2Activity resetPassStep2Activity) {
        this.activity = resetPassStep2Activity;
    }

    @Override
    public void onSuccess(CheckAnswerDO cado) {
        // A null reply is ignored without any toast.
        if (cado == null) {
            return;
        }
        if (cado.isSuccess()) {
            ToastUtil.show("安全问题回答正确");
            // Values are read from the activity when the reply arrives, so a spinner change made
            // while waiting would be what step three receives.
            ResetPassStep3Activity.start(activity.context,
                    activity.phone,
                    String.valueOf(activity.selectedQuestion.id),
                    activity.selectedQuestion.question,
                    activity.answer);
        } else {
            ToastUtil.show("安全问题回答错误");
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show(msg);
    }
}
