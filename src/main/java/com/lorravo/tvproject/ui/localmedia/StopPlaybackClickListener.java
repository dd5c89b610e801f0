package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class StopPlaybackClickListener implements View.OnClickListener {
	final LocalAudioFragment fragment;
    StopPlaybackClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Forwards to the fragment's pause(); the clicked view is not used.
     */
    @Override
    public void onClick(View view) {
      this.fragment.pause();
    }
}
