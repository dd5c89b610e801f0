/*
 * Counterpart of AudioPermissionCallback for VideoSelectClickListener. After a grant it either
 * calls requestStoragePermission on that listener's host directly, or first shows an unlock dialog
 * that runs ImageUnlockRunnable.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.config.AdSwitch;
import app.base.resources.permission.PermissionHelper;
import app.base.resources.util.ToastUtil;
import app.feature.ConfigSwitches;
import app.feature.UnlockPrefs;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;

class ImagePlayPermissionCallback implements PermissionHelper.Callback {
            final VideoSelectClickListener host;

            ImagePlayPermissionCallback(VideoSelectClickListener host) {
                this.host = host;
            }

            @Override
            public void onDenied() {
                ToastUtil.showWarning("请授予存储权限才能使用本功能");
            }

            @Override
            public void onGranted() {
                if (!AdSwitch.isEnabled()) {
                    host.host.requestStoragePermission();
                } else if (ConfigSwitches.isRewardVideoLocal() && !UnlockPrefs.isUnlockedLocal()) {
                    new UnlockDialog(host.host.getContext(), new ImageUnlockRunnable(this)).show();
                } else {
                    host.host.requestStoragePermission();
                }
            }
        }
