/*
 * Click handler for LocalAudioFragment's pause control. It keeps the fragment it was built with
 * and forwards every click to it.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class AudioPauseClickListener implements View.OnClickListener {
	final LocalAudioFragment fragment;
    AudioPauseClickListener(LocalAudioFragment fragment) {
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
