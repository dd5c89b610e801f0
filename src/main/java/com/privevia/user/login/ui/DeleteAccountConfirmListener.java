/*
 * Confirm button of the deletion dialog: it closes the dialog first, then starts the deletion
 * through the activity's deleteAccount.
 */
package com.privevia.user.login.ui;

import android.content.DialogInterface;

class DeleteAccountConfirmListener implements DialogInterface.OnClickListener {
    final PersonalInfoActivity activity;

    DeleteAccountConfirmListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.deleteAccount();
    }
}
