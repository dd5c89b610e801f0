package com.privevia.biz_feednews.news;

import android.view.View;

/**
 * Moves one step forward in the WebView's history, if there is one.
 */
class ForwardClickListener2 implements View.OnClickListener {
    final SmallVideoWebViewActivity activity;

    ForwardClickListener2(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.goForward();
    }
}
