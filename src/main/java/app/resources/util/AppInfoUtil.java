/*
 * Reads facts about the running app from PackageManager: the CHANNEL meta-data value, the version
 * name, the package name and the app label. Lookups of the app's own package return "" on
 * NameNotFoundException instead of throwing.
 */
package app.resources.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtil {

    /** The manifest's application meta-data "CHANNEL"; "" when the build sets none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("CHANNEL");
            // toString turns a number into text: a manifest value of 12 is read as an Integer and
            // returned as "12".
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version name. */
    public static String getVersion(Context context) {
        try {
            // versionName can itself be null when the manifest sets no version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        // loadLabel falls back to the package name when the app has no label.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
