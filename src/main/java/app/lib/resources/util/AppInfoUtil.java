/*
 * Returns the app's label by passing the context on to app.resources.util.AppInfoUtil.getAppName.
 */
package app.lib.resources.util;

import android.content.Context;

public class AppInfoUtil {
    public static String getAppName(Context context) {
        return app.resources.util.AppInfoUtil.getAppName(context);
    }
}
