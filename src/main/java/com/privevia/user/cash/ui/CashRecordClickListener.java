/*
 * On click, opens the records screen through CashRecordActivity.start, with the cash screen as the
 * context.
 */
package com.privevia.user.cash.ui;

import android.view.View;

class CashRecordClickListener implements View.OnClickListener {
    final CashActivity activity;

    CashRecordClickListener(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CashRecordActivity.start(activity);
    }
}
