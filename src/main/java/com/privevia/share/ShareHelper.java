/*
 * Stores the app id in the static WxConfig.appId, so init must run before ShareAction reads the id
 * through getAppId.
 */
package com.privevia.share;

import app.wechat.WxConfig;

/**
 * Keeps the WeChat app id that sharing registers with.
 */
public class ShareHelper {
    public static void init(String wxAppId) {
        WxConfig.appId = wxAppId;
    }

    public static String getAppId() {
        return WxConfig.appId;
    }
}
