/*
 * Stop-button handler that ends playback on the selected DLNA device through
 * LocalImageFragment.stop.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class ImageStopClickListener implements View.OnClickListener {
    final LocalImageFragment host;

    ImageStopClickListener(LocalImageFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.stop();
    }
}
