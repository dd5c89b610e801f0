/*
 * request checks every permission first. If all are held, the listener hears onPermissionGranted
 * synchronously. Otherwise the listener is stored in PermissionRequestActivity.pending and that
 * screen is launched with the permission list. Only one listener is stored at a time, so a second
 * request made before the first answers replaces it.
 */
package com.privevia.assemble.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests from any Context. Permissions already held are reported
 * at once; otherwise PermissionRequestActivity asks for them and reports the answer.
 */
public class PermissionRequester {

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to fail, and an empty array passes.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(Context context, PermissionListener listener, String... permissions) {
        if (hasPermissions(context, permissions)) {
            listener.onPermissionGranted();
            return;
        }
        PermissionRequestActivity.pending = listener;
        Intent intent = new Intent(context, PermissionRequestActivity.class);
        intent.putExtra(PermissionRequestActivity.EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            // A context that is not an activity has no task to join, so the screen needs NEW_TASK
            // to start.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Empty results count as not granted: {} gives false, while {GRANTED, GRANTED} gives true.
        return grantResults.length > 0;
    }
}
