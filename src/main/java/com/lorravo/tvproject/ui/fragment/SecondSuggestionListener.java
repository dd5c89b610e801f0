/*
 * Copies the second history entry's text into the search box and clicks the search button, reusing
 * that button's handling instead of starting a search itself.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class SecondSuggestionListener implements View.OnClickListener {
    final ProjectorFragment searchFragment;

    SecondSuggestionListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        searchFragment.searchEdit.setText(searchFragment.historyView2.getText().toString());
        searchFragment.searchButton.performClick();
    }
}
