/*
 * Cancel button of the deletion dialog: it only closes the dialog, so the account is kept.
 */
package com.privevia.user.login.ui;

import android.content.DialogInterface;

class DeleteAccountCancelListener implements DialogInterface.OnClickListener {
    final PersonalInfoActivity activity;

    DeleteAccountCancelListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
