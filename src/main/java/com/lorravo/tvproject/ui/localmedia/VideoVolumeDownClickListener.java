/*
 * Click handler bound to one LocalVideoFragment. It holds no state beyond that reference, so each
 * click stands alone.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class VideoVolumeDownClickListener implements View.OnClickListener {
        final LocalVideoFragment host;

        VideoVolumeDownClickListener(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // A click lowers the device volume through volumeDown.
            host.volumeDown();
        }
    }
