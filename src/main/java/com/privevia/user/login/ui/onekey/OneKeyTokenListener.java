/*
 * Receives the token results of one-key login and routes them back into OneKeyLoginManager. A
 * failure falls back to the other login screen, and a success with code 600000 starts the server
 * login.
 */
package com.privevia.user.login.ui.onekey;

import app.resources.util.Logger;
import app.resources.util.ToastUtil;

import android.util.Log;

import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

class OneKeyTokenListener
        implements TokenResultListener {
    final OneKeyLoginManager manager;

    OneKeyTokenListener(OneKeyLoginManager manager) {
        this.manager = manager;
    }

    public void onTokenFailed(String result) {
        // Every failure, whether or not its JSON parses, ends in switchToOtherLogin and then
        // detaches the auth listener.
        this.manager.authHelper.hideLoginLoading();
        Log.e(this.manager.tag, "获取token失败：" + result);
        try {
            TokenRet tokenRet = TokenRet.fromJson(result);
            ToastUtil.show(tokenRet.getMsg());
            this.manager.switchToOtherLogin();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("出现异常,切换到其他登录方式：" + e.getMessage());
            this.manager.switchToOtherLogin();
        }
        this.manager.authHelper.setAuthListener(null);
    }

    public void onTokenSuccess(String result) {
        Logger.log("onTokenSuccess:" + result);
        try {
            TokenRet tokenRet = TokenRet.fromJson(result);
            // 600001 only reports that the authorization page opened, so it is logged and the
            // listener stays attached for the later token.
            if ("600001".equals(tokenRet.getCode())) {
                Log.i("TAG", "唤起授权页成功：" + result);
            }
            if ("600000".equals(tokenRet.getCode())) {
                Log.i("TAG", "获取token成功：" + result);
                this.manager.loginWithToken(tokenRet.getToken());
                this.manager.authHelper.setAuthListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
