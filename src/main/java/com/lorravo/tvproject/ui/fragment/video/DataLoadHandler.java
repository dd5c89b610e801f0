/*
 * Receives a page from VideoApi for one CategoryFragment, stops its refresh indicator, then hands
 * the list to the fragment's onVideosLoaded.
 */
package com.lorravo.tvproject.ui.fragment.video;

import app.video.api.VideoApi;

import com.lorravo.tvproject.api.domain.SmallVideoDO;

import java.util.List;

class DataLoadHandler implements VideoApi.VideoListener {
    final CategoryFragment fragment;

    DataLoadHandler(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideosLoaded(List<SmallVideoDO> videos) {
        fragment.recyclerView.setRefreshing(false);
        fragment.onVideosLoaded(videos);
    }

}
