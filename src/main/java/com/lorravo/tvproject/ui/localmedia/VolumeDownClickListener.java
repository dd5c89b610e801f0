/*
 * Click listener that calls decreaseVolume() on the LocalAudioFragment it was built with, on every
 * click.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class VolumeDownClickListener implements View.OnClickListener {
	final LocalAudioFragment fragment;
    VolumeDownClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
      this.fragment.decreaseVolume();
    }
}
