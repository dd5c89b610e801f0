/*
 * Forwards web-search fragment events to WebSearchActivity. A found video URL is added to its list
 * and a list refresh is posted. A play event refreshes the list at once, and a close event
 * finishes the activity.
 */
package com.lorravo.tvproject.ui;

import com.lorravo.tvproject.ui.fragment.WebSearchFragment;

import app.base.resources.util.Logger;

class WebSearchVideoListener implements WebSearchFragment.OnWebSearchListener {
    final WebSearchActivity activity;

    WebSearchVideoListener(WebSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoFound(String url) {
        Logger.log("onFindVideoUrl：" + url);

        // Index 0 puts the newest URL first; duplicates are not filtered.
        activity.foundVideoUrls.add(0, url);

        activity.handler.post(new WebSearchPostRunnable(this));
    }

    @Override
    public void onPageLoaded() {
    }

    @Override
    public void onPlay() {
        activity.refreshProjectorList(true);
    }

    @Override
    public void onClose() {
        activity.finish();
    }
}
