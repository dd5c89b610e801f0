/*
 * applyTransparent forwards to app.resources.util.StatusBarUtil.setTransparent.
 */
package app.base.util.resources;

import android.app.Activity;

public class StatusBarUtil {
    public static void applyTransparent(Activity activity) {
        app.resources.util.StatusBarUtil.setTransparent(activity);
    }
}
