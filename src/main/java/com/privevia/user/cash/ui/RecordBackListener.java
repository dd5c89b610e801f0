/*
 * Closes the CashRecordActivity it was built with on any click.
 */
package com.privevia.user.cash.ui;

import android.view.View;

class RecordBackListener implements View.OnClickListener {
    final CashRecordActivity activity;

    RecordBackListener(CashRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
