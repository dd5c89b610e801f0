/*
 * log and debug both write through app.resources.util.Logger, so debug messages are not filtered
 * out.
 */
package app.common.base.util;

public class Logger {
    public static void log(String msg) {
        app.resources.util.Logger.log(msg);
    }

    public static void debug(String msg) {
        app.resources.util.Logger.log(msg);
    }
}
