/*
 * Banner result listener for ExitDialog that switches the dialog's adLayout visibility by outcome.
 */
package com.privevia.user.login.ui.dialog;

import android.view.View;

import app.ad.api.BannerCallback;

/**
 * The banner goes into the dialog's ad area; without one the area is hidden.
 */
class AdCallback implements BannerCallback {
    final ExitDialog dialog;

    AdCallback(ExitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        dialog.adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String message) {
        // The message is ignored; any error simply removes the area from the layout.
        dialog.adLayout.setVisibility(View.GONE);
    }
}
