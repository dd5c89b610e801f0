/*
 * Package name and app name lookups, forwarded to app.resources.util.AppInfoUtil.
 */
package app.core.resources.util;

import android.content.Context;

public class AppInfoUtil {
    public static String getPackageName(Context context) {
        return app.resources.util.AppInfoUtil.getPackageName(context);
    }

    public static String getAppName(Context context) {
        return app.resources.util.AppInfoUtil.getAppName(context);
    }
}
