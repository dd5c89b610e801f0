/*
 * Static shortcuts for the phone-number check and the device id, each one a single call to
 * PhoneNumberUtil or DeviceIdProvider.
 */
package com.privevia.assemble.utils;

import android.content.Context;

import app.common.core.device.DeviceIdProvider;
import app.resources.util.PhoneNumberUtil;

public class PhoneInfoUtil {
    public static boolean isMobileNO(String phone) {
        return PhoneNumberUtil.isPhoneNumber(phone);
    }

    /** The device's unique id. */
    public static String getIMEI(Context context) {
        return DeviceIdProvider.getDeviceId(context);
    }
}
