/*
 * Shows pager page 1. FeedbackTabListener uses page 0, so both indices must follow the pager's
 * page order.
 */
package com.privevia.user.feedback;

import android.view.View;

class ReplyTabListener implements View.OnClickListener {
    final FeedbackActivity activity;

    ReplyTabListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewPager.setCurrentItem(1);
    }
}
