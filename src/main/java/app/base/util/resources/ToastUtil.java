/*
 * show and error both call app.resources.util.ToastUtil.show, so errors look like any other toast.
 */
package app.base.util.resources;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void error(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
