/*
 * Events of an interstitial express ad, from click and show through render success or an error.
 */
package app.ad.toutiao;

public interface InteractionAdCallback {
    void onAdClicked();

    void onAdShow();

    void onRenderSuccess();

    /**
     * The ad failed to load or to render.
     */
    void onError(String message);
}
