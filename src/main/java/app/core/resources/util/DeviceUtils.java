/*
 * Builds a JSON string that describes the device for callers.
 */
package app.core.resources.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.core.device.DeviceIdProvider;

public class DeviceUtils {

    /** JSON with the device id, brand, model and Android version. */
    public static String getDeviceInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            // Comes from DeviceIdProvider, so this is ANDROID_ID or the stored fallback id.
            info.put("device_id", DeviceIdProvider.getDeviceId(context));
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("os_version", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result has the form {"device_id":…,"brand":…,"model":…,"os_version":…}, with the
        // values from DeviceIdProvider and Build.
        return info.toString();
    }
}
