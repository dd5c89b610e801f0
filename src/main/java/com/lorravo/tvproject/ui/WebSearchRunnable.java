/*
 * Runs a web search for the activity's search words, which are read when the task runs, not when
 * it is built.
 */
package com.lorravo.tvproject.ui;

class WebSearchRunnable implements Runnable {
    final WebSearchActivity activity;

    WebSearchRunnable(WebSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webFragment.searchWeb(activity.searchWords);
    }
}
