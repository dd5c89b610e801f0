/*
 * init records a "channel_init" event with the local EventTracker.
 */
package app.common.channel;

import app.common.analytics.event.EventTracker;
import app.common.util.lifecycle.AppContextHolder;

public class ChannelSdk {
    public static void init(String appKey, String channel) {
        // The context comes from AppContextHolder, so its init must have run first.
        EventTracker.track(AppContextHolder.getContext(), "channel_init");
    }
}
