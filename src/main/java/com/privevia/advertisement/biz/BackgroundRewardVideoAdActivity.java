/*
 * Schedules a reward-video screen on the main looper after a delay. start and stop share the
 * static pending task. start cancels any earlier task first, so at most one is queued, and the
 * task clears pending when it runs, so a later stop has nothing to remove.
 */
package com.privevia.advertisement.biz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A reward video shown once the app has stayed in the background for a while.
 */
public class BackgroundRewardVideoAdActivity extends RewardVideoAdActivity {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Runnable pending;

    /**
     * Shows the reward video after delaySeconds, unless stop() comes first.
     */
    public static void start(Context context, String appId, String posId, int delaySeconds) {
        stop();
        pending = new ShowTask(context, appId, posId);
        // delaySeconds is widened to long before multiplying, so 30 becomes 30000 ms; zero runs
        // the task as soon as the main looper is free.
        HANDLER.postDelayed(pending, delaySeconds * 1000L);
    }

    public static void stop() {
        if (pending != null) {
            HANDLER.removeCallbacks(pending);
            pending = null;
        }
    }

    static class ShowTask implements Runnable {
        final Context context;
        final String appId;
        final String posId;

        ShowTask(Context context, String appId, String posId) {
            this.context = context;
            this.appId = appId;
            this.posId = posId;
        }

        @Override
        public void run() {
            pending = null;
            show(context, BackgroundRewardVideoAdActivity.class, appId, posId);
        }
    }
}
