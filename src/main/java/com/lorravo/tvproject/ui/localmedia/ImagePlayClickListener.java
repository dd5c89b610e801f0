/*
 * Play-button handler that casts the path held in LocalImageFragment.selectedPath.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class ImagePlayClickListener implements View.OnClickListener {
    final LocalImageFragment host;

    ImagePlayClickListener(LocalImageFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.play();
    }
}
