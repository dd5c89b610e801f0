/*
 * Handles the load result of an interstitial express ad request from TtAdLoader. A load error goes
 * to InteractionAdCallback. The first loaded ad is rendered and shown on the owner's activity.
 */
package app.ad.toutiao;

import app.resources.util.Logger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Renders and shows the first loaded interstitial; its events go to callback through
 * TtInteractionListener.
 */
class TtInteractionLoadListener implements TTAdNative.NativeExpressAdListener {
    final TtAdLoader owner;
    final InteractionAdCallback callback;

    TtInteractionLoadListener(TtAdLoader owner, InteractionAdCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onError(int code, String message) {
        Logger.log("loadInteractionExpressAd code:" + code + ",message:" + message);
        if (this.callback != null) {
            this.callback.onError(message);
        }
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Logger.log("onNativeExpressAdLoad interaction");
        // Further ads in the list are ignored, and a null or empty list ends the request silently.
        if (ads != null && !ads.isEmpty()) {
            TTNativeExpressAd ad = ads.get(0);
            // The listener goes on before render and show, so their click, show and render events
            // are reported.
            ad.setExpressInteractionListener(new TtInteractionListener(this));
            ad.render();
            // Show is called in the same step as render, not from a render callback.
            ad.showInteractionExpressAd(this.owner.activity);
        }
    }
}
