/*
 * Stands between the SDK and the caller's callback for the primary load only.
 */
package app.ad.api;

/**
 * Passes the primary ad's events on; a failure loads the loader's secondary position instead.
 */
class SecondaryRewardCallback implements RewardCallback {
    final RewardAdLoader loader;
    final RewardRequest request;
    final RewardCallback callback;

    SecondaryRewardCallback(RewardAdLoader loader, RewardRequest request, RewardCallback callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onAdClose() {
        callback.onAdClose();
    }

    @Override
    public void onVideoComplete() {
        callback.onVideoComplete();
    }

    @Override
    public void onError(String message) {
        // The error is not passed on. The retry gets the caller's own callback, so a second
        // failure reaches the caller and no third load is tried.
        loader.loadSecondary(request, callback);
    }
}
