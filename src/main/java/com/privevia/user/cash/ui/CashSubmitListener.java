/*
 * Calls the activity's submitCash on each click and does no checks of its own.
 */
package com.privevia.user.cash.ui;

import android.view.View;

class CashSubmitListener implements View.OnClickListener {
    final CashActivity activity;

    CashSubmitListener(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitCash();
    }
}
