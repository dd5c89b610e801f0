/*
 * Holds a render failure message until run, then gives it to the InteractionAdCallback reached
 * through the listener's owner.
 */
package app.ad.toutiao;

/**
 * Reports an interstitial's render failure to its callback, posted from TtInteractionListener.
 */
class TtRenderFailTask implements Runnable {
    final TtInteractionListener listener;
    final String message;

    TtRenderFailTask(TtInteractionListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // With no callback, the failure is not reported.
        if (listener.owner.callback != null) {
            listener.owner.callback.onError(message);
        }
    }
}
