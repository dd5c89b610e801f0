/*
 * Forwards the fast-click check to app.resources.util.ClickUtil.
 */
package app.base.resources.util;

public class FastClickUtil {
    public static boolean isFastClick() {
        return app.resources.util.ClickUtil.isFastClick();
    }
}
