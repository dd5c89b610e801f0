/*
 * Receives playback events of a loaded reward video and forwards only onAdClose and
 * onVideoComplete to the callback held by TtRewardLoadListener. Show, bar click, error, skip and
 * reward verification are only logged.
 */
package app.ad.toutiao;

import app.resources.util.Logger;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class TtRewardVideoListener implements TTRewardVideoAd.RewardAdInteractionListener {
    final TtRewardLoadListener owner;

    TtRewardVideoListener(TtRewardLoadListener owner) {
        this.owner = owner;
    }
    
    public void onAdShow() {
        Logger.log("onAdShow");
    }

    public void onAdVideoBarClick() {
        Logger.log("onAdVideoBarClick");
    }

    public void onAdClose() {
        Logger.log("onAdClose");
        if (this.owner.callback != null) {
            this.owner.callback.onAdClose();
        }

    }

    public void onVideoComplete() {
        Logger.log("onVideoComplete");
        if (this.owner.callback != null) {
            this.owner.callback.onVideoComplete();
        }

    }

    /**
     * Playback errors do not reach the callback.
     */
    public void onVideoError() {
        Logger.log("onVideoError");
    }

    /**
     * The verification result, amount, name and error are only logged, so the callback never
     * learns whether the reward was verified.
     */
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Logger.log("onRewardVerify ");
    }

    public void onSkippedVideo() {
        Logger.log("onSkippedVideo");
    }
}
