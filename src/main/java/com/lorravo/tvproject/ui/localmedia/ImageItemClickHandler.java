/*
 * Casts an image the user taps in the LocalImageAdapter grid.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

import app.util.UriPathUtil;
import com.lorravo.tvproject.ui.adapter.LocalImageAdapter;
import com.lorravo.tvproject.ui.model.PickedImage;

class ImageItemClickHandler implements LocalImageAdapter.ImageSelectListener {
    final LocalImageFragment host;

    ImageItemClickHandler(LocalImageFragment host) {
        this.host = host;
    }

    @Override
    public void onImageSelected(PickedImage image, View v) {
        // Stopping first ends whatever the device is showing before the new path is stored and
        // sent through play().
        host.stop();
        host.selectedPath = UriPathUtil.getRealPath(host.getContext(), image.getUri());
        host.play();
    }
}
