/*
 * Application entry point that stores itself in a static field. In onCreate it sets up the app
 * context, HTTP with a logging interceptor, crash reporting, ads, channel, sharing and the Lelink
 * SDK, then registers the activity watcher and starts the network reward video. Tracking is set up
 * separately by initServices, which uses instance, so it must run after onCreate. onTerminate
 * releases the DLNA manager.
 */
package com.lorravo.tvproject.application;

import app.common.channel.ChannelSdk;
import app.ad.api.AdConfig;
import app.common.core.device.DeviceIdProvider;
import app.common.monitor.crash.reporter.CrashReporter;
import app.common.stat.tracker.EventTracker;
import app.common.stat.tracker.SessionTracker;
import app.common.util.lifecycle.ActivityCallbacks;
import app.common.util.lifecycle.AppContextHolder;
import app.common.util.log.Logger;
import app.dlna.control.DlnaManager;
import app.feature.ConfigSwitches;

import android.app.Application;
import android.content.Context;

import com.privevia.advertisement.biz.NetworkRewardVideoAdActivity;
import com.privevia.network.http.HttpConfig;
import com.privevia.network.http.HttpRequest;
import com.privevia.network.http.LogInterceptor;
import com.privevia.share.ShareHelper;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

public class TvprojectApplication extends Application {

    /**
     * Set at the start of onCreate. Before that, getContext returns null and initServices passes
     * null to the trackers.
     */
    static TvprojectApplication instance;

    public static void initServices() {
        // The session tracker is initialized with the device id before start is called, and event
        // tracking is initialized after both.
        SessionTracker.init(instance, DeviceIdProvider.getDeviceId(instance), "");
        SessionTracker.start(instance, "");
        EventTracker.init(instance, "");
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that any later step which calls getContext or initServices gets this
        // object rather than null.
        instance = this;
        AppContextHolder.init(this);
        AppContextHolder.setDebug(false);
        HttpRequest.init(HttpConfig.getInstance().setContext(this).addInterceptor(new LogInterceptor(this)));
        CrashReporter.init(this, false, 60);
        AdConfig.init(this, "", "");
        ChannelSdk.init("", "");
        ShareHelper.init("");
        LelinkSourceSDK.getInstance().bindSdk(this, "", "", new SdkBindListener(this));

        // 监听activity
        ActivityCallbacks.getInstance(this).init(new ActivityLifecycleWatcher(this));

        NetworkRewardVideoAdActivity.start(this, "", "", ConfigSwitches.isRewardVideoNetChange());
    }



    @Override
    public void onTerminate() {
        // Releases the DLNA manager before the log call and the superclass teardown.
        DlnaManager.getInstance().release();
        Logger.log("");
        super.onTerminate();
    }
}
