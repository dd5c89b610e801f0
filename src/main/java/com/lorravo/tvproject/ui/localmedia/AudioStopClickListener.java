/*
 * Click handler for LocalAudioFragment's stop control. It keeps the fragment it was built with and
 * forwards every click to it.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class AudioStopClickListener implements View.OnClickListener {
	final LocalAudioFragment fragment;
    AudioStopClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Forwards to the fragment's stop(); the clicked view is not used.
     */
    @Override
    public void onClick(View view) {
      this.fragment.stop();
    }
}
