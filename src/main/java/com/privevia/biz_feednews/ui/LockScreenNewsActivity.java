/*
 * Shows a news web page over the lock screen. start launches it in a new task, which is needed
 * when the caller is not an activity, and only while the config switch is on. onCreate shows the
 * window above the keyguard, holds a Wi-Fi lock, adds the news fragment and registers a receiver.
 * onDestroy undoes the receiver and the lock. Sliding the lock view closes the screen.
 */
package com.privevia.biz_feednews.ui;

import app.modules.feednews.IdRes;
import app.modules.feednews.LayoutRes;
import app.modules.base.util.FragmentUtil;
import app.modules.base.util.Logger;
import app.modules.base.util.NetUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.biz_base.appconfig.AppConfigStore;
import com.privevia.biz_feednews.news.NewsWebFragment;
import com.privevia.biz_feednews.view.SlideLockView;

public class LockScreenNewsActivity extends BaseActivity {

    private SlideLockView lockView;
    private NewsWebFragment newsFragment;
    private WifiManager.WifiLock wLock;
    public static void start(Context ctx) {
        // When lock screen display is switched off, only a toast is shown and nothing is launched.
        if(!AppConfigStore.isLockScreenEnabled()){
            Logger.toast("锁屏展示开关已关闭");
            return;
        }
        Intent intent = new Intent(ctx, LockScreenNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    private void registerCloseReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.addAction("com.privevia.biz_feednews.ui.LockScreenNewsActivity.FINISH");
        // On Android 13 (TIRAMISU) and later the receiver is registered as not exported, so
        // broadcasts from other apps are not delivered to it, while system broadcasts still are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(closeReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, intentFilter);
        }
    }
    private IntentFilter intentFilter;
    private BroadcastReceiver closeReceiver = new CloseDialogReceiver(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
        wLock.release();
    }

    private void initViews() {
        lockView = findViewById(IdRes.lockview);
        lockView.setLockListener(new SlideLockView.OnLockListener() {
            @Override
            public void onLock() {
                finish();
            }
        });
        // Auto-loading is turned off and the TUIJIAN news type chosen before the fragment is
        // placed into fl_news_wrapper.
        newsFragment = new NewsWebFragment().setAutoLoad(false).setNewsType(NewsWebFragment.NewsType.TUIJIAN);
        FragmentUtil.addFragment(getSupportFragmentManager(),newsFragment,"",IdRes.fl_news_wrapper);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history; with no history left the press is consumed, so
        // the slide lock view is the way out.
        if (newsFragment.canGoBack()) {
            newsFragment.goBack();
            return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
        // requestWindowFeature must run before content is set, so it and the window flags come
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(LayoutRes.activity_lock_screen_news);
        if(!NetUtil.isNetworkAvailable(this)){
            finish();
        }
        WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(WIFI_SERVICE);
        // WIFI_MODE_FULL keeps Wi-Fi awake while the lock is held; the lock is released in
        // onDestroy.
        wLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        wLock.acquire();
        initViews();
        registerCloseReceiver();
    }
}
