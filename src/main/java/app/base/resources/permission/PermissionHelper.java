/*
 * The constructor only passes the activity up, so all behavior is the parent's.
 */
package app.base.resources.permission;

import android.app.Activity;

/**
 * The same helper under this package name; its Callback is app.resources.permission's.
 */
public class PermissionHelper extends app.resources.permission.PermissionHelper {
    public PermissionHelper(Activity activity) {
        super(activity);
    }
}
