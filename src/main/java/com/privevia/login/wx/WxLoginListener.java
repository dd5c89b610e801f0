/*
 * Receives the WeChat profile and portrait that WxLoginProcessor forwards.
 */
package com.privevia.login.wx;

import android.graphics.Bitmap;

public interface WxLoginListener {
    void onGetUserInfo(WxBasicUserInfo info);

    void onGetUserPortrait(Bitmap bmp);
}
