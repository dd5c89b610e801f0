/*
 * Runnable that asks the small-video detail activity to show its video when run.
 */
package com.lorravo.tvproject.ui;

class DetailPlayTask implements Runnable {
    final SmallVideoDetailActivity activity;

    DetailPlayTask(SmallVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showVideo();
    }
}
