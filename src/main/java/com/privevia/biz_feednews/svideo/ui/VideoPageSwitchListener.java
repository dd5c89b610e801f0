/*
 * Drives playback from the pager layout manager's page events. The first page is bound once layout
 * is ready, the player of the page being left is released, and the newly selected page is bound
 * and started. It writes the activity's current position, so other code reads the page now shown.
 */
package com.privevia.biz_feednews.svideo.ui;

import app.resources.util.Logger;
import app.resources.util.ToastUtil;

import com.privevia.biz_feednews.svideo.api.HotVideoDO;
import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;

class VideoPageSwitchListener implements OnViewPagerListener {
    final VideosPageBrowseActivity activity;

    VideoPageSwitchListener(VideosPageBrowseActivity activity) {
        this.activity = activity;
    }

    // 播放第一个视频
    @Override
    public void onInitComplete() {
        Logger.log("onInitComplete");
        // Reuses the selection path with the position chosen in onCreate; isBottom is false
        // because the first page is not treated as the end.
        onPageSelected(activity.currentPosition, false);
    }

    // 释放翻页之前的视频
    @Override
    public void onPageRelease(boolean isNext, int position) {
        Logger.log("onInitComplete isNext:" + isNext + ",position:" + position);
        // isNext true releases child view 0, otherwise child view 1; this is a RecyclerView child
        // slot, not the adapter position.
        activity.releasePage(isNext ? 0 : 1);
    }

    // 翻页之后播放新视频
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        activity.currentPosition = position;
        Logger.log("onInitComplete position:" + position + ",isBottom:" + isBottom);

        // Looks up the item by adapter position, so the position must be within the data list set
        // in initRecyclerView.
        HotVideoDO item = activity.adapter.getData().get(position);
        activity.bindVideoPage(item);//加载数据

        if (isBottom) {
            ToastUtil.show("到底了");
        }
    }
}
