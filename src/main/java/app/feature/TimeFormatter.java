/*
 * Formats epoch-millisecond timestamps as date or date-time strings, using a Chinese locale and
 * the default time zone.
 */
package app.feature;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter {

    public static String formatTime(long timestamp, boolean includeTime) {
        // Zero or negative timestamps give an empty string instead of a date near the epoch.
        if (timestamp <= 0) return "";
        return formatTimeWithPattern(timestamp, getDatePattern(includeTime));
    }

    public static String formatTimeWithPattern(long timestamp, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(new Date(timestamp));
    }

    private static String getDatePattern(boolean includeTime) {
        return includeTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
    }
}
