/*
 * Reward-ad listener that acts only when the ad closes; the video-complete and reward events do
 * nothing.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.RewardCallback;
import app.feature.UnlockPrefs;

class AudioAdCloseCallback implements RewardCallback {
    final AudioUnlockRunnable host;

    AudioAdCloseCallback(AudioUnlockRunnable host) {
        this.host = host;
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdClose() {
        // The unlock is stored before the permission request, so later grants in
        // AudioPermissionCallback skip the dialog. The host chain ends at LocalImageFragment.
        UnlockPrefs.markUnlockedLocal();
        host.host.host.host.requestStoragePermission();
    }

    @Override
    public void onReward(String s) {

    }
}
