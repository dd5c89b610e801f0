/*
 * Dialog button handler on the home screen. It dismisses the dialog, then opens ConnectActivity
 * for a result under request code 33, the same code the connect button uses.
 */
package com.lorravo.tvproject.ui;

import android.content.DialogInterface;
import android.content.Intent;

class HomeConnectClickListener implements DialogInterface.OnClickListener {

    final HomeActivity activity;

    HomeConnectClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        activity.startActivityForResult(new Intent(
                activity, ConnectActivity.class), 33);
    }
}
