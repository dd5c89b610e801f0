/*
 * Handles reward-ad events for the unlock flow; only the ad closing has an effect, while
 * completion and errors are ignored.
 */
package com.lorravo.tvproject.lelink;

import app.ad.api.RewardCallback;
import app.feature.UnlockPrefs;

class AdCallback implements RewardCallback {
    final UnlockAdLoader loader;
    AdCallback(UnlockAdLoader unlockAdLoader) {
        this.loader = unlockAdLoader;
    }

    @Override
    public void onAdClose() {
        // The flag is set before the launch so that UnlockClickListener's isUnlockedLocal check
        // can skip the unlock dialog on later taps.
        UnlockPrefs.markUnlockedLocal();
        QuickActivity.start(loader.holder.fragment.getContext());
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdError(String s) {
    }
}
