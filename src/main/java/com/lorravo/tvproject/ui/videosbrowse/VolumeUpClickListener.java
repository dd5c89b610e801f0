/*
 * Each click raises the volume on the DLNA device through the shared DlnaManager instance.
 */
package com.lorravo.tvproject.ui.videosbrowse;

import app.dlna.control.DlnaManager;

import android.view.View;

class VolumeUpClickListener implements View.OnClickListener {
    final VideosPageBrowseActivity activity;

    VolumeUpClickListener(VideosPageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DlnaManager.getInstance().increaseVolume();
    }
}
