/*
 * Click handler bound to one LocalVideoFragment. It holds no state beyond that reference, so each
 * click stands alone.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class VideoVolumeUpClickListener implements View.OnClickListener {
        final LocalVideoFragment host;

        VideoVolumeUpClickListener(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // A click raises the device volume through volumeUp.
            host.volumeUp();
        }
    }
