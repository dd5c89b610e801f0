/*
 * Receives a small-video URL from the news fragment and opens SmallVideoWebActivity on it from the
 * home screen.
 */
package com.lorravo.tvproject.ui;

import com.privevia.biz_feednews.news.SmallVideoWebFragment;

class NewsItemListener implements SmallVideoWebFragment.SmallVideoUrlCallback{

    final HomeActivity activity;

    NewsItemListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUrl(String url) {
        SmallVideoWebActivity.start(activity, url);
    }
}
