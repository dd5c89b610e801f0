/*
 * Forwards toast text to the resources ToastUtil, using either its default placement or the
 * centred one.
 */
package com.privevia.assemble.utils;

public class ToastUtil {
    public static void show(String msg) {
        app.resources.util.ToastUtil.show(msg);
    }

    public static void showCenter(String msg) {
        app.resources.util.ToastUtil.showCenter(msg);
    }
}
