/*
 * After a profile save succeeds, stores the returned user with UserManager.saveUser so later
 * getUser calls see it, shows a success toast and closes PersonalInfoModActivity. On error, it
 * shows the server message and leaves the screen open.
 */
package com.privevia.user.login.ui;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.UserDO;

class ProfileSaveCallback implements UserApi.ApiCallback<UserDO> {
  final PersonalInfoModActivity activity;

  ProfileSaveCallback(PersonalInfoModActivity activity) {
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
