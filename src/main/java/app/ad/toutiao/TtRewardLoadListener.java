/*
 * Handles a reward video load from TtAdLoader. A load error goes to RewardCallback.onError, where
 * the default chain or SecondaryRewardCallback decides what follows. A loaded ad is shown at once
 * on the owner's activity, with TtRewardVideoListener taking its events.
 */
package app.ad.toutiao;

import app.ad.api.RewardCallback;
import app.resources.util.Logger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Shows a loaded reward video at once; its events go to callback through TtRewardVideoListener.
 */
class TtRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    final TtAdLoader owner;
    final RewardCallback callback;

    TtRewardLoadListener(TtAdLoader owner, RewardCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onError(int code, String message) {
        Logger.log("loadRewardVideoAd code:" + code + ",message:" + message);
        if (this.callback != null) {
            // Calls onError, the head of the callback's chain, which is also the method
            // SecondaryRewardCallback overrides to retry.
            this.callback.onError(message);
        }
    }

    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        Logger.log("onRewardVideoAdLoad");
        // A null ad ends the request without calling the callback.
        if (ad != null) {
            ad.setRewardAdInteractionListener(new TtRewardVideoListener(this));
            ad.showRewardVideoAd(this.owner.activity);
        }
    }
}
