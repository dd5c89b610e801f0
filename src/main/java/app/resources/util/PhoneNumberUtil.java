/*
 * Reads the SIM's line number from TelephonyManager and checks strings against a mobile number
 * pattern.
 */
package app.resources.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.regex.Pattern;

public class PhoneNumberUtil {
    /**
     * Matches a 1, then a digit from 3 to 9, then nine more digits, with nothing else.
     * "13812345678" matches, while "+8613812345678" and "12345678901" do not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** The SIM's own number; throws SecurityException without the phone permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can return null or an empty string when the SIM does not store its own
        // number.
        return tm.getLine1Number();
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
