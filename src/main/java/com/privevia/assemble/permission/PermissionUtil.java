/*
 * Array-taking front for PermissionRequester.request that passes the activity, listener and
 * permissions through unchanged.
 */
package com.privevia.assemble.permission;

import android.app.Activity;

public class PermissionUtil {
    public static void requestPermission(Activity activity, PermissionListener listener, String[] permissions) {
        PermissionRequester.request(activity, listener, permissions);
    }
}
