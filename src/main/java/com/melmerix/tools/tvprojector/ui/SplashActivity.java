/*
 * Shows a full-screen splash that logs a launch event and starts loading app config and ad-switch
 * settings. It then shows a splash ad in a frame layout and moves to the home screen when the ad
 * reports it has finished. On Android 6.0 and later the ad loads only after a permission request
 * returns, whatever the answer. The canJump flag, shared by the lifecycle callbacks and
 * goToMainActivity, stops the jump while the activity is paused: a finish that arrives in the
 * background waits until the next onResume. Back and Home key presses are consumed.
 */
package com.melmerix.tools.tvprojector.ui;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.advertisement.api.domain.AdControlDO;
import com.privevia.biz_base.appconfig.AppConfigLoader;
import com.privevia.shell.utils.StatisticsUtil;
import com.melmerix.tools.tvprojector.R;
import com.lorravo.tvproject.ui.HomeActivity;

import app.ad.api.AdConfig;
import app.ad.api.SplashCallback;
import app.ad.config.AdControlLoader;
import app.ad.config.AdSwitch;

/**
 * 开屏
 *
 */
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private FrameLayout adLayout;
    /**
     * False while paused and set true by onResume; goToMainActivity jumps only when it is already
     * true, otherwise it just sets it.
     */
    private boolean canJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置为无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置为全屏
        setContentView(R.layout.activity_tv_project_splash);
        StatisticsUtil.onEvent(this, "app_splash");
        // The config and ad-control requests are started here but not awaited, so the splash ad
        // request below runs whether or not they have returned.
        loadAppConfig();
        loadAdControl();
        initView();
        loadSplashAd();
    }

    private void loadAppConfig(){
        AppConfigLoader appConfigApi = new AppConfigLoader();
        appConfigApi.loadAppConfig();
    }

    private void loadAdControl(){
        AdControlLoader adapi = new AdControlLoader();
        adapi.requestAdControl(new AdControlLoader.AdControlCallback() {
            @Override
            public void onSuccess(AdControlDO data) {
                // Stores the server's switch value for later ad calls; a failure only logs and
                // leaves AdSwitch untouched.
                AdSwitch.updateConfig(data.config_value);
            }

            @Override
            public void onError() {
                LogUtil.d("onFail");
            }
        });
    }

    private void initView() {
        adLayout = findViewById(R.id.fl_ad_layout);
    }


    /**
     * Waits for the ad-control answer before deciding: a config value of "0" skips the ad and goes
     * home, while any other value or an error loads the splash ad; the logs show how many
     * milliseconds the request took.
     */
    private void checkAdControl(){
        AdControlLoader adapi = new AdControlLoader();
        final long startTime = System.currentTimeMillis();
        adapi.requestAdControl(new AdControlLoader.AdControlCallback() {
            @Override
            public void onSuccess(AdControlDO data) {
                LogUtil.d("checkAdControl onSuccess need time:"+(System.currentTimeMillis()-startTime));
                String isOpen = data.config_value;
                AdSwitch.updateConfig(isOpen);
                if("0".equals(isOpen)){
                    goToMainActivity();
                }else{
                    loadSplashAd();
                }
            }

            @Override
            public void onError() {
                LogUtil.d("checkAdControl onFail need time:"+(System.currentTimeMillis()-startTime));
                LogUtil.d("onFail");
                loadSplashAd();
            }
        });
    }

    private void loadSplashAd() {
        // Runtime permissions exist from API 23; both the granted and the denied path load the ad,
        // so a refusal never holds up the splash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionListener listener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    realLoadSplashAd();
                }

                @Override
                public void onPermissionDenied() {
                    realLoadSplashAd();
                }
            };
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE};
            PermissionUtil.requestPermission(this, listener, permissions);
        } else {
            realLoadSplashAd();
        }
    }

    void realLoadSplashAd(){
        AdConfig adConfig = new AdConfig(this);
        adConfig.setPosId("TT_SPLASH_POSITION_ID");
        // Only onFinish moves on, since the success and error callbacks do nothing here; leaving
        // the splash therefore depends on the ad layer calling onFinish.
        adConfig.showSplash(adLayout, new SplashCallback() {
            @Override
            public void onFinish() {
                goToMainActivity();
            }

            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Example: the ad finishes while the screen is visible (canJump true), so Home starts and this
     * activity finishes; if it finishes while paused (canJump false), the flag is set true, and
     * the next onResume sees it and calls back here to jump.
     */
    private void goToMainActivity() {
        if (canJump) {
            HomeActivity.start(this);
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs a jump that was deferred during the pause, then marks the screen as visible so that
        // a later finish jumps at once.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so Back cannot close the splash early.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
