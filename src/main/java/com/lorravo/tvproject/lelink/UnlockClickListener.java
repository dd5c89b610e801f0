/*
 * Decides what the quick button does: it opens QuickActivity directly when ads are off, when the
 * local reward switch is off, or when an unlock is already recorded. Otherwise it shows
 * UnlockDialog with an UnlockAdLoader.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import app.ad.config.AdSwitch;
import app.feature.ConfigSwitches;
import app.feature.UnlockPrefs;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;

class UnlockClickListener implements View.OnClickListener {
    final QuickFragment fragment;

    UnlockClickListener(QuickFragment quickFragment) {
        this.fragment = quickFragment;
    }

    @Override
    public void onClick(View v) {
        if (!AdSwitch.isAdEnabled()) {
            QuickActivity.start(fragment.getContext());
        } else if (ConfigSwitches.isRewardVideoLocal() && !UnlockPrefs.isUnlockedLocal()) {
            new UnlockDialog(fragment.getActivity(), new UnlockAdLoader(this)).show();
        } else {
            QuickActivity.start(fragment.getContext());
        }
    }
}
