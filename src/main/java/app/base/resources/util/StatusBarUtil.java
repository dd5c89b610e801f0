/*
 * Status bar helpers for this package, each one call to app.resources.util.StatusBarUtil.
 */
package app.base.resources.util;

import android.app.Activity;

public class StatusBarUtil {
    /**
     * Named translucent, but it calls setTransparent.
     */
    public static void setTranslucent(Activity activity) {
        app.resources.util.StatusBarUtil.setTransparent(activity);
    }

    public static void setColor(Activity activity, int color) {
        app.resources.util.StatusBarUtil.setColor(activity, color);
    }
}
