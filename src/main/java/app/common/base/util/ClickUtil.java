/*
 * Forwards to app.resources.util.ClickUtil.isFastClick.
 */
package app.common.base.util;

public class ClickUtil {
    public static boolean isFastClick() {
        return app.resources.util.ClickUtil.isFastClick();
    }
}
