package com.privevia.biz_feednews.news;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final NewsWebViewActivity activity;

    RefreshClickListener(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    /**
     * Reloads the current page. webView is assigned in initViews, so clicks can only come after
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        activity.webView.reload();
    }
}
