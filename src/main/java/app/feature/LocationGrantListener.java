/*
 * Grant callback for the fine-location request made on API 29 and above. With GPS or network
 * location on, it hands the quote-stripped current Wi-Fi SSID to the dialog; otherwise it sends
 * the settings broadcast.
 */
package app.feature;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.lorravo.tvproject.lelink.DeviceSelectDialog;
import com.yanzhenjie.permission.Action;

import java.util.List;

final class LocationGrantListener implements Action<List<String>> {
    final Activity activity;
    final DeviceSelectDialog callback;

    LocationGrantListener(Activity act, DeviceSelectDialog dialog) {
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
            // The dialog keeps the name set before the permission request on this path.
            LocationHelper.sendSettingsBroadcast(activity);
        }
    }
}
