/*
 * Reward-ad callback for unlocking mirroring: when the ad closes, it opens the activity's sound
 * dialog through the ShowAdRunnable's listener and saves the current time in UnlockPrefs.
 */
package com.lorravo.tvproject.lelink;

import app.ad.api.RewardCallback;
import app.feature.UnlockPrefs;

class AdCloseListener implements RewardCallback {
   final ShowAdRunnable adRunnable;

    AdCloseListener(ShowAdRunnable adRunnable) {
       this.adRunnable = adRunnable;
   }

   @Override
   public void onAdClose() {
      adRunnable. listener.activity.showSoundDialog();
      UnlockPrefs.saveCallerShowDate(System.currentTimeMillis());
   }

   @Override
   public void onError(String s) {

   }

   @Override
   public void onVideoComplete() {

   }
}
