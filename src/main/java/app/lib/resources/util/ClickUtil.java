/*
 * Forwards to the app-wide click guard, so every caller shares one 500 ms window.
 */
package app.lib.resources.util;

public class ClickUtil {
    public static boolean isFastClick() {
        return app.resources.util.ClickUtil.isFastClick();
    }
}
