/*
 * init only records a "tracker_init" count through the analytics EventTracker.
 */
package app.common.stat.tracker;

import android.content.Context;

public class EventTracker {
    public static void init(Context context, String appKey) {
        app.common.analytics.event.EventTracker.track(context, "tracker_init");
    }
}
