/*
 * Back button of the small-video page; it reads the activity's webView at each click.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

class SmallVideoBackClickListener implements View.OnClickListener {
    /**
     * Held so that a click can reach both the page's webView and finishWithReward.
     */
    final SmallVideoWebViewActivity activity;

    SmallVideoBackClickListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Back walks the WebView history first and leaves with the reward only when history is
        // empty.
        if (activity.webView.canGoBack())
            activity.webView.goBack();
        else
            activity.finishWithReward();
    }
}
