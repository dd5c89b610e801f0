/*
 * When run, shows a rewarded ad for the fragment's activity, using an AdCloseListener that wraps
 * this runnable so that closing the ad reaches the same PlayClickListener's fragment.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.AdConfig;
import app.ad.api.RewardRequest;

class AdRunnable implements Runnable {
  final PlayClickListener playListener;

  AdRunnable(PlayClickListener playClickListener) {
    this.playListener = playClickListener;
  }

  @Override
  public void run() {
    final AdConfig config = new AdConfig(this.playListener.fragment.getActivity());
    config.setAppId("REWARD_AD_APP_ID");
    config.setPosId("REWARD_AD_POS_ID");
    config.showReward(new RewardRequest("解锁本地投屏"), new AdCloseListener(this));
  }
}
