/*
 * Runnable that loads a rewarded ad when the reward-video-on-exit switch is on, using a primary
 * and a secondary slot id. Its listener finishes the activity on any ad event.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.RewardAdLoader;
import app.ad.api.RewardRequest;
import app.feature.ConfigSwitches;

class ExitDialogTask implements Runnable {
    final ExitDialogListener host;

    ExitDialogTask(ExitDialogListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        boolean isOpen = ConfigSwitches.isRewardVideoExit();
        // With the switch off nothing happens, so this task does not finish the activity in that
        // case.
        if (isOpen) {
            RewardAdLoader adLoader = new RewardAdLoader(host.activity);
            adLoader.setPosId("AD_SLOT_ID_2");
            adLoader.setSecondaryPosId("AD_SLOT_ID_3");
            adLoader.loadRewardVideo(new RewardRequest("用户退出"), new AdRewardListener(this));
        }
    }
}
