/*
 * Gates local playback behind a reward ad. It plays at once when ads are off, when the local
 * reward-video switch is off, or when local casting is already unlocked. Otherwise it shows
 * UnlockDialog with an AdRunnable that shows the ad.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

import app.feature.ConfigSwitches;
import app.feature.UnlockPrefs;
import app.ad.config.AdSwitch;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;

class PlayClickListener implements View.OnClickListener {
    final LocalAudioFragment fragment;

    PlayClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      if (!AdSwitch.isEnabled()) {
        this.fragment.playWithPermission();
        return;
      }
      if (!ConfigSwitches.isRewardVideoLocal()
      || UnlockPrefs.isUnlockedLocal()) {
        this.fragment.playWithPermission();
        return;
      }
      new UnlockDialog(fragment.getActivity(), new AdRunnable(this)).show();
    }
}
