/*
 * Reward-ad callback tied to the activity that shows the ad. onVideoComplete does nothing, so a
 * finished video alone leaves that activity open until onAdClose or onError.
 */
package com.privevia.advertisement.biz;

import app.ad.api.RewardCallback;

import android.app.Activity;

/**
 * Closes the ad screen when the reward video closes or fails.
 */
class AdFinishCallback implements RewardCallback {
    final Activity activity;

    AdFinishCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        activity.finish();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onError(String message) {
        activity.finish();
    }
}
