/*
 * Reward video events; only onAdClose and onVideoComplete must be implemented.
 */
package app.ad.api;

/**
 * Reward video events. Callers name the failure onError, onAdError or onAdFailed: an error is
 * reported through onError and passed down that chain, so each of them receives it.
 */
public interface RewardCallback {
    void onAdClose();

    void onVideoComplete();

    default void onReward(String name) {
    }

    /**
     * An override of onError or onAdError stops the chain there, so the names after it are not
     * called.
     */
    default void onError(String message) {
        onAdError(message);
    }

    default void onAdError(String message) {
        onAdFailed(message);
    }

    default void onAdFailed(String message) {
    }
}
