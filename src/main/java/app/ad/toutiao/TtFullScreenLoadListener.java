/*
 * One object serves as both the load listener and the interaction listener for a full screen video
 * request. A loaded ad gets this object as its interaction listener and is shown on the owner's
 * activity right away. Only the close and a load error reach FullScreenVideoCallback; show and
 * completion are only logged.
 */
package app.ad.toutiao;

import app.resources.util.Logger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Shows a loaded full screen video at once and reports its close or a load error to callback.
 */
class TtFullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final TtAdLoader owner;
    final FullScreenVideoCallback callback;

    TtFullScreenLoadListener(TtAdLoader owner, FullScreenVideoCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onError(int code, String message) {
        Logger.log("loadFullScreenVideoAd code:" + code + ",message:" + message);
        if (this.callback != null) {
            this.callback.onError(message);
        }
    }

    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Logger.log("onFullScreenVideoAdLoad");
        // A null ad ends the request without any callback.
        if (ad != null) {
            // Set before showing, so the close event is delivered here.
            ad.setFullScreenVideoAdInteractionListener(this);
            ad.showFullScreenVideoAd(this.owner.activity);
        }
    }

    public void onAdShow() {
        Logger.log("fullscreen onAdShow");
    }

    public void onVideoComplete() {
        Logger.log("fullscreen onVideoComplete");
    }

    public void onAdClose() {
        Logger.log("fullscreen onAdClose");
        // If callback is null, the close is only logged.
        if (this.callback != null) {
            this.callback.onAdClose();
        }
    }
}
