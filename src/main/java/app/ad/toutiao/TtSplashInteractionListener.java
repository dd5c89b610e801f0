/*
 * Maps splash ad events onto the SplashCallback held by TtSplashLoadListener. A show reports
 * onSuccess, while a skip and a time-over both report onFinish, so the caller gets the same end
 * signal either way; clicks are only logged.
 */
package app.ad.toutiao;

import app.resources.util.Logger;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class TtSplashInteractionListener implements TTSplashAd.AdInteractionListener {
    final TtSplashLoadListener owner;

    TtSplashInteractionListener(TtSplashLoadListener owner) {
        this.owner = owner;
    }

    public void onAdClicked(View view, int type) {
        Logger.log("Splash ad onAdClicked");
    }

    public void onAdShow(View view, int type) {
        Logger.log("onAdShow");
        // The callback may be null, so every forward checks it first.
        if (this.owner.callback != null) {
            this.owner.callback.onSuccess();
        }

    }

    public void onAdSkip() {
        Logger.log("Splash ad onAdSkip");
        if (this.owner.callback != null) {
            this.owner.callback.onFinish();
        }

    }

    public void onAdTimeOver() {
        Logger.log("Splash ad onAdTimeOver");
        if (this.owner.callback != null) {
            this.owner.callback.onFinish();
        }

    }
}
