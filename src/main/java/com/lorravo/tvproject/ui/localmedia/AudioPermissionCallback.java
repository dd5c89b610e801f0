/*
 * Decides, after the activity's permission helper grants access, what the LocalImageFragment
 * behind ImageSelectClickListener does next: it opens its storage-permission request at once, or
 * it first shows an unlock dialog whose action plays a reward ad.
 */
package com.lorravo.tvproject.ui.localmedia;

import app.ad.config.AdSwitch;
import app.base.resources.permission.PermissionHelper;
import app.base.resources.util.ToastUtil;
import app.feature.ConfigSwitches;
import app.feature.UnlockPrefs;
import com.lorravo.tvproject.ui.dialog.UnlockDialog;

class AudioPermissionCallback implements PermissionHelper.Callback {
    final ImageSelectClickListener host;

    AudioPermissionCallback(ImageSelectClickListener host) {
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
            new UnlockDialog(host.host.getContext(), new AudioUnlockRunnable(this)).show();
        } else {
            host.host.requestStoragePermission();
        }
    }
}
