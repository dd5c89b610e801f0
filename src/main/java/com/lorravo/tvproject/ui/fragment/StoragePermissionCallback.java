/*
 * Receives the result of the storage permission request made by MineFragment's avatar click. A
 * denial shows a toast asking the user to turn on storage; a grant opens the system picker for
 * external images.
 */
package com.lorravo.tvproject.ui.fragment;

import app.core.resources.util.ToastUtil;

import android.content.Intent;
import android.provider.MediaStore;

import com.privevia.assemble.permission.PermissionListener;

class StoragePermissionCallback implements PermissionListener {
    final MineFragment fragment;

    StoragePermissionCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied() {
        ToastUtil.show("请打开存储权限");
    }

    @Override
    public void onGranted() {
        // ACTION_PICK on the external images URI returns the chosen image's content URI in the
        // result intent's data.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Goes through the fragment so the result reaches MineFragment.onActivityResult.
        fragment.startActivityForResult(openAlbumIntent, fragment.requestPickImage);
    }
}
