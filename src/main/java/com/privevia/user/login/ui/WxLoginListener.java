/*
 * Receives WeChat login results for LoginWXActivity; only the user-info event is acted on, by
 * logging the info and passing it to loginWithWechatInfo.
 */
package com.privevia.user.login.ui;

import android.graphics.Bitmap;

import com.privevia.wechatlib.wxlogin.WxBasicUserInfo;
import com.privevia.wechatlib.wxlogin.WxLoginCallback;

import app.resources.util.Logger;

class WxLoginListener implements WxLoginCallback {
    final LoginWXActivity activity;

    WxLoginListener(LoginWXActivity loginWXActivity) {
        this.activity = loginWXActivity;
    }

    /**
     * The image event is ignored.
     */
    @Override
    public void onImageReceived(Bitmap bitmap) {

    }

    @Override
    public void onUserInfoReceived(WxBasicUserInfo wxBasicUserInfo) {
        Logger.log("wxLogin:" + wxBasicUserInfo.toString());
        activity.loginWithWechatInfo(wxBasicUserInfo);

    }
}
