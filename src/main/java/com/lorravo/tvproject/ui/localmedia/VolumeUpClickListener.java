/*
 * Click listener that calls increaseVolume() on the LocalAudioFragment it was built with, on every
 * click.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class VolumeUpClickListener implements View.OnClickListener {
	final LocalAudioFragment fragment;
    VolumeUpClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
      this.fragment.increaseVolume();
    }
}
