/*
 * WeChat login screen. Its button runs startWechatLogin, which prepares WxLoginManager and starts
 * WeChat login with a WxLoginListener. loginWithWechatInfo then shows the loading dialog and posts
 * the returned basic user info to UserApi.loginByWx, and LoginWxCallback handles the reply. The
 * WeChat entry is hidden in the third-party row, which hides as a whole when all four entries are
 * hidden.
 */
package com.privevia.user.login.ui;

import app.feedback.IdRes;
import app.feedback.LayoutRes;
import app.feedback.api.UserApi;

import android.os.Bundle;
import android.view.View;

import com.privevia.wechatlib.wxlogin.WxBasicUserInfo;
import com.privevia.wechatlib.wxlogin.WxLoginManager;

public class LoginWXActivity extends LoginBaseActivity {

  private View wechatLoginButton;

  private void initViews() {
    wechatLoginButton = findViewById(IdRes.btn_login_wechat);
    wechatLoginButton.setOnClickListener(new WechatLoginClickListener(this));
    findViewById(IdRes.iv_back).setOnClickListener(new WxBackClickListener(this));

    initThirdPartyLogin();
    wxLoginView.setVisibility(View.GONE);
    if (qqLoginView.getVisibility() == View.GONE
        && wxLoginView.getVisibility() == View.GONE
        && sinaLoginView.getVisibility() == View.GONE
        && otherLoginView.getVisibility() == View.GONE) {
      thirdPartyLoginLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Runs register, checkInstalled and login in this order on the shared manager each time it is
   * called.
   */
  final void startWechatLogin() {
    WxLoginManager wm = WxLoginManager.getInstance();
    wm.register();
    wm.checkInstalled();
    wm.login(new WxLoginListener(this));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutRes.activity_login_w_x);
    initViews();
  }

  final void loginWithWechatInfo(WxBasicUserInfo userInfo) {
    loadingDialog.show();
    new UserApi().loginByWx(userInfo, new LoginWxCallback(this));
  }
}
