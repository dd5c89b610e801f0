/*
 * Exposes remote configuration flags as booleans; each method reads one key from AppConfigStore
 * and treats only the exact string "1" as on.
 */
package app.feature;

import com.privevia.biz_base.appconfig.AppConfigStore;

public class ConfigSwitches {

    public static boolean isRewardVideoBackground() {
        // Writing the check as "1".equals(...) makes a missing or null value read as false instead
        // of throwing, and values such as "true" or " 1" also count as off.
        return "1".equals(AppConfigStore.getValue("reward_video_background"));
    }

    public static boolean isLeControlEnabled() {
        return "1".equals(AppConfigStore.getValue("le_control"));
    }

    public static boolean isRewardVideoNetChange() {
        return "1".equals(AppConfigStore.getValue("reward_video_net_change"));
    }

    public static boolean isRewardVideoNewsCount() {
        return "1".equals(AppConfigStore.getValue("reward_video_news_count"));
    }

    public static boolean isRewardVideoExit() {
        return "1".equals(AppConfigStore.getValue("reward_video_exit"));
    }

    public static boolean isRewardVideoLocal() {
        return "1".equals(AppConfigStore.getValue("reward_video_local"));
    }

    public static boolean isRewardVideo() {
        return "1".equals(AppConfigStore.getValue("reward_video"));
    }

    public static boolean isSmallVideo() {
        return "1".equals(AppConfigStore.getValue("small_video"));
    }
}
