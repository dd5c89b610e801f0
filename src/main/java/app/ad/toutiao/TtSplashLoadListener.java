/*
 * Handles the result of a splash load started by TtAdLoader.loadSplash. Errors and timeouts both
 * reach the callback's onError, the timeout with a fixed message. On success the splash view
 * replaces the loader's container content, and a TtSplashInteractionListener is attached to pass
 * on later show, skip and time-over events.
 */
package app.ad.toutiao;

import app.ad.api.SplashCallback;
import app.resources.util.Logger;

import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class TtSplashLoadListener implements TTAdNative.SplashAdListener {
    final TtAdLoader owner;
    final SplashCallback callback;

    TtSplashLoadListener(TtAdLoader owner, SplashCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @MainThread
    public void onError(int code, String message) {
        Logger.log("loadSplashAd code:" + code + ",message:" + message);
        if (this.callback != null) {
            this.callback.onError(message);
        }

    }

    @MainThread
    public void onTimeout() {
        Logger.log("loadSplashAd onTimeout");
        if (this.callback != null) {
            // The timeout has no SDK message, so a fixed text is passed instead.
            this.callback.onError("加载广告超时");
        }

    }

    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        Logger.log("loadSplashAd onSplashAdLoad");
        // A null ad is ignored without notifying the callback.
        if (ad != null) {
            View splashView = ad.getSplashView();
            // The container must have been set through withContainer before loadSplash, because it
            // is used directly here.
            this.owner.container.removeAllViews();
            this.owner.container.addView(splashView);
            ad.setSplashInteractionListener(new TtSplashInteractionListener(this));
        }

    }
}
