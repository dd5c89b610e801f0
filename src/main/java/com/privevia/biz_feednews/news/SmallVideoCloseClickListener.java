/*
 * Click handler that leaves the small-video page through finishWithReward, whatever the WebView
 * history holds.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

/**
 * Closing the page pays the reward instead of finishing plainly.
 */
class SmallVideoCloseClickListener implements View.OnClickListener {
    final SmallVideoWebViewActivity activity;

    SmallVideoCloseClickListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishWithReward();
    }
}
