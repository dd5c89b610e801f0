/*
 * Handles the privacy dialog on the splash screen. Agreeing records consent and initializes
 * application services before permissions are checked and the splash ad shown. Disagreeing closes
 * the dialog and the splash screen without recording anything.
 */
package com.lorravo.tvproject.ui;

import app.privacy.PrivacyPolicyDialog;
import core.app.feedback.util.AgreementPrefs;

import com.lorravo.tvproject.application.TvprojectApplication;

class SplashDialogCallback implements PrivacyPolicyDialog.PrivacyPolicyListener {
    final SplashActivity activity;

    SplashDialogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.privacyDialog.dismiss();
        AgreementPrefs.setAgreed();
        TvprojectApplication.initServices();
        activity.checkPermissionsAndShowAd();

    }

    @Override
    public void onDisagree() {

        activity.privacyDialog.dismiss();
        activity.finish();
    }
}
