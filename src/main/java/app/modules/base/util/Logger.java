/*
 * Writes no log: toast shows msg as a short toast through ToastUtil.show.
 */
package app.modules.base.util;

public class Logger {
    public static void toast(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }
}
