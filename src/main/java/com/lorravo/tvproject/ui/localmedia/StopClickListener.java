/*
 * Forwards every click to the given LocalVideoFragment's stop(), which sends stop without checking
 * for a selected device.
 */
package com.lorravo.tvproject.ui.localmedia;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final LocalVideoFragment fragment;

    StopClickListener(LocalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
      this.fragment.stop();
    }
}
