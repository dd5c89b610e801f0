/*
 * Handles the server's reply to a password check for RegPasswordActivity. If the server reports
 * the password exists, a toast asks for a stronger one; otherwise the activity moves on through
 * goToQuestion. On error, the server message is shown and nothing advances.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.CheckDO;

class PasswordCheckCallback implements UserApi.ApiCallback<CheckDO> {
  final RegPasswordActivity activity;

  PasswordCheckCallback(RegPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(CheckDO data) {
    if (data.isExist()) {
      ToastUtil.show("密码过于简单，请重新设置一个");
    } else {
      activity.goToQuestion();
    }
  }

  @Override
  public void onError(int errCode, String msg) {
    ToastUtil.show(msg);
  }
}
