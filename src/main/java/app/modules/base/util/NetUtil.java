/*
 * Reports whether an active network exists and is connected, via NetworkUtil.isNetworkAvailable.
 */
package app.modules.base.util;

import android.content.Context;

import app.resources.util.NetworkUtil;

public class NetUtil {
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }
}
