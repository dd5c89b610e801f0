/*
 * A thin static facade over AppInfoUtil: each getter hands the Context straight through and
 * returns that utility's answer unchanged.
 */
package com.privevia.assemble.utils;

import android.content.Context;

public class PackageUtil {
    public static String getChannel(Context context) {
        return app.resources.util.AppInfoUtil.getChannel(context);
    }

    /**
     * Delegates to AppInfoUtil.getVersion, so the value is whatever that method reports.
     */
    public static String getVersionName(Context context) {
        return app.resources.util.AppInfoUtil.getVersion(context);
    }

    public static String getPackageName(Context context) {
        return app.resources.util.AppInfoUtil.getPackageName(context);
    }

    public static String getAppName(Context context) {
        return app.resources.util.AppInfoUtil.getAppName(context);
    }
}
