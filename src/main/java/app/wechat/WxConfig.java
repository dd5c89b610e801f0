/*
 * A single static, mutable app id string that starts empty.
 */
package app.wechat;

/**
 * The WeChat app id; ShareHelper.init sets it at app start.
 */
public class WxConfig {
    public static String appId = "";
}
