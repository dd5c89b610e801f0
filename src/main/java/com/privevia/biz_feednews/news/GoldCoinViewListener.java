/*
 * Relays the gold-coin counter's finish event to the owning small-video web activity, which then
 * shows its reward dialog.
 */
package com.privevia.biz_feednews.news;

import com.privevia.assemble.views.gold.CountGoldCoinView;

class GoldCoinViewListener implements CountGoldCoinView.OnCountListener {
    final SmallVideoWebViewActivity activity;

    GoldCoinViewListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountFinish() {
        activity.showRewardDialog();
    }
}
