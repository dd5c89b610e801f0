/*
 * Click handler for the detail screen's cast control. It keeps the SmallVideoDetailActivity it was
 * built with and hands each click to it.
 */
package com.lorravo.tvproject.ui;

import android.view.View;

class DetailCastClickListener implements View.OnClickListener{
    final SmallVideoDetailActivity activity;

    DetailCastClickListener(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Casts the current video; it does not close the detail screen.
     */
    @Override
    public void onClick(View v) {
        activity.castCurrentVideo();
    }
}
