/*
 * Static throttle for click handlers: a caller asks isFastClick and drops the click when it
 * returns true.
 */
package app.resources.util;

/**
 * One guard for the whole app: a click within 500 ms of the last accepted one is too fast.
 */
public class ClickUtil {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged, so taps at 0, 300 and 600 ms return
        // false, true and false.
        if (now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
