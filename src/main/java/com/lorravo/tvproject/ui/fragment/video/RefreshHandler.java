package com.lorravo.tvproject.ui.fragment.video;

import com.privevia.biz_feednews.svideo.ui.views.RefreshRecyclerView;

/**
 * Drives paging. Load-more advances the page index, and refresh restarts at page 0.
 */
class RefreshHandler implements  RefreshRecyclerView.RefreshCallback {
    final CategoryFragment fragment;

    RefreshHandler(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        fragment.pageIndex++;
        fragment.loadPage();
    }

    @Override
    public void onRefresh() {
        // Page 0 makes onVideosLoaded replace the list instead of appending to it.
        fragment.pageIndex = 0;
        fragment.loadPage();
    }
}
