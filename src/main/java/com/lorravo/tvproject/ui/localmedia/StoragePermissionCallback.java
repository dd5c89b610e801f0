/*
 * Receives the storage permission result for LocalVideoFragment: on grant it opens the video
 * picker, and on denial it only shows a toast asking for the permission.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.common.base.util.ToastUtil;

class StoragePermissionCallback implements com.privevia.assemble.permission.PermissionListener {
    final LocalVideoFragment fragment;

    StoragePermissionCallback(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDenied() {
      ToastUtil.showToast("请授予存储权限才能使用本功能");
    }

    @Override
    public void onGranted() {
      this.fragment.openPicker();
    }
}
