/*
 * Static, with no setup; the channel, tracker and session classes all end here with a context and
 * an event name.
 */
package app.common.analytics.event;

import android.content.Context;
import android.content.SharedPreferences;

import app.resources.util.Logger;

/**
 * Local analytics: each event is logged and counted in the prefs file "analytics"; nothing is
 * sent anywhere.
 */
public class EventTracker {

    public static void track(Context context, String event) {
        Logger.log("event: " + event);
        SharedPreferences prefs = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        // Each call adds one to the count stored under the event name; for example, the third
        // "channel_init" call stores 3.
        prefs.edit().putInt(event, prefs.getInt(event, 0) + 1).apply();
    }
}
