/*
 * Relay between WeChat and PayActivity. An IWXAPI built with WxConfig.appId decodes each incoming
 * intent and calls back onReq or onResp on this screen. Only a pay response ends the screen; other
 * response types and requests leave it open.
 */
package com.lorravo.tvproject.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.wechat.WxConfig;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers a payment, as the WeChat SDK requires (package +
 * ".wxapi.WXPayEntryActivity"). PayActivity starts it for a result before the order goes to
 * WeChat; WeChat's answer arrives as a new Intent and goes back as wx_key_pay_result = its errCode.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxConfig.appId, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The result code is always RESULT_OK, so success or failure is carried only by the
            // errCode extra.
            setResult(RESULT_OK, new Intent().putExtra("wx_key_pay_result", resp.errCode));
            finish();
        }
    }
}
