/*
 * Loads the reward ad that unlocks mirroring; it is handed to UnlockDialog, and the AdCallback
 * made here opens QuickActivity when the ad closes.
 */
package com.lorravo.tvproject.lelink;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;

class UnlockAdLoader implements Runnable {
    final UnlockClickListener holder;

    UnlockAdLoader(UnlockClickListener unlockClickListener) {
        this.holder = unlockClickListener;
    }

    @Override
    public void run() {
        // Uses the activity of the fragment reached through holder.
        AdConfig adConfig = new AdConfig(holder.fragment.getActivity());
        adConfig.setAppId("YOUR_REWARD_APP_ID");
        adConfig.setSlotId("YOUR_REWARD_SLOT_ID");
        RewardRequest rewardRequest = new RewardRequest("解锁手机镜像");
        adConfig.loadRewardAd(rewardRequest, new AdCallback(this));
    }
}
