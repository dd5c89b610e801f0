/*
 * A posted Runnable whose only step binds the fragment's web view client; whoever posts it chooses
 * the delay.
 */
package com.privevia.biz_feednews.news;

/**
 * Runs once the list page has had time to load: from then on taps on the list are handed off.
 */
class DelayedReloadTask implements Runnable {
    final NewsWebFragment fragment;

    DelayedReloadTask(NewsWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bindWebViewClient();
    }
}
