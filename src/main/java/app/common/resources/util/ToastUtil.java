/*
 * show and showShort both call app.resources.util.ToastUtil.show.
 */
package app.common.resources.util;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showShort(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
