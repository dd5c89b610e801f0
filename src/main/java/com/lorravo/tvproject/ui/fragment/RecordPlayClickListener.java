package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class RecordPlayClickListener implements View.OnClickListener {
    final ProjectorFragment.RecordAdapter historyItem;
    final String keyword;

    RecordPlayClickListener(ProjectorFragment.RecordAdapter historyItem, String keyword) {
        this.historyItem = historyItem;
        this.keyword = keyword;
    }

    @Override
    public void onClick(View v) {
        // Passes the stored keyword straight to playUrl, bypassing the search box and history.
        historyItem.projectorFragment.playUrl(keyword);
    }
}
