/*
 * Connection checks built on ConnectivityManager.getActiveNetworkInfo, where no active network
 * counts as offline. Mobile counts as on only when the active connection is connected and of
 * TYPE_MOBILE. A phone on Wi-Fi with mobile data also enabled therefore reports false.
 */
package app.resources.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /** The active connection is mobile data. */
    public static boolean isMobileNetworkOn(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
