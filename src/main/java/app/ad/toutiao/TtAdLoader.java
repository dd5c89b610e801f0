/*
 * Loads ads through the com.bytedance open ad SDK for one activity. Callers set posId, and for
 * banner and splash also container, then call a load method. Each method checks AdSwitch.isOpen(),
 * builds an AdSlot from posId and its size or reward data, and gets a fresh TTAdNative from
 * TtAdManagerHolder. It then starts the matching SDK load with a listener that wraps this loader
 * and the caller's callback. Those listeners reach back through the package-visible activity and
 * container fields, for example to place rendered banner and splash views.
 */
package app.ad.toutiao;

import app.ad.api.AdConfig;
import app.ad.api.AdLoader;
import app.ad.api.BannerCallback;
import app.ad.api.RewardCallback;
import app.ad.api.RewardRequest;
import app.ad.api.SplashCallback;
import app.ad.config.AdSwitch;
import app.resources.util.Logger;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class TtAdLoader implements AdLoader {

    final Activity activity;
    private final String appId;
    private String posId;
    /**
     * Replaced by a new TTAdNative on every load call.
     */
    private TTAdNative adService;
    /**
     * Package-private so the listeners can add rendered views; it must be set before loadBanner or
     * loadSplash.
     */
    ViewGroup container;

    public TtAdLoader(Activity activity) {
        this.activity = activity;
        appId = AdConfig.getTtAppId();
        // appId is only logged here; the AdSlots carry posId alone.
        Logger.log("loading TT ad appId: "+appId);
    }

    @Override
    public AdLoader withPosId(String posId) {
        setPosId(posId);
        return this;
    }

    @Override
    public AdLoader withContainer(ViewGroup container) {
        setContainer(container);
        return this;
    }

    public TtAdLoader setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    /**
     * set ad position id
     */
    public TtAdLoader setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    /**
     * load full screen video ad
     */
    public void loadFullScreenVideo(FullScreenVideoCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadFullScreenVideoAd ad position:" + this.posId);

            AdSlot adSlot = (new AdSlot.Builder()).setCodeId(posId).setSupportDeepLink(true).setOrientation(1).build();
            adService =  TtAdManagerHolder.get().createAdNative(activity);
            adService.loadFullScreenVideoAd(adSlot, new TtFullScreenLoadListener(this, callback));
        }else{
            // A closed switch fires no callback here, unlike loadSplash.
            Logger.log("ad control is not open");
        }

    }

    @Override
    public void loadRewardVideo(RewardRequest request, RewardCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadRewardVideoAd ad position:" + this.posId);

            // request must not be null here, because its reward name, amount and user id go into
            // the slot. A RewardRequest built from just a name carries amount 1 and a derived user
            // id.
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId(posId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).setRewardName(request.getRewardName()).setRewardAmount(request.getRewardAmount()).setUserID(request.getUserId()).setOrientation(1).build();
            adService =  TtAdManagerHolder.get().createAdNative(activity);
            adService.loadRewardVideoAd(adSlot, new TtRewardLoadListener(this, callback));
        }else{
            Logger.log("ad control is not open");
        }
    }

    /**
     * insert ad
     */
    public void loadInteraction(int width, int height, InteractionAdCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadInteractionAd ad position:" + this.posId);

            // Asks for a single ad, and width and height set both the express and the image size.
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId(posId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(width, height).build();
            adService =  TtAdManagerHolder.get().createAdNative(activity);
            adService.loadInteractionExpressAd(adSlot, new TtInteractionLoadListener(this, callback));
        }else{
            Logger.log("ad control is not open");
        }
    }

    @Override
    public void loadBanner(int width, int height, BannerCallback callback) {
        if(AdSwitch.isOpen()){
            // The express size passes height as 0F, while the image size uses the given height.
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId(posId).setSupportDeepLink(true).setExpressViewAcceptedSize(width, 0F).setImageAcceptedSize(width, height).build();
            adService =  TtAdManagerHolder.get().createAdNative(activity);
            Logger.log("loadExpressBanner ad position:" + posId);
            adService.loadBannerExpressAd(adSlot, new TtBannerLoadListener(this, callback));
        }else{
            Logger.log("ad control is not open");
        }
    }

    @Override
    public void loadSplash(SplashCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadSplash ad pos:" + posId);
            AdSlot adSlot = (new AdSlot.Builder()).setCodeId(posId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920).build();
            adService =  TtAdManagerHolder.get().createAdNative(activity);
            // The splash view is not shown here; TtSplashLoadListener adds it to container once
            // loaded.
            adService.loadSplashAd(adSlot, new TtSplashLoadListener(this, callback), 5000);
        }else{
            Logger.log("ad control is not open");
            // A closed switch ends the splash flow with onFinish so the caller can move on.
            if(callback != null) callback.onFinish();
        }

    }
}
