/*
 * Password login screen: it checks the phone and password fields, shows the inherited loading
 * dialog and sends the pair to UserApi.login, with LoginPwCallback taking the reply. onCreate sets
 * the layout before initViews, because initViews looks up every widget and attaches the back,
 * register, login, forgot-password and visibility listeners. The visibility box is hidden. The
 * inherited third-party login row is set up with QQ hidden, and the whole row hides when all four
 * entries end up hidden.
 */
package com.privevia.user.login.ui;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;
import app.resources.util.PhoneNumberUtil;
import app.resources.util.ToastUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

public class LoginPwActivity extends LoginBaseActivity {

  EditText phoneInput;
  EditText passwordInput;
  CheckBox visibleBox;
  private View backView;
  private View registerView;
  private View loginButton;
  private View forgetPassView;

  /**
   * Passes the phone field as typed, possibly empty, to the first reset step.
   */
  final void openResetPassword() {
    String phone = phoneInput.getText().toString();
    ResetPassStep1Activity.start(LoginPwActivity.this, phone);
  }

  private void initViews() {
    backView = findViewById(IdRes.iv_back);
    backView.setOnClickListener(new BackClickListener(this));
    registerView = findViewById(IdRes.tv_regisiter);
    registerView.setOnClickListener(new RegisterClickListener(this));
    phoneInput = findViewById(IdRes.et_phone);
    passwordInput = findViewById(IdRes.et_password);
    loginButton = findViewById(IdRes.btn_login);
    loginButton.setOnClickListener(new LoginClickListener(this));
    forgetPassView = findViewById(IdRes.tv_forgetpass);
    forgetPassView.setOnClickListener(new ForgetPassClickListener(this));
    visibleBox = findViewById(IdRes.cb_visiable);
    passwordInput.addTextChangedListener(new PasswordTextWatcher(this));
    visibleBox = findViewById(IdRes.cb_visiable);
    visibleBox.setVisibility(View.GONE);
    visibleBox.setOnCheckedChangeListener(new VisibleCheckListener(this));

    // Only QQ is hidden here, so the whole row disappears only if initThirdPartyLogin has already
    // left the other three entries GONE.
    initThirdPartyLogin();
    qqLoginView.setVisibility(View.GONE);
    if (qqLoginView.getVisibility() == View.GONE
        && wxLoginView.getVisibility() == View.GONE
        && sinaLoginView.getVisibility() == View.GONE
        && otherLoginView.getVisibility() == View.GONE) {
      thirdPartyLoginLayout.setVisibility(View.GONE);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.login_activity_login_v2);
    initViews();
  }

  /**
   * Checks run in order: empty phone, phone format via PhoneNumberUtil, then empty password. The
   * first failure shows its toast and stops, so the dialog and request happen only when all three
   * pass.
   */
  void login(String phone, String password) {
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.show("请填写手机号");
      return;
    }
    if (!PhoneNumberUtil.isPhoneNumber(phone)) {
      ToastUtil.show("手机号码不合法");
      return;
    }
    if (TextUtils.isEmpty(password)) {
      ToastUtil.show("请填写密码");
      return;
    }
    loadingDialog.show();
    new UserApi().login(phone, password, new LoginPwCallback(this));
  }
}
