/*
 * Click handler for LocalVideoFragment's play control. It holds the fragment it was created for
 * and hands each click to it.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class VideoPlayClickListener implements View.OnClickListener {
        final LocalVideoFragment host;

        VideoPlayClickListener(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Calls play() directly. No permission is requested here.
            host.play();
        }
    }
