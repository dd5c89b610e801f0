/*
 * Key listener for ProjectorFragment that always returns false, so every key event passes on to
 * the view's default handling.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final ProjectorFragment searchFragment;

    SearchKeyListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
