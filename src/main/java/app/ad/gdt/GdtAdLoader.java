/*
 * Loads ads through the com.qq.e ad SDK for one activity. The caller sets a position id, and for
 * splash and banner a container, through the chainable setters, then calls a load method. Each
 * load method first checks AdSwitch.isOpen(). When the switch is closed it only logs, and the
 * interstitial and splash paths also end the caller's flow through onClose or onFinish. When it is
 * open, the method builds the SDK ad object from posId and a listener wrapping the callback,
 * attaches the shared download-confirm listener, and starts loading; the interstitial path
 * additionally requires hasRequiredPermissions.
 */
package app.ad.gdt;

import app.ad.api.AdConfig;
import app.ad.api.AdLoader;
import app.ad.api.BannerCallback;
import app.ad.api.RewardCallback;
import app.ad.api.RewardRequest;
import app.ad.api.SplashCallback;
import app.ad.config.AdSwitch;
import app.resources.util.Logger;

import android.app.Activity;
import android.graphics.Point;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privevia.assemble.permission.PermissionRequester;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;
import java.util.Map;

public class GdtAdLoader implements AdLoader {

    UnifiedInterstitialAD interstitialAd = null;
    RewardVideoAD rewardVideoAd = null;
    /**
     * Created once in the constructor and attached to every ad object this loader builds.
     */
    DownloadConfirmListener downloadListener;

    private ViewGroup container;
    private final Activity activity;
    /**
     * Must be set through withPosId or setPosId before any load call, because every SDK
     * constructor reads it directly.
     */
    private String posId;
    private final String appId;

    public GdtAdLoader(Activity activity) {
        downloadListener = new GdtDownloadConfirmListener(this);
        this.activity = activity;
        // appId is only logged; no load method passes it to the SDK.
        appId = AdConfig.getGdtAppId();
        Logger.log("loading GDT ad appid:"+appId);
    }

    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point screenSize = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Width fills the screen and height is width / 6.4 rounded, e.g. a 1080 px wide display
        // gives 1080 / 6.4 = 168.75, so 169 px.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    /**
     * The interface versions return AdLoader so chaining works through the interface, while
     * setPosId and setContainer return the concrete type.
     */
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

    public GdtAdLoader setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public GdtAdLoader setPosId(String pos) {
        this.posId = pos;
        return this;
    }


    /**
     * load reward video ad
     */
    @Override
    public void loadRewardVideo(final RewardRequest request, RewardCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadRewardVideoAd mAdPosition:" + this.posId);
            if (request != null) {
                Logger.log("loadRewardVideoAd rewardName:" + request.getRewardName());
            }

            // Each call replaces the previous rewardVideoAd reference. request.isEnabled() (true, as
            // a new request's, when there is none) is passed straight through to the SDK constructor.
            rewardVideoAd = new RewardVideoAD(this.activity, this.posId, new GdtRewardListener(this, callback), request == null || request.isEnabled());

            // download
            rewardVideoAd.setDownloadConfirmListener(downloadListener);
            rewardVideoAd.loadAD();
        }else{
            Logger.log("ad control is not open");
        }

    }

    /**
     * Not part of the AdLoader interface, so callers need a GdtAdLoader reference to reach it.
     */
    public void loadInsertAd(InsertAdCallback callback) {
        if(AdSwitch.isOpen()){
            if (this.hasRequiredPermissions()) {
                Logger.log("loadInsertAd");
                // Each call replaces any previous interstitialAd, and the listener wraps the
                // caller's callback.
                this.interstitialAd = new UnifiedInterstitialAD(this.activity, this.posId, new GdtInterstitialListener(this, callback));

                // download
                interstitialAd.setDownloadConfirmListener(downloadListener);
                this.interstitialAd.loadAD();

            } else {
                Logger.log("loadInsertAd but no gdt required permission");
                if (callback != null) {
                    // Without the permissions the caller gets onClose at once, so its flow
                    // continues as if the ad had ended.
                    callback.onClose();
                }
            }
        }else{
            Logger.log("ad control is not open");
            if(callback != null) callback.onClose();
        }
    }

    @Override
    public void loadSplash(SplashCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadSplash gdt ad position :"+ posId);
            Map<String, Integer> extraInfos = new HashMap<>();
            SplashAD ad = new SplashAD(this.activity, this.posId, new GdtSplashListener(this, callback));
            // download
            ad.setDownloadConfirmListener(downloadListener);
            // fetchAndShowIn both loads and displays into container, so withContainer must have
            // been called first.
            ad.fetchAndShowIn(container);
        }else{
            Logger.log("ad control is not open");
            if(callback != null) callback.onFinish();
        }

    }

    @Override
    public void loadBanner(int width, int height, BannerCallback callback) {
        if(AdSwitch.isOpen()){
            Logger.log("loadBanner");
            // The banner view is kept only by the container once it is added below.
            UnifiedBannerView mBannerView = new UnifiedBannerView(this.activity, posId, new BannerAdListener(this, callback));
            // download
            mBannerView.setDownloadConfirmListener(downloadListener);
            mBannerView.loadAD();
            // Clearing first keeps a single banner in the container across repeated calls, and the
            // view is placed before loading finishes, sized by createBannerLayoutParams.
            this.container.removeAllViews();
            this.container.addView(mBannerView, this.createBannerLayoutParams());
        }else{
            // Unlike splash and interstitial, a closed switch gives the banner callback no signal.
            Logger.log("ad control is not open");
        }
    }

    public boolean hasRequiredPermissions() {
        // Below API 23 (M) permissions are granted at install, so the check passes. From M on, all
        // three permissions must be held or the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionRequester.hasPermissions(this.activity, new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            Logger.log("广点通广告,但权限未给");
            return false;
        }
        return true;
    }
}
