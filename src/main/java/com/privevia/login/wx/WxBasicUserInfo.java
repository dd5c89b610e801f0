package com.privevia.login.wx;

/**
 * The old login module's name for the WeChat user's basic profile.
 */
public class WxBasicUserInfo extends com.privevia.wechatlib.wxlogin.WxBasicUserInfo {
}
