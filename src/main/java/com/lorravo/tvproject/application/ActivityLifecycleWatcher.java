/*
 * Reacts to lifecycle events of the home screen. When HomeActivity stops and the config switch
 * allows it, a background reward-video ad is started. When HomeActivity starts, the splash screen
 * is shown and that ad is stopped. The application is held only to reach its context.
 */
package com.lorravo.tvproject.application;

import android.app.Activity;

import app.common.util.lifecycle.ActivityCallbacks;
import app.feature.ConfigSwitches;

import com.privevia.advertisement.biz.BackgroundRewardVideoAdActivity;
import com.lorravo.tvproject.ui.HomeActivity;
import com.lorravo.tvproject.ui.SplashActivity;

class ActivityLifecycleWatcher implements ActivityCallbacks.Callback {

    final TvprojectApplication application;

    ActivityLifecycleWatcher(TvprojectApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This unbraced if governs the nested HomeActivity check, so both conditions must hold
        // before start is called with two empty strings and 30.
        if (ConfigSwitches.isRewardVideoBackground())
            // 切后台展示激励视频
            if (activity instanceof HomeActivity) {
                BackgroundRewardVideoAdActivity.start(application.getApplicationContext(), "", "", 30);
            }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both checks test for HomeActivity, so each start of the home screen first opens the
        // splash and then stops the background ad.
        if (activity instanceof HomeActivity) {
            SplashActivity.startSplash(TvprojectApplication.instance);
        }

        if (activity instanceof HomeActivity) {
            BackgroundRewardVideoAdActivity.stop();
        }
    }


}
