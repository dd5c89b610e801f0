/*
 * Receives the TT SDK's banner load result for one TtAdLoader request. A load error goes to the
 * optional BannerCallback; a loaded ad goes on to rendering.
 */
package app.ad.toutiao;

import app.ad.api.BannerCallback;
import app.resources.util.Logger;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Renders the first loaded banner; TtBannerListener puts it into the loader's container.
 */
class TtBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    final TtAdLoader owner;
    final BannerCallback callback;

    TtBannerLoadListener(TtAdLoader owner, BannerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onError(int code, String message) {
        Logger.log("loadBannerExpressAd code:" + code + ",message:" + message);
        // The callback is optional, and AdConfig passes null.
        if (this.callback != null) {
            this.callback.onError(message);
        }
    }

    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        Logger.log("onNativeExpressAdLoad banner");
        // Only the first ad is used. A null or empty list ends the request without calling the
        // callback.
        if (ads != null && !ads.isEmpty()) {
            TTNativeExpressAd ad = ads.get(0);
            // The interaction listener is set before render, so the render result reaches it.
            ad.setExpressInteractionListener(new TtBannerListener(this));
            ad.render();
        }
    }
}
