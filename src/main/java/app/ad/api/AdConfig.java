/*
 * Gives screens one object for showing TT ads. The static init stores both app ids and starts the
 * SDK. Each instance then carries a position id, and every request builds a fresh TtAdLoader for
 * that id through loader(), so the id used is whatever was set last before the call. Every other
 * method name is an alias that ends in showReward, loadBanner or showSplash.
 */
package app.ad.api;

import app.ad.toutiao.TtAdLoader;
import app.ad.toutiao.TtAdManagerHolder;
import app.resources.util.Logger;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * What the screens show ads through: a reward video, a banner into a container, or a splash. The
 * screens call the same thing by several names. Ads are loaded through TtAdLoader.
 */
public class AdConfig {
    private static String gdtAppId;
    private static String ttAppId;

    private final Activity activity;
    private String appId;
    private String posId;

    /**
     * Must run before any ad is loaded. Only ttAppId reaches the SDK; gdtAppId is stored for
     * getGdtAppId.
     */
    public static void init(Context context, String gdtAppId, String ttAppId) {
        AdConfig.gdtAppId = gdtAppId;
        AdConfig.ttAppId = ttAppId;
        TtAdManagerHolder.init(context, ttAppId);
    }

    public static String getGdtAppId() {
        return gdtAppId;
    }

    public static String getTtAppId() {
        return ttAppId;
    }

    public AdConfig(Activity activity) {
        this.activity = activity;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setSlotId(String slotId) {
        setPosId(slotId);
    }

    public void setPositionId(String positionId) {
        setPosId(positionId);
    }

    /**
     * A new loader per request, so no state carries over between ads. appId is only logged here,
     * because the SDK took its app id in init.
     */
    private TtAdLoader loader() {
        Logger.log("AdConfig appId:" + appId + " posId:" + posId);
        return new TtAdLoader(activity).setPosId(posId);
    }

    public void showReward(RewardRequest request, RewardCallback callback) {
        loader().loadRewardVideo(request, callback);
    }

    public void showRewardAd(RewardRequest request, RewardCallback callback) {
        showReward(request, callback);
    }

    public void loadRewardAd(RewardRequest request, RewardCallback callback) {
        showReward(request, callback);
    }

    public void load(RewardRequest request, RewardCallback callback) {
        showReward(request, callback);
    }

    public void show(RewardRequest request, RewardCallback callback) {
        showReward(request, callback);
    }

    public void loadBanner(ViewGroup container, int width, int height) {
        // The null callback means banner load and render results are only logged, since the
        // listeners skip a null callback.
        loader().setContainer(container).loadBanner(width, height, null);
    }

    public void loadInto(ViewGroup container, int width, int height) {
        loadBanner(container, width, height);
    }

    public void showBanner(ViewGroup container, int width, int height) {
        loadBanner(container, width, height);
    }

    public void show(ViewGroup container, int width, int height) {
        loadBanner(container, width, height);
    }

    /**
     * The container is set before the load call, the order that loader's splash load expects.
     */
    public void showSplash(ViewGroup container, SplashCallback callback) {
        loader().setContainer(container).loadSplash(callback);
    }
}
