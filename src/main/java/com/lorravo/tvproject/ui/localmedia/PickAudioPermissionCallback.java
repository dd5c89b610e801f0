/*
 * Permission result for LocalAudioFragment's audio picker: when granted it opens the system picker
 * over the external audio collection, and when denied it shows a storage-permission toast.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.content.Intent;
import android.provider.MediaStore;

import app.common.base.util.ToastUtil;
import com.privevia.assemble.permission.PermissionListener;

class PickAudioPermissionCallback implements PermissionListener {
	final LocalAudioFragment fragment;
    PickAudioPermissionCallback(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDenied() {
      ToastUtil.showToast("请打开存储权限");
    }
    /**
     * The picked audio returns to the fragment's onActivityResult under request code 131. If no
     * app handles the intent, the throw is caught and printed.
     */
    @Override
    public void onGranted() {
      try {
        Intent intent = new Intent(
            Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        );
        // requestCode is read from the fragment, so the code that onActivityResult matches lives
        // only in that one field.
        this.fragment.startActivityForResult(intent, this.fragment.requestCode);
      } catch (Throwable t) {
        t.printStackTrace();
      }
    }
}
