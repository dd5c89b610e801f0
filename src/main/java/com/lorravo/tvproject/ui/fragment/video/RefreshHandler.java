package com.lorravo.tvproject.ui.fragment.video;

import com.lorravo.tvproject.ui.views.RefreshRecyclerView;

/**
 * Drives paging. Load-more advances the page index, and refresh restarts at page 1.
 */
class RefreshHandler implements  RefreshRecyclerView.RefreshListener {
    final CategoryFragment fragment;

    RefreshHandler(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageIndex++;
        fragment.loadPage();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onVideosLoaded replace the list instead of appending to it.
        fragment.pageIndex = 1;
        fragment.loadPage();
    }
}
