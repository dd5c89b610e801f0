/*
 * Forwards events to app.resources.event.EventBusUtil under this package name.
 */
package app.base.resources.event;

public class EventBusUtil {
    public static void post(Object event) {
        app.resources.event.EventBusUtil.post(event);
    }
}
