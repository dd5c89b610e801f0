/*
 * Makes the keyboard's search action, or IME_NULL as sent for an Enter key, click
 * ProjectorFragment's search button and report the event as handled. Any other action returns
 * false so it gets default handling.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ProjectorFragment searchFragment;

    SearchEditorActionListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            searchFragment.searchButton.performClick();
        } else {
            return false;
        }
        return true;
    }
}
