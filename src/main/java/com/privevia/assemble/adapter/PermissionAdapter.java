/*
 * Requests read and write external storage through PermissionRequester and turns its result into
 * the two-method PermissionVerifyCallBack. If both are already held, onPermissionGet runs at once;
 * otherwise the answer comes after the request screen closes.
 */
package com.privevia.assemble.adapter;

import android.Manifest;
import android.app.Activity;

import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionRequester;

public class PermissionAdapter {

    public interface PermissionVerifyCallBack {
        void onPermissionGet();

        void onPermissionLost();
    }

    private final Activity activity;

    public PermissionAdapter(Activity activity) {
        this.activity = activity;
    }

    public void requestStoragePermission(final PermissionVerifyCallBack callBack) {
        // The anonymous listener overrides onGranted and onDenied, which PermissionListener's
        // defaults reach through onPermissionGranted and onPermissionDenied.
        PermissionRequester.request(activity, new PermissionListener() {
            @Override
            public void onGranted() {
                callBack.onPermissionGet();
            }

            @Override
            public void onDenied() {
                callBack.onPermissionLost();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
