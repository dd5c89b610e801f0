/*
 * Click handler that finishes the VideosPageBrowseActivity it was built with, without any further
 * checks.
 */
package com.privevia.biz_feednews.svideo.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final VideosPageBrowseActivity activity;

    BackClickListener(VideosPageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
