/*
 * Runnable that asks the small-video detail activity to locate its current video when run.
 */
package com.lorravo.tvproject.ui;

class SmallVideoRefreshTask implements Runnable {

    final SmallVideoDetailActivity activity;

    SmallVideoRefreshTask(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.locateCurrentVideo();
    }
}
