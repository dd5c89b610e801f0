/*
 * Four names for the same toast: show, showMessage, showNotice and showToast each pass the message
 * to app.resources.util.ToastUtil.show.
 */
package app.common.base.util;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showMessage(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showNotice(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showToast(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
