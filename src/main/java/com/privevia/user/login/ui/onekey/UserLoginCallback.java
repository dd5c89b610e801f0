/*
 * Completes a one-key login once the server answers. On success it stores the user, tells the
 * waiting login listener and closes the authorization page; on error it shows the message and
 * hides the loading state.
 */
package com.privevia.user.login.ui.onekey;

import app.feedback.api.UserApi;
import app.user.UserManager;
import app.resources.util.ToastUtil;

import com.privevia.user.api.domain.UserDO;

class UserLoginCallback
        implements UserApi.ApiCallback<UserDO> {
    final OneKeyLoginManager manager;

    UserLoginCallback(OneKeyLoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(UserDO user) {
        UserManager.saveUser(user);

        this.manager.authHelper.hideLoginLoading();
        ToastUtil.showShort("登录成功");
        if (this.manager.loginListener != null) {
            this.manager.loginListener.onLoginSuccess(user);
        }
        this.manager.authHelper.quitLoginPage();
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.showShort(msg);
        this.manager.authHelper.hideLoginLoading();
    }
}
