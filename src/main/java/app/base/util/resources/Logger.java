/*
 * info logs through app.resources.util.Logger with no level attached.
 */
package app.base.util.resources;

public class Logger {
    public static void info(String msg) {
        app.resources.util.Logger.log(msg);
    }
}
