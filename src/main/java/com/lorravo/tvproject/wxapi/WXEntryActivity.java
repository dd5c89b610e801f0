/*
 * Entry screen with no layout: onCreate hands its launching intent to WxLoginManager's shared
 * instance and finishes straight away, so nothing stays on screen.
 */
package com.lorravo.tvproject.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.privevia.wechatlib.wxlogin.WxLoginManager;

/**
 * Where WeChat answers the app, as the WeChat SDK requires (package + ".wxapi.WXEntryActivity"):
 * the answer goes to WxLoginManager, and the screen closes at once.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxLoginManager.getInstance().handleIntent(getIntent());
        finish();
    }
}
