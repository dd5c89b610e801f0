/*
 * Click handler for one row of ProjectorFragment's record list. It keeps that row's url and
 * replays it through the fragment that owns the adapter.
 */
package com.lorravo.tvproject.ui.fragment;

import android.view.View;

class RecordPlayClickListener implements View.OnClickListener {
    final ProjectorFragment.RecordAdapter adapter;
    final String url;

    RecordPlayClickListener(ProjectorFragment.RecordAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // Passes the stored url straight to playUrl, bypassing the search box and history.
        adapter.projectorFragment.playUrl(url);
    }
}
