/*
 * Runs each time the news web page closes. If the news-count reward switch is on, it counts
 * returns on HomeActivity. On every second return it resets the count and loads a rewarded video,
 * and closing that video finishes the home activity.
 */
package com.lorravo.tvproject.ui;

import app.ad.api.RewardRequest;
import app.ad.toutiao.TtAdLoader;
import app.feature.ConfigSwitches;
import app.resources.util.Logger;
import com.privevia.biz_feednews.news.NewsWebViewActivity;

class NewsBackListener implements NewsWebViewActivity.CloseCallback {
    final HomeActivity activity;

    NewsBackListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClose() {
        boolean isOpen = ConfigSwitches.isRewardVideoNewsCount();
        Logger.log("onBackFinish isOpen:" + isOpen);

        if (isOpen== false) {
            return;
        }

        // The counter lives on HomeActivity, so it persists across these listener calls. The first
        // close gives 1 and shows no ad; the second gives 2, resets to 0 and loads the ad.
        activity.newsBackCount++;
        Logger.log("onBackFinish newsBackCount:" + activity.newsBackCount);
        // Show a rewarded video on every second return from the news page.
        if (activity.newsBackCount >= 2) {
            activity.newsBackCount = 0;

            TtAdLoader adLoader = new TtAdLoader(activity);
            adLoader.setPosId("AD_SLOT_ID_1");
            adLoader.loadRewardVideo(new RewardRequest("激励视频"), new AdCloseListener(this));
        }
    }
}
