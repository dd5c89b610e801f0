/*
 * Toasts through app.resources.util.ToastUtil; showWarning shows the same plain toast as show.
 */
package app.base.resources.util;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showWarning(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
