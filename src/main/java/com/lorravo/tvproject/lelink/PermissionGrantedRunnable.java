package com.lorravo.tvproject.lelink;

import android.content.Intent;

/**
 * Opens the system picker for the chosen media type; QuickActivity.onActivityResult casts the
 * picked file under the matching request code.
 */
class PermissionGrantedRunnable implements MediaTypePopup.MediaTypeCallback {
    final PermissionCallback callback;

    PermissionGrantedRunnable(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSelected() {
        pick("video/*", 0x83);
    }

    @Override
    public void onImageSelected() {
        pick("image/*", 0x84);
    }

    @Override
    public void onAudioSelected() {
        pick("audio/*", 0x41);
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        callback.activity.startActivityForResult(intent, requestCode);
    }
}
