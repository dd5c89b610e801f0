/*
 * Starts the TT SDK with an app id, at most once per process, and returns its ad manager.
 */
package app.ad.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the TT SDK once and hands out its ad manager.
 */
public class TtAdManagerHolder {
    /**
     * Set only after TTAdSdk.init returns, so a later init call with another app id is ignored.
     */
    private static boolean initialized;

    public static void init(Context context, String appId) {
        if (initialized) {
            return;
        }
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
        initialized = true;
    }

    /**
     * Does not check initialized, so callers rely on init having run first.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
