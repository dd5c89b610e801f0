/*
 * Singleton holding one IWXAPI and the latest login callback. register must run before
 * checkInstalled or login, which use api without a null check. An authorised answer leads to two
 * chained GET requests: the code gets an access token and openid, and those get the profile. Each
 * answer is parsed into a JSONObject by SmartApi. A failure at either step shows the same toast,
 * and the callback only ever hears success.
 */
package com.privevia.wechatlib.wxlogin;

import android.content.Intent;

import app.core.resources.context.AppContextHolder;
import app.resources.util.ToastUtil;
import app.wechat.WxConfig;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.privevia.network.api.smart.JsonCallback;
import com.privevia.network.api.smart.SmartApi;
import com.privevia.network.http.HttpRequest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat login through the WeChat SDK: asks the WeChat app for authorisation. Without the WeChat
 * app nothing is sent. Its answer comes back through the app's wxapi.WXEntryActivity; an auth code
 * then gives the user's profile from WeChat's sign-in API, which goes to the login callback.
 */
public class WxLoginManager implements IWXAPIEventHandler {
    private static final WxLoginManager INSTANCE = new WxLoginManager();
    /**
     * Base for both chained requests, access_token and userinfo.
     */
    private static final String SNS_URL = "https://api.weixin.qq.com/sns";
    private IWXAPI api;
    /**
     * Replaced by every login call, so only the latest caller hears the result; it is never
     * cleared afterwards.
     */
    private WxLoginCallback callback;

    public static WxLoginManager getInstance() {
        return INSTANCE;
    }

    public void register() {
        // The third argument of createWXAPI is the SDK's signature-check flag.
        api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), WxConfig.appId, true);
        api.registerApp(WxConfig.appId);
    }

    /**
     * Returns false and shows a toast when WeChat is missing, so callers can stop before login.
     */
    public boolean checkInstalled() {
        if (api.isWXAppInstalled()) {
            return true;
        }
        ToastUtil.show("请先安装微信");
        return false;
    }

    /**
     * The callback is stored before sendReq, so it is in place when the answer arrives.
     */
    public void login(WxLoginCallback callback) {
        this.callback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is sent as a fixed value and onResp never compares it.
        req.state = "wx_login";
        api.sendReq(req);
    }

    /** WeChat's answer, as the app's wxapi.WXEntryActivity received it. */
    public void handleIntent(Intent intent) {
        // Registers itself when api is still null, so an answer arriving before register was
        // called is still handled.
        if (api == null) {
            register();
        }
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /** Only an authorised login goes on; a denied or cancelled one calls nothing. */
    @Override
    public void onResp(BaseResp resp) {
        // The cast below is valid only because the type is checked first; a denied login, or one
        // with no callback set, ends here silently.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK
                && callback != null) {
            // The code from the auth answer is exchanged for a token; the answer goes to
            // TokenCallback.
            HttpRequest request = HttpRequest.get(SNS_URL + "/oauth2/access_token")
                    .addParam("appid", WxConfig.appId)
                    .addParam("code", ((SendAuth.Resp) resp).code)
                    .addParam("grant_type", "authorization_code");
            request(request, new TokenCallback());
        }
    }

    private void request(HttpRequest request, JsonCallback jsonCallback) {
        // A new SmartApi is made for each request; the JSON answer is parsed into a JSONObject.
        new SmartApi().requestJson(request, new TypeReference<JSONObject>() {
        }, jsonCallback);
    }

    /** The access token and openid for the code lead to the user's profile. */
    class TokenCallback implements JsonCallback {
        @Override
        public void onResult(JSONObject result) {
            // An answer without access_token counts as failure; onError ignores the errmsg passed
            // to it and shows a fixed toast.
            if (result.getString("access_token") == null) {
                onError(result.getString("errmsg"));
                return;
            }
            // The token and openid from this answer feed the profile request, whose answer goes to
            // UserInfoCallback.
            request(HttpRequest.get(SNS_URL + "/userinfo")
                    .addParam("access_token", result.getString("access_token"))
                    .addParam("openid", result.getString("openid")), new UserInfoCallback());
        }

        @Override
        public void onError(String error) {
            ToastUtil.show("微信登录失败");
        }
    }

    /** Answers arrive on the main thread, where the callback is told the profile. */
    class UserInfoCallback extends TokenCallback {
        @Override
        public void onResult(JSONObject result) {
            // Only a present errcode key marks failure; a successful profile answer has none, and
            // the callback then hears the profile.
            if (result.containsKey("errcode")) {
                onError(result.getString("errmsg"));
                return;
            }
            // The callback is read when the answer arrives, so a login call made in between would
            // receive this profile.
            callback.onUserInfoReceived(result.toJavaObject(WxBasicUserInfo.class));
        }
    }
}
