/*
 * Reward-ad listener that, when the ad closes, stores the local unlock and calls
 * requestStoragePermission on the object held by VideoSelectClickListener. It reaches that object
 * through ImageUnlockRunnable and ImagePlayPermissionCallback.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.RewardCallback;
import app.feature.UnlockPrefs;

class ImageAdCloseCallback implements RewardCallback {
    final ImageUnlockRunnable host;

    ImageAdCloseCallback(ImageUnlockRunnable host) {
        this.host = host;
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdClose() {
        UnlockPrefs.markUnlockedLocal();
        host.host.host.host.requestStoragePermission();
    }

    @Override
    public void onReward(String s) {

    }
}
