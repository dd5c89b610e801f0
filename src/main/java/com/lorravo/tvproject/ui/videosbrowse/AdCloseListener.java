package com.lorravo.tvproject.ui.videosbrowse;

import app.ad.api.RewardCallback;

/**
 * Ends the browser once the reward ad is closed or fails to load.
 */
class AdCloseListener implements RewardCallback {
    final VideosPageBrowseActivity activity;

    AdCloseListener(VideosPageBrowseActivity activity) {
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
    public void onAdFailed(String message) {
        activity.finish();
    }

}
