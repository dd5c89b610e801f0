/*
 * A base fragment that shows videos in a three-column grid and loads them page by page from a URL
 * that each subclass builds from the page index. onCreateView inflates and wires the grid once and
 * caches the root. onViewCreated loads a page while nothing is loaded. Helper classes share the
 * package-private fields: RefreshHandler sets pageIndex and calls loadPage, DataLoadHandler stops
 * the refresh spinner and calls onVideosLoaded, and VideoClickHandler reads adapter and videos.
 * videos keeps every fetched entry, ads included, while the grid gets only the non-ad ones.
 */
package com.lorravo.tvproject.ui.fragment.video;

import app.common.base.util.Logger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.video.api.VideoApi;

import com.lorravo.tvproject.R;
import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.ui.adapter.WallpaperAdapter;
import com.privevia.biz_feednews.svideo.ui.views.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CategoryFragment extends Fragment {

    protected RefreshRecyclerView recyclerView;
    /**
     * Starts at 0 by field default, so the first load in onViewCreated requests page 0.
     */
    int pageIndex;
    private View rootView;
    protected WallpaperAdapter adapter;
    /**
     * Full loaded list, ad entries included; VideoClickHandler passes this one to the browser when
     * ads are enabled.
     */
    List<SmallVideoDO> videos = new ArrayList<>();

    // The grid shows the list without ad entries
    private void filterAds(List<SmallVideoDO> allVideos) {
        // A new list is built on each call, and setItems copies it into the adapter's own list.
        List<SmallVideoDO> newList = new ArrayList<>();

        for (SmallVideoDO videoDO : allVideos) {
            if (!videoDO.is_ad) {
                newList.add(videoDO);
            }
        }
        adapter.setItems(newList);
    }

    private void initRecycler() {
        recyclerView = rootView.findViewById(R.id.layout_refresh_recyclerview);
        adapter = new WallpaperAdapter(getContext());
        adapter.setOnItemClickListener(new VideoClickHandler(this));

        // Three columns per row.
        recyclerView.setGridLayoutManager(3);
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshListener(new RefreshHandler(this));
    }

    protected void loadPage() {

        // loadPage reads pageIndex as it stands, so callers set it first; RefreshHandler does so
        // before each call.
        Logger.debug("fetchData pageIndex:" + pageIndex);
        String url = buildUrl(pageIndex);
        Logger.debug("fetchData url:" + url);

        // Results arrive through DataLoadHandler, which calls onVideosLoaded on this fragment.
        new VideoApi().requestVideos(url, new DataLoadHandler(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so initRecycler runs once per fragment
        // instance and the same adapter and lists survive.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pager, container, false);
            initRecycler();
        }
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, even when the cached root is returned; loads only while
        // nothing is loaded yet.
        if (videos.isEmpty()) {
            loadPage();
        }
    }

    /**
     * Package-private, so only subclasses in this package can implement it.
     */
    abstract String buildUrl(int pageIndex);

    protected void onVideosLoaded(List<SmallVideoDO> videos) {
        // Page 0 replaces the list: the old one is cleared and the reference switches to the
        // received list. Later pages append to it. For example, if page 0 has 10 entries with 2
        // ads, videos has 10 and the grid 8; if page 1 then has 10 more, videos has 20 and the
        // grid 16.
        if (pageIndex == 0) {
            this.videos.clear();
            this.videos = videos;
        } else {
            this.videos.addAll(videos);
        }
        filterAds(this.videos);
    }
}
