/*
 * Click handler that reloads the owning activity's web view, fetching again whatever page it
 * currently shows.
 */
package com.privevia.biz_feednews.news;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final SmallVideoWebViewActivity activity;

    ReloadClickListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.reload();
    }
}
