/*
 * Closes the CashActivity it was built with on any click.
 */
package com.privevia.user.cash.ui;

import android.view.View;

class CashBackListener implements View.OnClickListener {
    final CashActivity activity;

    CashBackListener(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
