/*
 * SMS-code login screen: the user enters a phone, asks for a code and submits it. A 60-second
 * countdown ticking each second is created once in initViews and given to the send-code listener.
 * While it runs, the send-code text can't be clicked and shows the seconds left; onFinish restores
 * it. submitSmsLogin requires both fields to be non-empty and then calls UserApi.loginBySms with
 * LoginSmsCallback.
 */
package com.privevia.user.login.ui;

import app.feedback.ColorRes;
import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class LoginSmsActivity extends LoginBaseActivity {

  EditText phoneInput;
  EditText smsCodeInput;
  TextView smsCodeView;
  private View backView;
  private View loginButton;
  private SmsCountDownTimer countDown;

  private void initViews() {
    backView = findViewById(IdRes.iv_back);
    backView.setOnClickListener(new SmsBackClickListener(this));
    phoneInput = findViewById(IdRes.et_phone);
    smsCodeInput = findViewById(IdRes.et_sms_code);
    loginButton = findViewById(IdRes.btn_login);
    loginButton.setOnClickListener(new SmsLoginClickListener(this));
    smsCodeView = findViewById(IdRes.tv_sms_code);
    // 60000 ms total with a tick every 1000 ms, so at most about 60 ticks per run.
    countDown = new SmsCountDownTimer(60000, 1000);
    smsCodeView.setOnClickListener(new SmsSendClickListener(this, countDown));

    initThirdPartyLogin();
    sinaLoginView.setVisibility(View.GONE);
    if (qqLoginView.getVisibility() == View.GONE
        && wxLoginView.getVisibility() == View.GONE
        && sinaLoginView.getVisibility() == View.GONE
        && otherLoginView.getVisibility() == View.GONE) {
      // The layout is null-checked here before hiding it.
      if (thirdPartyLoginLayout != null) {
        thirdPartyLoginLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Unlike password login, the phone is checked only for emptiness, not for format.
   */
  final void submitSmsLogin() {
    String phone = phoneInput.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.show("请填写手机号");
      return;
    }
    String smsCode = smsCodeInput.getText().toString();
    if (TextUtils.isEmpty(smsCode)) {
      ToastUtil.show("请填写验证码");
      return;
    }
    loadingDialog.show();
    new UserApi().loginBySms(phone, smsCode, new LoginSmsCallback(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.login_activity_sms);
    initViews();
  }

  /**
   * Cancelling first stops later ticks from touching smsCodeView after the activity is destroyed.
   */
  @Override protected void onDestroy() {
    countDown.cancel();
    super.onDestroy();
  }

  class SmsCountDownTimer extends CountDownTimer {
    public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      smsCodeView.setClickable(true);
      smsCodeView.setTextColor(getResources().getColor(ColorRes.login_v2_sms_code));
      smsCodeView.setText("获取验证码");
    }

    @Override
    public void onTick(long millisUntilFinished) {
      smsCodeView.setClickable(false);
      smsCodeView.setTextColor(getResources().getColor(ColorRes.login_v2_sms_code_pressed));
      // Integer division rounds down: 59999 ms left shows 59, and 999 ms left shows 0.
      smsCodeView.setText(String.format("重新获取(%s)", millisUntilFinished / 1000));
    }
  }
}
