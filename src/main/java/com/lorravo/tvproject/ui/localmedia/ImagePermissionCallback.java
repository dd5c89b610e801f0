/*
 * Outcome listener for LocalImageFragment.requestStoragePermission. A grant opens the image picker
 * through selectImages; a denial only shows a warning toast and leaves the fragment as it was.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.base.resources.util.ToastUtil;
import com.privevia.assemble.permission.PermissionListener;

class ImagePermissionCallback implements PermissionListener {
                final LocalImageFragment host;

                ImagePermissionCallback(LocalImageFragment host) {
                    this.host = host;
                }

                @Override
                public void onDenied() {
                    ToastUtil.showWarning("请授予存储权限才能使用本功能");
                }

                @Override
                public void onGranted() {
                    host.selectImages();
                }
            }
