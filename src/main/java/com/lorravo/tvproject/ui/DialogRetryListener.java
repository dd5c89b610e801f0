package com.lorravo.tvproject.ui;

import android.content.DialogInterface;

class DialogRetryListener implements DialogInterface.OnClickListener {

    final ConnectActivity activity;

    DialogRetryListener(ConnectActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog first, then has the activity reconnect after a second.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.scheduleDelayedTask();
    }
}
