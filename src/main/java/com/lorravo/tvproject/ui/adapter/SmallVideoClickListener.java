/*
 * Per-item click handler for WallpaperAdapter. It forwards the view, position and video captured
 * at bind to the adapter's click listener, if one is set.
 */
package com.lorravo.tvproject.ui.adapter;

import android.view.View;

import com.lorravo.tvproject.api.domain.SmallVideoDO;

class SmallVideoClickListener implements View.OnClickListener {
    final WallpaperAdapter adapter;
    final View view;
    final int position;
    final SmallVideoDO video;

    SmallVideoClickListener(WallpaperAdapter adapter, View view, int position, SmallVideoDO video) {
        this.adapter = adapter;
        this.view = view;
        this.position = position;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        // Uses this.view, the view captured at bind, not the clicked-view parameter, which shadows
        // it; with no listener the click is ignored.
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(this.view, position, video);
        }
    }
}
