/*
 * Static access to the application Context, returning whatever AppContextHolder holds at the time
 * of the call.
 */
package com.privevia.assemble.global;

import android.content.Context;

import app.common.util.lifecycle.AppContextHolder;

public class ApplicationGlobal {
    public static Context getAppContext() {
        return AppContextHolder.getContext();
    }
}
