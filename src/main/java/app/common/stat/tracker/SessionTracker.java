/*
 * Turns session setup and page starts into local event counts.
 */
package app.common.stat.tracker;

import android.content.Context;

import app.resources.util.Logger;
import app.common.analytics.event.EventTracker;

public class SessionTracker {
    public static void init(Context context, String deviceId, String appKey) {
        Logger.log("session device: " + deviceId);
        EventTracker.track(context, "session_init");
    }

    public static void start(Context context, String page) {
        // Every call adds to the same "session_start" count, whatever page is passed.
        EventTracker.track(context, "session_start");
    }
}
