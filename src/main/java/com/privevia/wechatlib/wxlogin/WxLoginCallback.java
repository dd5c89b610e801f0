/*
 * Pair of callbacks for WeChat login results: a bitmap and the parsed basic profile.
 */
package com.privevia.wechatlib.wxlogin;

import android.graphics.Bitmap;

public interface WxLoginCallback {
    void onImageReceived(Bitmap bitmap);

    void onUserInfoReceived(WxBasicUserInfo userInfo);
}
