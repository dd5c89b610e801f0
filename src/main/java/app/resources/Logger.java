/*
 * log and info behave the same: both go to app.resources.util.Logger.log, which writes only while
 * debug is on.
 */
package app.resources;

public class Logger {
    public static void log(String msg) {
        app.resources.util.Logger.log(msg);
    }

    public static void info(String msg) {
        app.resources.util.Logger.log(msg);
    }
}
