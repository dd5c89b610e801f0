/*
 * Dialog button handler on the connect screen: it closes the dialog first, then calls the
 * activity's exitApp.
 */
package com.lorravo.tvproject.ui;

import android.content.DialogInterface;

class DialogCancelTaskListener implements DialogInterface.OnClickListener {

    final ConnectActivity activity;

    DialogCancelTaskListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        activity.exitApp();
    }
}
