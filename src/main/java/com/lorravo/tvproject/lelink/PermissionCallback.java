/*
 * Handles the storage-permission request made from QuickActivity: a denial shows a warning toast,
 * and a grant builds a MediaTypePopup with the clicked view and a MediaPickCallback.
 */
package com.lorravo.tvproject.lelink;

import android.view.View;

import com.privevia.assemble.permission.PermissionListener;
import app.resources.ToastUtil;

class PermissionCallback implements PermissionListener {
   final QuickActivity activity;
   final View view;

    PermissionCallback(QuickActivity activity, View view) {
       this.activity = activity;
      this.view = view;
   }

   @Override
   public void onDenied() {
        ToastUtil.showWarning("请授予存储权限才能使用本功能");
   }

   @Override
   public void onGranted() {
      new MediaTypePopup(view, new MediaPickCallback(this));
   }
}
