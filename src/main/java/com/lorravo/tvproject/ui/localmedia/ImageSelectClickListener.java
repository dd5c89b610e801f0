/*
 * Select-button handler for LocalImageFragment that starts the unlock and permission flow in
 * AudioPermissionCallback.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

import com.lorravo.tvproject.ui.HomeActivity;

class ImageSelectClickListener implements View.OnClickListener {
    final LocalImageFragment host;

    ImageSelectClickListener(LocalImageFragment host) {
        this.host = host;
    }

    /**
     * Requires the fragment to be attached to a HomeActivity; otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((HomeActivity) (host.getActivity())).permissionHelper.requestPermission(new AudioPermissionCallback(this));
    }
}
