/*
 * Short and long toasts, both forwarded to app.resources.util.ToastUtil, which moves calls made
 * off the main thread onto the main thread.
 */
package app.lib.resources.util;

public class ToastUtil {
    public static void showToast(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showLongToast(String msg) {
        app.resources.util.ToastUtil.showLong(msg);
    }
}
