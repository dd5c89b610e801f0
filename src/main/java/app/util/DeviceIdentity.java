/*
 * Returns the device id from DeviceIdProvider, using the context held by AppContextHolder so
 * callers pass none.
 */
package app.util;

import app.common.core.device.DeviceIdProvider;
import app.common.util.lifecycle.AppContextHolder;

public class DeviceIdentity {
    public static String getDeviceId() {
        return DeviceIdProvider.getDeviceId(AppContextHolder.getContext());
    }
}
