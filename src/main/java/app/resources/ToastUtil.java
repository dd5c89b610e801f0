/*
 * All three methods show the same short toast via app.resources.util.ToastUtil.show; showWarning
 * and showInfo add no styling of their own.
 */
package app.resources;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showWarning(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showInfo(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
