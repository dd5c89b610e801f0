/*
 * register, unregister and post all act on EventBus.getDefault(), so events posted here reach
 * every subscriber registered here. EventBus rejects a subscriber that has no @Subscribe method.
 */
package app.resources.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's events go through the default EventBus.
 */
public class EventBusUtil {
    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
