/*
 * Handles the back button on the news page. It steps back in the web history when it can;
 * otherwise it finishes the activity and then notifies the shared static close callback, if one is
 * set.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final NewsWebViewActivity activity;

    BackClickListener(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
            if (NewsWebViewActivity.closeCallback != null) {
                NewsWebViewActivity.closeCallback.onClose();
            }
        }
    }
}
