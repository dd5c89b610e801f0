/*
 * Runs when the unlock dialog is confirmed: builds an ad config for the activity and shows a
 * reward ad; when the ad closes, AdCloseListener opens the sound dialog.
 */
package com.lorravo.tvproject.lelink;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;

class ShowAdRunnable implements Runnable {
   final MirrorToggleClickListener listener;

    ShowAdRunnable(MirrorToggleClickListener listener) {
       this.listener = listener;
   }

   @Override
   public void run() {
      AdConfig config = new AdConfig(listener.activity.activity);
      config.setAppId("YOUR_AD_APP_ID");
      config.setSlotId("YOUR_AD_SLOT_ID");
      config.show(new RewardRequest("解锁手机镜像"), new AdCloseListener(this));
   }
}
