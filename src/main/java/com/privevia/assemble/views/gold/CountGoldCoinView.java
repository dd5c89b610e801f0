/*
 * A TextView that is also its own Runnable. start posts itself with a one-second delay. Each run
 * adds a coin, updates the label and posts again until the count reaches MAX. pause removes the
 * pending post, and reset pauses, zeroes and redraws.
 */
package com.privevia.assemble.views.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Counts one gold coin a second while running, up to MAX; then stops and tells the listener.
 */
public class CountGoldCoinView extends TextView implements Runnable {

    private static final int MAX = 30;

    private int goldCoin;
    private boolean running;
    private OnCountListener listener;

    public interface OnCountListener {
        void onCountFinish();
    }

    public CountGoldCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setOnCountGoldCoinListener(OnCountListener listener) {
        this.listener = listener;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void start() {
        // A view that is already counting, or already at 30, ignores this call, so after the
        // finish it does nothing until reset is called.
        if (!running && goldCoin < MAX) {
            running = true;
            postDelayed(this, 1000);
        }
    }

    public void resume() {
        start();
    }

    public void pause() {
        running = false;
        removeCallbacks(this);
    }

    public void reset() {
        pause();
        goldCoin = 0;
        show();
    }

    @Override
    public void run() {
        goldCoin++;
        show();
        if (goldCoin < MAX) {
            postDelayed(this, 1000);
        } else {
            // Cleared here so that start can post again after a reset.
            running = false;
            if (listener != null) {
                listener.onCountFinish();
            }
        }
    }

    private void show() {
        setText("金币 " + goldCoin);
    }
}
