/*
 * setStatusBar and init are two names for app.resources.util.StatusBarUtil.init.
 */
package app.common.base.util;

import android.app.Activity;

public class StatusBarUtil {
    public static void setStatusBar(Activity activity) {
        app.resources.util.StatusBarUtil.init(activity);
    }

    public static void init(Activity activity) {
        app.resources.util.StatusBarUtil.init(activity);
    }
}
