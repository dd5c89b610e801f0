/*
 * Launch screen that gates entry to the home screen behind a privacy agreement, an optional
 * permission request and a splash ad. onCreate loads the app config and requests the ad control
 * settings. If the agreement was already accepted, it initialises services (unless the screen was
 * reopened from the background) and calls checkPermissionsAndShowAd; otherwise it shows a
 * non-cancelable privacy dialog. navigateToHome and the pause and resume callbacks share the
 * resumed flag, so HomeActivity is started only while this activity is in the foreground.
 */
package com.lorravo.tvproject.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.permission.PermissionRequester;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.lorravo.tvproject.R;
import com.lorravo.tvproject.application.TvprojectApplication;

import app.ad.api.AdConfig;
import app.ad.config.AdControlLoader;
import app.ad.config.AdSwitch;
import app.common.analytics.event.EventTracker;
import app.privacy.PrivacyPolicyDialog;
import core.app.feedback.util.AgreementPrefs;
import app.common.resources.util.StatusBarUtil;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set by startSplash when the app comes back to the foreground. In that case navigateToHome
     * just finishes instead of opening HomeActivity, and onCreate skips service initialisation.
     */
    private boolean fromForeground = false;
    /**
     * Tracks whether the activity is in the foreground. navigateToHome opens home only while it is
     * true; if called while paused, it sets the flag so the next onResume navigates. Example: the
     * ad ends while paused, so the flag becomes true, and onResume then calls navigateToHome,
     * which opens home.
     */
    private boolean resumed;

    /**
     * 进入首页
     */
    final void navigateToHome() {
        if (fromForeground) {
            finish();
            return;
        }
        if (resumed) {
            HomeActivity.start(this);
            finish();
        } else {
            resumed = true;
        }
    }

    private FrameLayout adContainer;

    private void initAdContainer() {
        adContainer = findViewById(R.id.fl_ad_layout);
    }

    private void initAdSdk() {
        AdControlLoader loader = new AdControlLoader();
        loader.requestAdControl(new SplashAdCallback(this));
    }

    private void initAppConfig() {
        new AppConfigLoader().loadAppConfig();
    }

    /**
     * 检查权限并显示开屏广告
     */
    final void checkPermissionsAndShowAd() {
        // 检查广告开关
        if (!AdSwitch.isAdEnabled()) {
            // 不需要广告，直接进入首页
            navigateToHome();
            return;
        }

        // Runtime permissions exist only from API 23, so older versions go straight to the ad.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
            PermissionRequester.request(this, new SplashPermissionCallback(this), PERMISSIONS);
        } else {
            showSplashAd();
        }
    }

    // 展示应用开屏广告
    void showSplashAd() {
        AdConfig adConfig = new AdConfig(this);
        adConfig.setAppId("YOUR_SPLASH_APP_ID");
        adConfig.setPosId("YOUR_SPLASH_POS_ID");
        adConfig.showSplash(adContainer, new SplashFinishCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_project_splash);
        StatusBarUtil.applyStatusBar(this);

        EventTracker.track(this, "app_splash");

        fromForeground = getIntent().getBooleanExtra("extra_becameforground", false);

        initAppConfig();
        initAdSdk();
        initAdContainer();


        // 要求同意隐私协议
        if (AgreementPrefs.isAgreed()) {
            if (!fromForeground) {
                TvprojectApplication.initServices();
            }
            checkPermissionsAndShowAd();
        } else {
            // Double-checked creation under the class lock keeps a single dialog for this
            // activity. The dialog is then made non-cancelable, so it cannot be dismissed by
            // cancelling.
            if (null == privacyDialog) {
                synchronized (SplashActivity.class) {
                    if (null == privacyDialog) {
                        privacyDialog = new PrivacyPolicyDialog(SplashActivity.this, "http://cms.vendor.example/index.php/Home/Index/page.html?id=118", "http://cms.vendor.example/index.php/Home/Index/page.html?id=117", new SplashDialogCallback(this));
                    }
                }
            }
            privacyDialog.setCancelable(false);
            privacyDialog.show();
        }
    }

    PrivacyPolicyDialog privacyDialog;


    /**
     * Back and Home key events are consumed here, so the keys cannot leave the splash before it
     * finishes.
     */
    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_HOME:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is false on the first resume, so that resume only records foreground state. A
        // later resume navigates only if the flag was set while paused.
        if (resumed) {
            navigateToHome();
        }
        resumed = true;
    }

    /**
     * 启动开屏广告页
     *
     * @param context the context
     */
    public static void startSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_becameforground", true);
        context.startActivity(intent);
    }
}
