/*
 * applyStatusBar without a color calls init; with a color it calls setColor. Both are on
 * app.resources.util.StatusBarUtil.
 */
package app.common.resources.util;

import android.app.Activity;

public class StatusBarUtil {
    public static void applyStatusBar(Activity activity) {
        app.resources.util.StatusBarUtil.init(activity);
    }

    public static void applyStatusBar(Activity activity, int color) {
        app.resources.util.StatusBarUtil.setColor(activity, color);
    }
}
