/*
 * Unlock-dialog action that shows a reward ad for the LocalImageFragment's activity. It hands
 * itself to AudioAdCloseCallback, whose host chain continues the flow when the ad closes.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;

class AudioUnlockRunnable implements Runnable {
    final AudioPermissionCallback host;

    AudioUnlockRunnable(AudioPermissionCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdConfig adConfig = new AdConfig(host.host.host.getActivity());
        adConfig.setAppId("YOUR_APP_ID");
        adConfig.setSlotId("YOUR_SLOT_ID");
        adConfig.showRewardAd(new RewardRequest("解锁本地投屏"), new AudioAdCloseCallback(this));
    }
}
