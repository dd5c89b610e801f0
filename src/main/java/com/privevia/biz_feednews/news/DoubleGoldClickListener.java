/*
 * Dialog button handler on the small-video page: it reports the current coin count to the static
 * reward callback with the flag true, then zeroes the count and starts it again.
 */
package com.privevia.biz_feednews.news;

import android.content.DialogInterface;

class DoubleGoldClickListener implements DialogInterface.OnClickListener {
    final SmallVideoWebViewActivity activity;

    DoubleGoldClickListener(SmallVideoWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is static and may be unset, so the reward is skipped when null.
        if (SmallVideoWebViewActivity.rewardCallback != null)
            SmallVideoWebViewActivity.rewardCallback.onReward(activity.goldCoinView.getGoldCoin(), true);

        // Reset before start so the next countdown begins again from its initial state.
        activity.goldCoinView.reset();
        // start posts a fresh one-second chain, and reset has already cancelled any pending post,
        // so two chains never run at once.
        activity.goldCoinView.start();
    }
}
