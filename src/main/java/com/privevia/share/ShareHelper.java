package com.privevia.share;

import app.wechat.WxConfig;

/**
 * Keeps the WeChat app id that sharing registers with.
 */
public class ShareHelper {
    private static String appId;

    public static void init(String wxAppId) {
        appId = wxAppId;
        WxConfig.appId = wxAppId;
    }

    public static String getAppId() {
        return appId;
    }
}
