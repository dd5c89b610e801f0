/*
 * Passes a click to the adapter's selectCard with the row position fixed at construction, so a row
 * bound to a new position needs a new listener.
 */
package com.privevia.user.cash.ui;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final CashActivity.CashCardAdapter adapter;
    final int position;

    CardClickListener(CashActivity.CashCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectCard(position);
    }
}
