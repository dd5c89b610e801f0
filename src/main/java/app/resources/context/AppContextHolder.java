/*
 * Returns the context held by app.common.util.lifecycle.AppContextHolder, the same one that toasts
 * use.
 */
package app.resources.context;

import android.content.Context;

public class AppContextHolder {
    public static Context getContext() {
        return app.common.util.lifecycle.AppContextHolder.getContext();
    }
}
