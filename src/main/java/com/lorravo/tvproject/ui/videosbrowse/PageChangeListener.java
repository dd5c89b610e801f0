/*
 * Reacts to the vertical pager in the browser. On first layout it treats the start position as
 * selected. On each selection it records the position and binds that page from the adapter's data.
 * On release it stops the player in child 0 when moving forward and in child 1 otherwise.
 */
package com.lorravo.tvproject.ui.videosbrowse;

import app.common.base.util.Logger;
import app.common.base.util.ToastUtil;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;

class PageChangeListener implements OnViewPagerListener {
    final VideosPageBrowseActivity activity;

    PageChangeListener(VideosPageBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitComplete() {
        Logger.debug("onInitComplete");
        // isBottom is passed as false, so the opening page never shows the end-of-list toast.
        onPageSelected(activity.currentPosition, false);
    }

    @Override
    public void onPageRelease(boolean isNext, int position) {
        Logger.debug("onInitComplete isNext:"+isNext+",position:"+position);
        activity.releasePage(isNext ? 0 : 1);
    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        activity.currentPosition = position;
        Logger.debug("onInitComplete position:"+position+",isBottom:"+isBottom);

        activity.bindPage(activity.adapter.getData().get(position));
        if (isBottom) {
            ToastUtil.show("到底了");
        }
    }
}
