/*
 * Handles the close button: it finishes the news activity and then calls the static close
 * callback, if one is registered, whatever the web history holds.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final NewsWebViewActivity activity;

    CloseClickListener(NewsWebViewActivity newsWebViewActivity) {
        this.activity = newsWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        if (NewsWebViewActivity.closeCallback != null) {
            NewsWebViewActivity.closeCallback.onClose();
        }

    }
}
