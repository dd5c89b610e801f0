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
import com.privevia.shell.advertisement.api.AdApi;
import com.privevia.shell.advertisement.api.AdConfigManager;
import com.privevia.shell.advertisement.api.domain.AdControlDO;
import com.privevia.shell.advertisement.base.LionAdManager;
import com.privevia.shell.advertisement.base.SplashAdListener;
import com.privevia.shell.appconfig.AppConfigApi;
import com.privevia.shell.utils.StatisticsUtil;
import com.melmerix.tools.tvprojector.R;

/**
 * 开屏
 *
 */
public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "SplashActivity";
    private FrameLayout adLayout;
    /**
     * Handshake between the ad finishing and the activity being in the foreground: whichever of
     * the two happens second starts HomeActivity.
     */
    private boolean canJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置为无标题
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置为全屏
        setContentView(R.layout.activity_tv_project_splash);
        StatisticsUtil.onEvent(this, "app_splash");
        // Config and ad-control requests are fired without waiting, so the stored ad-control value
        // may arrive after the splash ad has started loading.
        loadAppConfig();
        loadAdControl();
        // adLayout must be bound before loadSplashAd, which reaches realLoadSplashAd synchronously
        // below API 23.
        initView();
        loadSplashAd();
    }

    private void loadAppConfig(){
        AppConfigApi appConfigApi = new AppConfigApi();
        appConfigApi.loadAppConfig();
    }

    private void loadAdControl(){
        AdApi adapi = new AdApi();
        adapi.getAdControl(new AdApi.ApiAdControlCallBack() {
            @Override
            public void onSuccess(AdControlDO data) {
                AdConfigManager.setAdControl(data.config_value);
            }

            @Override
            public void onFail() {
                LogUtil.d("onFail");
            }
        });
    }

    private void initView() {
        adLayout = findViewById(R.id.fl_ad_layout);
    }


    /**
     * Waits for the ad-control value first: "0" goes straight to the home screen, while any other
     * value or a failed request still loads the splash ad.
     */
    private void checkAdControl(){
        AdApi adapi = new AdApi();
        final long startTime = System.currentTimeMillis();
        adapi.getAdControl(new AdApi.ApiAdControlCallBack() {
            @Override
            public void onSuccess(AdControlDO data) {
                LogUtil.d("checkAdControl onSuccess need time:"+(System.currentTimeMillis()-startTime));
                String isOpen = data.config_value;
                AdConfigManager.setAdControl(isOpen);
                if("0".equals(isOpen)){
                    goToMainActivity();
                }else{
                    loadSplashAd();
                }
            }

            @Override
            public void onFail() {
                LogUtil.d("checkAdControl onFail need time:"+(System.currentTimeMillis()-startTime));
                LogUtil.d("onFail");
                loadSplashAd();
            }
        });
    }

    /**
     * The permissions are requested but not required: granted or denied, the ad still loads. Below
     * API 23 they are granted at install, so loading starts directly.
     */
    private void loadSplashAd() {
        if (Build.VERSION.SDK_INT >= 23) {
            PermissionListener listener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    realLoadSplashAd();
                }

                @Override
                public void onPermissionDenyed() {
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
        new LionAdManager(this).setGdtAdPosition("GDT_SPLASH_POSITION_ID").setTtAdPosition("TT_SPLASH_POSITION_ID").loadSplash(adLayout, new SplashAdListener() {
            @Override
            public void onFinish() {
                goToMainActivity();
            }
        });
    }


    /**
     * The first call only arms canJump; the second, from the ad finishing or from onResume,
     * navigates. finish keeps the splash off the back stack.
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
        // While in the background, an ad finish only sets the flag, so the jump waits for
        // onResume.
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the splash cannot be left before the ad finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
