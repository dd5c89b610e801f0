/*
 * Passes log messages to app.resources.util.Logger.
 */
package app.base.resources.util;

public class Logger {
    public static void log(String msg) {
        app.resources.util.Logger.log(msg);
    }
}
