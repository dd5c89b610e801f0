/*
 * Wraps the caller's reward callback so that a failed primary load is retried once with a
 * secondary position id.
 */
package app.ad.api;

import app.ad.toutiao.TtAdLoader;

import android.app.Activity;
import android.text.TextUtils;

/**
 * A reward video loader with a secondary position id, tried when the primary one fails to load.
 */
public class RewardAdLoader extends TtAdLoader {
    String secondaryPosId;

    public RewardAdLoader(Activity activity) {
        super(activity);
    }

    public RewardAdLoader setSecondaryPosId(String secondaryPosId) {
        this.secondaryPosId = secondaryPosId;
        return this;
    }

    @Override
    public void loadRewardVideo(RewardRequest request, RewardCallback callback) {
        // With no secondary id set (null or empty), the caller's callback is used as it is, so an
        // error reaches it directly.
        super.loadRewardVideo(request, TextUtils.isEmpty(secondaryPosId) ? callback : new SecondaryRewardCallback(this, request, callback));
    }

    final void loadSecondary(RewardRequest request, RewardCallback callback) {
        // This changes the loader's own position id, so later loads on the same loader also use
        // the secondary id.
        setPosId(secondaryPosId);
        super.loadRewardVideo(request, callback);
    }
}
