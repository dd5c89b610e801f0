/*
 * Supplies the device id that DeviceUtils reports. Both sources are read again on every call, and
 * reading ANDROID_ID needs no permission.
 */
package app.common.core.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's ANDROID_ID; where the system gives none, a random id made once and kept in prefs.
 */
public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored id.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        // Made only on the first call that needs it; later calls read the same value back.
        if (id == null) {
            // Stripping the dashes leaves 32 hex characters from the 36-character UUID string.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
