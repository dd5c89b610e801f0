/*
 * Every media type goes through pick, which starts an ACTION_GET_CONTENT request limited to that
 * MIME type from the activity held by the PermissionCallback.
 */
package com.lorravo.tvproject.lelink;

import android.content.Intent;

/**
 * Opens the system picker for the chosen media type; QuickActivity.onActivityResult casts the
 * picked file under the matching request code.
 */
class MediaPickCallback implements MediaTypePopup.MediaTypeCallback {
    final PermissionCallback callback;

    MediaPickCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onVideoSelected() {
        pick("video/*", QuickActivity.REQUEST_PICK_VIDEO);
    }

    @Override
    public void onImageSelected() {
        pick("image/*", QuickActivity.REQUEST_PICK_IMAGE);
    }

    @Override
    public void onAudioSelected() {
        // Audio picks come back under REQUEST_PICK_FILE, the request code onActivityResult
        // receives for them.
        pick("audio/*", QuickActivity.REQUEST_PICK_FILE);
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // CATEGORY_OPENABLE limits results to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        callback.activity.startActivityForResult(intent, requestCode);
    }
}
