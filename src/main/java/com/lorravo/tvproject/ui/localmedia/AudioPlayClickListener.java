/*
 * Click handler for LocalAudioFragment's play control. It keeps the fragment it was built with and
 * forwards every click to it.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class AudioPlayClickListener implements View.OnClickListener {
    final LocalAudioFragment fragment;

    AudioPlayClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards to the fragment's play(); the clicked view is not used.
     */
    @Override
    public void onClick(View view) {
      this.fragment.play();
    }
}
