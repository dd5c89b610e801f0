/*
 * Handles the third history entry like the other suggestion listeners: copies its text into the
 * search box and clicks the search button.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class ThirdSuggestionListener implements View.OnClickListener {
    final ProjectorFragment searchFragment;

    ThirdSuggestionListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        searchFragment.searchEdit.setText(searchFragment.historyView3.getText().toString());
        searchFragment.searchButton.performClick();
    }
}
