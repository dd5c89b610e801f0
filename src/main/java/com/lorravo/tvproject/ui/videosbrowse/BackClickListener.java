/*
 * Sends a tap on the page's back icon to onBackPressed, so it goes through the same exit flow as
 * the system back key.
 */
package com.lorravo.tvproject.ui.videosbrowse;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideosPageBrowseActivity activity;

    BackClickListener(VideosPageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
