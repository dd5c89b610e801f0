/*
 * Rewarded-ad callback for the exit ad. Each of its three events (reward, close or video complete)
 * finishes the activity held by the exit task's host listener.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.RewardCallback;

class AdRewardListener implements RewardCallback{

    final ExitDialogTask host;

    AdRewardListener(ExitDialogTask host) {
        this.host = host;
    }

    @Override
    public void onReward(String msg) {
        host.host.activity.finish();
    }

    @Override
    public void onAdClose() {
        host.host.activity.finish();
    }

    @Override
    public void onVideoComplete() {
        host.host.activity.finish();
    }
}
