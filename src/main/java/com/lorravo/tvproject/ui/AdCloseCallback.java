/*
 * Reward-ad callback for the small-video screen: closing the ad finishes the activity, while
 * reward and video-complete events do nothing.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.RewardCallback;

class AdCloseCallback implements RewardCallback {
    final SmallVideoWebActivity activity;

    AdCloseCallback(SmallVideoWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        activity.finish();
    }

    @Override
    public void onReward(String id) {
    }

    @Override
    public void onVideoComplete() {
    }
}
