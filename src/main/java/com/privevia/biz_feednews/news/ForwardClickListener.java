/*
 * Handles the forward button by moving the news activity's web view one step forward in its
 * history.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final NewsWebViewActivity activity;

    ForwardClickListener(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.goForward();
    }
}
