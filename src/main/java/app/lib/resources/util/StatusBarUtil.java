/*
 * Gives the activity a white status bar with dark icons through
 * app.resources.util.StatusBarUtil.init.
 */
package app.lib.resources.util;

import android.app.Activity;

public class StatusBarUtil {
    public static void applyStatusBar(Activity activity) {
        app.resources.util.StatusBarUtil.init(activity);
    }
}
