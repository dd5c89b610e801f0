/*
 * Closing the reward ad starts playback and marks local casting unlocked. onReward and
 * onVideoComplete do nothing, so the close event alone grants the unlock.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.api.RewardCallback;
import app.feature.UnlockPrefs;

class AdCloseListener implements RewardCallback {

  final AdRunnable runnable;

  AdCloseListener(final AdRunnable runnable) {
    super();
    this.runnable = runnable;
  }

  @Override
  public void onReward(String name) {

  }

  @Override
  public void onVideoComplete() {

  }

  @Override
  public void onAdClose() {
    runnable.playListener.fragment.playWithPermission();
    UnlockPrefs.markUnlockedLocal();
  }
}
