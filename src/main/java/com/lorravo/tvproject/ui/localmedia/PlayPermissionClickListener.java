package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class PlayPermissionClickListener implements View.OnClickListener {
        final LocalVideoFragment host;

        PlayPermissionClickListener(LocalVideoFragment host) {
            this.host = host;
        }

        @Override
        public void onClick(View v) {
            // Calls play() directly. No permission is requested here.
            host.play();
        }
    }
