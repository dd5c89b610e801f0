/*
 * Sends a login SMS code when the send view is clicked: after a fast-click check and a
 * phone-length check, it disables the send view and issues the request, leaving SmsCodeCallback to
 * re-enable it on failure or start the countdown on success.
 */
package com.privevia.user.login.ui;

import android.text.TextUtils;
import android.view.View;

import app.feedback.api.UserApi;
import app.resources.util.ClickUtil;
import app.resources.util.ToastUtil;

//发送验证码，onClick
class SmsSendClickListener implements View.OnClickListener {
    final LoginSmsActivity smsActivity;
    final LoginSmsActivity.SmsCountDownTimer countdown;

    SmsSendClickListener(LoginSmsActivity loginSmsActivity, LoginSmsActivity.SmsCountDownTimer smsCountDownTimer) {
        this.smsActivity = loginSmsActivity;
        this.countdown = smsCountDownTimer;
    }

    @Override
    public void onClick(View v) {
        // 防快速点击
        if (ClickUtil.isFastClick()) {
            ToastUtil.show("不允许快速点击");
            return;
        }
        String phoneNumber = smsActivity.phoneInput.getText().toString();
        // Only an 11-character number passes; for example a 10-character entry is refused with the
        // fill-in prompt.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() != 11) {
            ToastUtil.show("请填写手机号");
            return;
        }

        smsActivity.smsCodeView.setClickable(false);

        new UserApi().sendSmsCode(phoneNumber, new SmsCodeCallback(this));
    }
}
