/*
 * Splash ad callback in which only onFinish acts, moving to the home screen; success and error
 * reports are ignored, so navigation waits for onFinish.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.SplashCallback;

class SplashFinishCallback implements SplashCallback {
    final SplashActivity activity;

    SplashFinishCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFinish() {
        activity.navigateToHome();
    }

    @Override
    public void onError(String error) {
    }
}
