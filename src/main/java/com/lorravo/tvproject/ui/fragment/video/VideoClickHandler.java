/*
 * Opens the video browser at the tapped item when a grid cell is clicked. With ads off it passes
 * the grid's own ad-free items. With ads on it passes the fragment's full list, ad entries
 * included, so the browser can show ad pages.
 */
package com.lorravo.tvproject.ui.fragment.video;

import android.view.View;

import app.ad.config.AdSwitch;

import com.lorravo.tvproject.api.domain.SmallVideoDO;
import com.lorravo.tvproject.ui.adapter.WallpaperAdapter;
import com.lorravo.tvproject.ui.videosbrowse.VideosPageBrowseActivity;

class VideoClickHandler implements WallpaperAdapter.OnItemClickListener {
   final CategoryFragment fragment;

   VideoClickHandler(CategoryFragment fragment) {
       this.fragment = fragment;
   }

   @Override
   public void onItemClick(View itemView, int position, SmallVideoDO item) {

       // Without ads the browser gets the ad-free list shown in the grid
       if (!AdSwitch.isAdEnabled()) {
           VideosPageBrowseActivity.start(fragment.getContext(), fragment.adapter.getItems(), item);
           return;
       }


       // The item comes from the grid, so the browser finds its index in this larger list by
       // matching URL and ad flag.
       VideosPageBrowseActivity.start(fragment.getContext(), fragment.videos, item);
   }
}
