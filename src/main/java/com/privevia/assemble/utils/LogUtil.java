/*
 * Passes each message through unchanged to the shared Logger.
 */
package com.privevia.assemble.utils;

public class LogUtil {
    public static void d(String msg) {
        app.resources.util.Logger.log(msg);
    }
}
