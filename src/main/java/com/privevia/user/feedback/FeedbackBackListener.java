/*
 * Closes the FeedbackActivity it was built with on any click.
 */
package com.privevia.user.feedback;

import android.view.View;

class FeedbackBackListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
