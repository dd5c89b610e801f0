/*
 * Forward button of the small-video page; unlike the back handler, it never leaves the page or
 * pays a reward.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

/**
 * Moves one step forward in the WebView's history, if there is one.
 */
class SmallVideoForwardClickListener implements View.OnClickListener {
    final SmallVideoWebViewActivity activity;

    SmallVideoForwardClickListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.goForward();
    }
}
