/*
 * Grant callback for the coarse-location request made on API 28. If GPS or network location is on,
 * it passes the current Wi-Fi SSID, with quotes stripped, to the dialog; otherwise it sends the
 * settings broadcast.
 */
package app.feature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.lorravo.tvproject.lelink.DeviceSelectDialog;
import com.yanzhenjie.permission.Action;

import java.util.List;

final class LocationGrantLegacyListener implements Action<List<String>> {
    final Activity activity;
    final DeviceSelectDialog callback;

    LocationGrantLegacyListener(Activity act, DeviceSelectDialog dialog) {
        this.activity = act;
        this.callback = dialog;
    }

    @SuppressLint("IntentReset")
    @Override
    public void onAction(List<String> granted) {
        if (LocationHelper.isLocationEnabled(activity)) {
            String ssid = LocationHelper.getCurrentSsid(activity);
            callback.setWifiName(ssid);
            Log.d("TEST", "name:" + ssid);
        } else {
            // No SSID is set on this path, so the dialog keeps the name that
            // checkLocationPermission set before the request.
            LocationHelper.sendSettingsBroadcast(activity);
        }
    }
}
