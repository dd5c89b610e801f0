/*
 * Fluent contract for one SDK's loader: the with-methods set the position id and container and
 * return the loader, then one load call requests the ad.
 */
package app.ad.api;

import android.view.ViewGroup;

/**
 * One ad SDK's loader. The container must be set before splash and banner loads.
 */
public interface AdLoader {
    AdLoader withPosId(String posId);

    AdLoader withContainer(ViewGroup container);

    void loadRewardVideo(RewardRequest request, RewardCallback callback);

    void loadSplash(SplashCallback callback);

    void loadBanner(int width, int height, BannerCallback callback);
}
