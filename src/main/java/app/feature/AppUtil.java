/*
 * Returns the activity's package name as AppInfoUtil.getPackageName reports it.
 */
package app.feature;

import android.app.Activity;

import app.resources.util.AppInfoUtil;

public class AppUtil {
    public static String getPackageName(Activity activity) {
        return AppInfoUtil.getPackageName(activity);
    }
}
