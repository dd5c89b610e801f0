/*
 * Rewarded-ad callback for the news-return ad. It finishes the home activity only when the ad
 * closes; the completion and reward events do nothing.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.RewardCallback;

class AdCloseListener implements RewardCallback {
    final NewsBackListener host;

    AdCloseListener(NewsBackListener host) {
        this.host = host;
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onReward(String msg) {

    }

    @Override
    public void onAdClose() {
        host.activity.finish();
    }
}
