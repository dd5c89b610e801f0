/*
 * Reply handler for a profile update. On success it saves the returned user through UserManager,
 * shows a success toast and finishes PersonalInfoModActivity. Any error only shows the server's
 * message, and the activity stays open.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.UserDO;

class ProfileUpdateCallback implements UserApi.ApiCallback<UserDO> {
  final PersonalInfoModActivity activity;

  ProfileUpdateCallback(PersonalInfoModActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(UserDO user) {
    UserManager.saveUser(user);
    ToastUtil.show("修改成功");
    activity.finish();
  }

  @Override
  public void onError(int errCode, String msg) {
    ToastUtil.show(msg);
  }
}
