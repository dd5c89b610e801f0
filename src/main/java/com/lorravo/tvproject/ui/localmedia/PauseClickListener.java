/*
 * Forwards every click to the given LocalVideoFragment's pause(), which sends pause without
 * checking for a selected device.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class PauseClickListener implements View.OnClickListener {
    final LocalVideoFragment fragment;

    PauseClickListener(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      this.fragment.pause();
    }
}
