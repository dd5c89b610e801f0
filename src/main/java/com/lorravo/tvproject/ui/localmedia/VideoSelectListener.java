/*
 * Handles a tap on a picked video. It stops the current cast, resolves the item's Uri to a file
 * path in the fragment's selectedPath, and then calls play, which builds the cast address from
 * that path.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

import com.lorravo.tvproject.ui.adapter.LocalVideoAdapter;
import com.lorravo.tvproject.ui.model.PickedImage;

class VideoSelectListener implements LocalVideoAdapter.VideoSelectListener {

    final LocalVideoFragment fragment;

    VideoSelectListener(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoSelected(PickedImage image, View view) {
        this.fragment.stop();
        this.fragment.selectedPath =
            app.util.UriPathUtil.getRealPath(this.fragment.getContext(), image.getUri());
        this.fragment.play();
    }
}
