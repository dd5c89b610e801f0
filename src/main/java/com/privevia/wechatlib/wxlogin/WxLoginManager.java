package com.privevia.wechatlib.wxlogin;

import app.core.resources.context.AppContextHolder;
import app.resources.util.ToastUtil;
import app.wechat.WxConfig;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login through the WeChat SDK: asks the WeChat app for authorisation. Without the WeChat
 * app nothing is sent; its answer would go to the app's wxapi.WXEntryActivity.
 */
public class WxLoginManager {
    private static final WxLoginManager INSTANCE = new WxLoginManager();
    private IWXAPI api;

    public static WxLoginManager getInstance() {
        return INSTANCE;
    }

    public void register() {
        api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), WxConfig.appId, true);
        api.registerApp(WxConfig.appId);
    }

    public boolean checkInstalled() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        ToastUtil.show("请先安装微信");
        return false;
    }

    public void login(WxLoginCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }
}
