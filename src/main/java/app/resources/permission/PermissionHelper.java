/*
 * Requests read and write external storage at runtime and reports the outcome to a single
 * Callback. requestPermission answers at once when both permissions are already held. Otherwise it
 * stores the callback and asks the system. The activity must pass its onRequestPermissionsResult
 * arguments to this helper, or the stored callback never fires.
 */
package app.resources.permission;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.privevia.assemble.permission.PermissionRequester;

/**
 * A BaseActivity's storage-permission request; the activity forwards its permission results here.
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 0x5e;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    private final Activity activity;
    /**
     * Holds the pending callback; it is null when no request is waiting. A second
     * requestPermission made before the result arrives replaces the first callback.
     */
    private Callback callback;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermission(Callback callback) {
        if (PermissionRequester.hasPermissions(activity, STORAGE)) {
            callback.onGranted();
            return;
        }
        this.callback = callback;
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes, and results that arrive with nothing pending, are
        // ignored.
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        Callback cb = callback;
        // Cleared before the call, so each result is delivered only once, and a new request
        // started from inside the callback keeps its own callback.
        callback = null;
        if (PermissionRequester.allGranted(grantResults)) {
            cb.onGranted();
        } else {
            cb.onDenied();
        }
    }
}
