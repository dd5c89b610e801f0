/*
 * Receives the storage permission result for PersonalInfoActivity: a grant opens the gallery
 * there, a denial only shows a toast asking the user to turn on storage permission.
 */
package com.privevia.user.login.ui;

import com.privevia.assemble.permission.PermissionListener;

import app.resources.util.ToastUtil;

/**
 * 判断是否有打开存储器的权限（相册）
 */
class StoragePermissionCallback implements PermissionListener {
    final PersonalInfoActivity activity;

    StoragePermissionCallback(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onGranted() {
        activity.openGallery();
    }

    @Override
    public void onDenied() {
        ToastUtil.show("请打开存储权限");
    }

}
