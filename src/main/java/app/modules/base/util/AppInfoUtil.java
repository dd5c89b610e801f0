/*
 * Returns the context's package name via app.resources.util.AppInfoUtil.
 */
package app.modules.base.util;

import android.content.Context;

public class AppInfoUtil {
    public static String getPackageName(Context context) {
        return app.resources.util.AppInfoUtil.getPackageName(context);
    }
}
