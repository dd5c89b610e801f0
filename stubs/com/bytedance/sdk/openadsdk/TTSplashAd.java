// Stand-in for the Pangle ad SDK's TTSplashAd: a blank splash view that shows and ends by time-over
// as soon as its listener is set.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final View splashView;

    TTSplashAd(Context context) {
        splashView = new View(context);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * Callbacks fire inside this call; the SDK fires them while the splash runs.
     */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        listener.onAdShow(splashView, 0);
        listener.onAdTimeOver();
    }
}
