/*
 * Stops playback on the DLNA device and resumes the local player for the page. This reverses the
 * pause that PlayClickListener applies when casting starts.
 */
package com.lorravo.tvproject.ui.videosbrowse;

import app.dlna.control.DlnaManager;

import android.view.View;

import com.lorravo.tvproject.player.IjkVideoView;

class StopClickListener implements View.OnClickListener {
    final VideosPageBrowseActivity activity;
    final IjkVideoView player;

    StopClickListener(VideosPageBrowseActivity activity, IjkVideoView player) {
        this.activity = activity;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        DlnaManager.getInstance().stop();
        player.resume();
    }
}
