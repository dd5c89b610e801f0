/*
 * Reports the result of sending an SMS code to the listener that sent it: failure re-enables the
 * send view the listener disabled, success starts the countdown and moves focus to the code input.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

// 发送验证码回调
class SmsCodeCallback implements UserApi.ApiCallback {
    final SmsSendClickListener owner;

    SmsCodeCallback(SmsSendClickListener smsSendClickListener) {
        this.owner = smsSendClickListener;
    }

    @Override
    public void onError(int errorCode, String msg) {
        ToastUtil.show("验证码发送失败");
        owner.smsActivity.smsCodeView.setClickable(true);
    }

    @Override
    public void onSuccess(Object obj) {
        ToastUtil.show("验证码发送成功");
        owner.countdown.start();
        owner.smsActivity.smsCodeInput.requestFocus();
    }

}
