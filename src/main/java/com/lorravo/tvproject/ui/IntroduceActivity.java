/*
 * Help screen under a toolbar with a return icon: it loads a fixed help page into a progress web
 * view and loads a banner ad into a container.
 */
package com.lorravo.tvproject.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.ad.api.AdConfig;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.webview.ProgressWebView;
import com.lorravo.tvproject.R;

public class IntroduceActivity extends BaseActivity {

    private FrameLayout adLayout;
    private ProgressWebView webView;

    private String helpUrl="http://docs.example/AppData/Matrix/tvproject/tvproject-help.html";

    public static void start(Context context) {
        Intent intent = new Intent(context, IntroduceActivity.class);
        context.startActivity(intent);
    }

    private void initAd(){
        AdConfig config=new AdConfig(this);
        config.setAppId("YOUR_INTRODUCE_AD_APP_ID");
        config.setPosId("YOUR_INTRODUCE_AD_POS_ID");
        // The ad is requested at 600 by 260, larger than the banners on the connect and exit
        // screens.
        config.loadInto(adLayout,600,260);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        initToolbarWithIcon("使用说明", "#000000", R.drawable.btn_common_return);

        // adLayout must be found before initAd runs, because initAd loads the ad into it.
        adLayout=findViewById(R.id.ad_layout);

        webView=findViewById(R.id.progressWebView);
        webView.loadUrl(helpUrl);

        initAd();
    }
}
