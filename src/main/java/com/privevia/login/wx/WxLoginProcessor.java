/*
 * A single shared instance that adapts WxLoginManager callbacks to the old WxLoginListener.
 * regToWx registers, and sendOauthRequest starts a login with this object as the callback. Both
 * received callbacks go to whichever listener is set at that moment and are dropped when none is
 * set.
 */
package com.privevia.login.wx;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.privevia.wechatlib.wxlogin.WxLoginCallback;
import com.privevia.wechatlib.wxlogin.WxLoginManager;

/**
 * The old login module's WeChat login, done by WxLoginManager.
 */
public class WxLoginProcessor implements WxLoginCallback {
    private static final WxLoginProcessor INST = new WxLoginProcessor();
    private WxLoginListener listener;

    public static WxLoginProcessor getInst() {
        return INST;
    }

    public WxLoginProcessor regToWx() {
        WxLoginManager.getInstance().register();
        return this;
    }

    public WxLoginProcessor sendOauthRequest() {
        WxLoginManager.getInstance().login(this);
        return this;
    }

    public void setListener(WxLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onImageReceived(Bitmap bitmap) {
        if (listener != null) {
            listener.onGetUserPortrait(bitmap);
        }
    }

    @Override
    public void onUserInfoReceived(com.privevia.wechatlib.wxlogin.WxBasicUserInfo userInfo) {
        if (listener != null) {
            // Converts between the two classes of the same name by round-tripping through JSON, so
            // only the fields fastjson serializes carry over.
            listener.onGetUserInfo(JSON.parseObject(JSON.toJSONString(userInfo), WxBasicUserInfo.class));
        }
    }
}
