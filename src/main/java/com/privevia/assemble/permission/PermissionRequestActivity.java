/*
 * Bridges PermissionRequester's static pending listener to the system request dialog. The listener
 * is taken and cleared before finishing, so each answer reaches it once and a later request starts
 * clean.
 */
package com.privevia.assemble.permission;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * Invisible screen that asks for the permissions in its Intent and hands the answer to the
 * listener PermissionRequester left pending.
 */
public class PermissionRequestActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "extra_permissions";
    static PermissionListener pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is made only on first creation; after recreation with saved state, the
        // request already in flight delivers the result.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionListener listener = pending;
        pending = null;
        finish();
        if (listener == null) {
            return;
        }
        // Empty grantResults, as when the request is interrupted, count as denied.
        if (PermissionRequester.allGranted(grantResults)) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }
}
