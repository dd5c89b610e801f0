/*
 * Holds a failure message until run, then gives it to the BannerCallback reached through the
 * listener's owner.
 */
package app.ad.toutiao;

/**
 * Reports a banner's render failure to its callback, posted from TtBannerListener.
 */
class TtBannerRenderFailTask implements Runnable {
    final TtBannerListener listener;
    final String message;

    TtBannerRenderFailTask(TtBannerListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // With no callback, the failure is not reported anywhere.
        if (listener.owner.callback != null) {
            listener.owner.callback.onError(message);
        }
    }
}
