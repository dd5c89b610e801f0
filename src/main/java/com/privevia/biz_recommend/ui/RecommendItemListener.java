/*
 * Turns a click on a recommended app into a download and install of its APK through
 * RecommendView.downloadApk.
 */
package com.privevia.biz_recommend.ui;

import app.modules.recommend.data.model.RecommendApp;

class RecommendItemListener implements RecommendView.OnItemClickListener {
    final RecommendView recommendView;

    RecommendItemListener(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onItemClick(RecommendApp item) {
        recommendView.downloadApk(item);
    }
}
