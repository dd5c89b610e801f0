/*
 * Runnable that refreshes the web-search screen's projector list with false;
 * WebSearchVideoListener posts one after each found URL.
 */
package com.lorravo.tvproject.ui;

class WebSearchPostRunnable implements Runnable {
    final WebSearchVideoListener parent;

    WebSearchPostRunnable(WebSearchVideoListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.refreshProjectorList(false);
    }
}
