/*
 * Debug logging under the tag "tvproject", gated on AppContextHolder.isDebug() at each call.
 */
package app.resources.util;

import android.util.Log;

import app.common.util.lifecycle.AppContextHolder;

/**
 * Writes to logcat while AppContextHolder's debug flag is on; silent otherwise.
 */
public class Logger {
    private static final String TAG = "tvproject";

    public static void log(String msg) {
        if (AppContextHolder.isDebug()) {
            // String.valueOf lets a null msg be logged as the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
