/*
 * Click handler for the detail screen's stop control, bound to one SmallVideoDetailActivity whose
 * casting and videoPlayer it reaches directly.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class DetailStopClickListener implements View.OnClickListener{
    final SmallVideoDetailActivity activity;

    DetailStopClickListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Stops casting before releasing the local player.
     */
    @Override
    public void onClick(View view) {
        activity.stopCasting();

        activity.videoPlayer.release(true);
    }
}
