/*
 * Splash outcome: shown, finished, or failed with a message.
 */
package app.ad.api;

public interface SplashCallback {
    void onSuccess();

    /**
     * The splash is over (skipped, timed out, or ads are off).
     */
    void onFinish();

    void onError(String error);
}
