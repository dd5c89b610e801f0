/*
 * Click handler for LocalVideoFragment's select control. The request goes through the host
 * activity's permissionHelper, and the ImagePlayPermissionCallback is given this listener so it
 * can reach the fragment via host.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

import com.lorravo.tvproject.ui.HomeActivity;

/**
 * Assumes the activity is a HomeActivity. A click starts the permission and unlock flow for
 * LocalVideoFragment.
 */
class VideoSelectClickListener implements View.OnClickListener {
        final LocalVideoFragment host;

        VideoSelectClickListener(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            ((HomeActivity) (host.getActivity())).permissionHelper.requestPermission(new ImagePlayPermissionCallback(this));
        }
    }
