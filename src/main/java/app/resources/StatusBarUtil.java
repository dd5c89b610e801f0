/*
 * apply gives the activity a white status bar with dark icons through
 * app.resources.util.StatusBarUtil.init.
 */
package app.resources;

import android.app.Activity;

public class StatusBarUtil {
    public static void apply(Activity activity) {
        app.resources.util.StatusBarUtil.init(activity);
    }
}
