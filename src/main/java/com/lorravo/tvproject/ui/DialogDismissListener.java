/*
 * Dialog button handler for the connect screen that dismisses the dialog and takes no further
 * action.
 */
package com.lorravo.tvproject.ui;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final ConnectActivity activity;

    DialogDismissListener(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
