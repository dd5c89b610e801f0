/*
 * Passes each click to the fragment's submitFeedback and does no checks of its own.
 */
package com.privevia.user.feedback.ui;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final FeedbackFragment fragment;

    SubmitClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitFeedback();
    }
}
