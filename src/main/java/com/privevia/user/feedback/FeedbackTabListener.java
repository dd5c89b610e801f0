/*
 * Shows pager page 0. ReplyTabListener uses page 1, so both indices must follow the pager's page
 * order.
 */
package com.privevia.user.feedback;

import android.view.View;

class FeedbackTabListener implements View.OnClickListener {
    final FeedbackActivity activity;

    FeedbackTabListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(0);
    }
}
