/*
 * Stores unlock state in the "sp_user" preferences: a day-only caller-show date, and a
 * local-unlock flag keyed by device id that reads as false when unset.
 */
package app.feature;

import app.resources.SharedPrefsUtil;
import app.util.DeviceIdentity;

public class UnlockPrefs {

    public static void saveCallerShowDate(long timestamp) {
        // A timestamp of zero or less is stored as an empty string, because formatTime returns ""
        // for it.
        SharedPrefsUtil.putString(
                "sp_user",
                "sp_key_unlock_set_caller_show_date",
                TimeFormatter.formatTime(timestamp, false)
        );
    }

    public static void markUnlockedLocal() {
        SharedPrefsUtil.putBoolean(
                "sp_user",
                "sp_key_unlocked_local_" + DeviceIdentity.getDeviceId(),
                true
        );
    }

    public static boolean isUnlockedLocal() {
        return SharedPrefsUtil.getBoolean(
                "sp_user",
                "sp_key_unlocked_local_" + DeviceIdentity.getDeviceId(),
                false
        );
    }

}
