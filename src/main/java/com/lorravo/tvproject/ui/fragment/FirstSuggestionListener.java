/*
 * Copies the first history entry's text into the search box, then clicks the search button so that
 * button's own handling runs on the text.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class FirstSuggestionListener implements View.OnClickListener {
    final ProjectorFragment searchFragment;

    FirstSuggestionListener(ProjectorFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public void onClick(View v) {
        searchFragment.searchEdit.setText(searchFragment.historyView1.getText().toString());
        searchFragment.searchButton.performClick();
    }
}
