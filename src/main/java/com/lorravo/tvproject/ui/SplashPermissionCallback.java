/*
 * Permission result handler for the splash screen; granted and denied both lead to showSplashAd,
 * so a refusal never blocks startup.
 */
package com.lorravo.tvproject.ui;

import com.privevia.assemble.permission.PermissionListener;

class SplashPermissionCallback implements PermissionListener {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.showSplashAd();
    }

    @Override
    public void onDenied() {
        activity.showSplashAd();
    }
}
