/*
 * Every public method ends in toast, with a duration and a choice of centering. showShort,
 * showToast, showMessage and showText are aliases of show.
 */
package app.resources.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import app.common.util.lifecycle.AppContextHolder;

/**
 * Toasts on the application context; a call from another thread is shown on the main thread.
 */
public class ToastUtil {

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG, false);
    }

    public static void showCenter(String msg) {
        toast(msg, Toast.LENGTH_SHORT, true);
    }

    private static void toast(final String msg, final int duration, final boolean center) {
        // Toast needs a looper thread. A call from a worker thread re-posts the same arguments to
        // the main looper and returns, so the toast appears after this method has returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    toast(msg, duration, center);
                }
            });
            return;
        }
        // The context comes from AppContextHolder, so showing a toast needs no activity.
        Toast toast = Toast.makeText(AppContextHolder.getContext(), msg, duration);
        if (center) {
            // CENTER with zero offsets places the toast in the middle of the screen instead of at
            // the default bottom position.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
