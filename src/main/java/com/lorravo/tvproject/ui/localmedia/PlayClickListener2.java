package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class PlayClickListener2 implements View.OnClickListener {
        final LocalVideoFragment host;

        PlayClickListener2(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // A click lowers the device volume through volumeDown.
            host.volumeDown();
        }
    }
