/*
 * Receives the loaded recommendations and removes the entry whose name equals this app's own
 * label. It then fills the adapter and the title, and shows the view only when the recommend
 * switch is on; hide makes the view GONE.
 */
package com.privevia.biz_recommend.ui;

import app.modules.recommend.data.RecommendDataLoader;
import app.modules.recommend.data.model.RecommendApp;

import android.view.View;

import com.privevia.biz_base.appconfig.AppConfigStore;

import java.util.List;

class RecommendDataCallback implements RecommendDataLoader.Callback {
    final RecommendView recommendView;

    RecommendDataCallback(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onLoaded(String title, List<RecommendApp> recommendList) {
        recommendView.setVisibility(View.VISIBLE);

        //过滤掉自己
        String appName = recommendView.getContext().getApplicationInfo().loadLabel(recommendView.getContext().getPackageManager()).toString();
        // Only the first match is removed, and breaking right after remove keeps the for-each loop
        // from iterating the list after it has changed.
        for (RecommendApp recommend : recommendList) {
            if (recommend.name.equals(appName)) {
                recommendList.remove(recommend);
                break;
            }
        }

        recommendView.adapter.setData(recommendList);
        recommendView.tvRecommend.setText(title);
        recommendView.setVisibility(AppConfigStore.isRecommendEnabled()?View.VISIBLE:View.GONE);
    }

    @Override
    public void hide() {
        recommendView.setVisibility(View.GONE);
    }
}
