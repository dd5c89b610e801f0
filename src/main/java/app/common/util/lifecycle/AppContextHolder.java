/*
 * Static holder that other classes read through getContext.
 */
package app.common.util.lifecycle;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the whole process; set once by TvprojectApplication.onCreate.
 * The debug flag turns logging on.
 */
public class AppContextHolder {
    private static Context context;
    /**
     * False unless setDebug(true) is called.
     */
    private static boolean debug;

    public static void init(Application application) {
        // Stores the application context, not the Application object passed in; getContext returns
        // null until this runs.
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean isDebug() {
        return debug;
    }
}
