/*
 * Shows a reward-video screen after connectivity broadcasts. Each enabled start call registers its
 * own receiver on the given context, and each receiver calls show once per change. When enabled is
 * false, start does nothing.
 */
package com.privevia.advertisement.biz;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * A reward video shown when the network changes.
 */
public class NetworkRewardVideoAdActivity extends RewardVideoAdActivity {

    /**
     * When enabled, shows the reward video on every later network change.
     */
    public static void start(Context context, String appId, String posId, boolean enabled) {
        if (enabled) {
            // The receiver carries appId and posId, so show needs no other state when the
            // broadcast arrives.
            context.registerReceiver(new NetworkChangeReceiver(appId, posId), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    static class NetworkChangeReceiver extends BroadcastReceiver {
        final String appId;
        final String posId;

        NetworkChangeReceiver(String appId, String posId) {
            this.appId = appId;
            this.posId = posId;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered on registering is the current state, not a change.
            if (!isInitialStickyBroadcast()) {
                show(context, NetworkRewardVideoAdActivity.class, appId, posId);
            }
        }
    }
}
