/*
 * update and getValue both synchronize on the class, so a reader never sees a half-replaced map.
 */
package com.privevia.biz_base.appconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app config last loaded by AppConfigLoader: switch name to value, "1" meaning on.
 */
public class AppConfigStore {
    private static final Map<String, String> values = new HashMap<>();

    static synchronized void update(Map<String, String> config) {
        values.clear();
        if (config != null) {
            values.putAll(config);
        }
    }

    public static synchronized String getValue(String key) {
        return values.get(key);
    }

    public static boolean isLockScreenEnabled() {
        // A missing key, null, or any value other than exactly "1" counts as off; "true", for
        // example, is off.
        return "1".equals(getValue("lock_screen"));
    }

    public static boolean isRecommendEnabled() {
        return "1".equals(getValue("recommend"));
    }
}
