/*
 * Reads location and Wi-Fi state for the device selection dialog. checkLocationPermission first
 * shows whatever SSID can be read right away. On API 28 and above it then requests a location
 * permission. Its grant listener reads the SSID again once a location provider is on, and its deny
 * listener sends the user to the app settings page.
 */
package app.feature;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.lorravo.tvproject.lelink.DeviceSelectDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

public class LocationHelper {

    /**
     * True if either the GPS or the network provider is enabled, and false when both are off.
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Sends an explicit broadcast to the settings app's widget provider component, with the
     * ALTERNATIVE category and the data Uri set below, through a PendingIntent that is sent at
     * once. The grant listeners call this when location is off.
     */
    public static final void sendSettingsBroadcast(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider");
        intent.addCategory("android.intent.category.ALTERNATIVE");
        intent.setData(Uri.parse("custom:3"));
        try {
            // A canceled PendingIntent is only logged, so callers get no signal that nothing was
            // sent.
            PendingIntent.getBroadcast(context, 0, intent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    static String getCurrentSsid(Context context) {
        WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        String ssid = wifiInfo.getSSID();
        // getSSID wraps a readable network name in double quotes, so a name returned as "HomeNet"
        // in quotes comes back as HomeNet; any quotes inside the name are removed too.
        return ssid.replace("\"", "");
    }

    public static String getWifiSsid(Activity activity) {
        String ssidStr = "";
        int sdkVersion = Build.VERSION.SDK_INT;
        // API 26 and below and API 28 take this branch, and API 27 takes the next one. API 29 and
        // above reach the final else, which reads WifiManager the same way.
        if (sdkVersion <= Build.VERSION_CODES.O || sdkVersion == Build.VERSION_CODES.P) {
            WifiManager wifiMgr = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String ssidRaw = wifiInfo.getSSID();
            ssidStr = ssidRaw.replace("\"", "");
        } else if (sdkVersion == Build.VERSION_CODES.O_MR1) {
            // on API 27 the SSID is read from the active network's extra info
            ConnectivityManager connMgr = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The result stays an empty string when there is no connected active network or that
            // network carries no extra info.
            NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
            ssidStr = "";
            if (netInfo != null && netInfo.isConnected()) {
                if (netInfo.getExtraInfo() != null) {
                    ssidStr = netInfo.getExtraInfo().replace("\"", "");
                }
            }
        } else {
            WifiManager wifiMgr = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            String ssidRaw = wifiInfo.getSSID();
            ssidStr = ssidRaw.replace("\"", "");
        }
        return ssidStr;
    }

    public static void checkLocationPermission(Activity activity, DeviceSelectDialog callback) {
        // The SSID is pushed to the dialog before any permission prompt, so the dialog has a value
        // even if the request is denied or never made.
        String wifiSsid = getWifiSsid(activity);
        callback.setWifiName(wifiSsid);
        Log.d("TEST", "name:" + wifiSsid);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Only API 29 and above (fine location) and API 28 (coarse location) start a request; on
        // API 27 and below, the first SSID is all the dialog gets.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            PermissionRequest req = AndPermission.with(activity).runtime().permission(Manifest.permission.ACCESS_FINE_LOCATION);
            req.onGranted(new LocationGrantListener(activity, callback));
            req.onDenied(new SettingsRedirectDenyListener(activity));
            req.start();
        } else if (sdkVersion == Build.VERSION_CODES.P) {
            PermissionRequest req = AndPermission.with(activity).runtime().permission(Manifest.permission.ACCESS_COARSE_LOCATION);
            req.onGranted(new LocationGrantLegacyListener(activity, callback));
            req.onDenied(new LocationDenyListener(activity));
            req.start();
        }
    }
}
